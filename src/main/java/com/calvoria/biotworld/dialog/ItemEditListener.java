package com.calvoria.biotworld.dialog;

/**
 * onItemMoved gives source and target positions, and no range is checked here.
 */
public interface ItemEditListener {
    void onItemInserted(int startPos);

    void onItemDeleted(int startPos);

    void onItemMoved(int fromPosition, int toPosition);
}
