package com.calvoria.biotworld.dialog;

/**
 * Three abstract methods; only onItemChanged carries a count besides the start position.
 */
public interface ItemChangeListener {
    void onItemAdded(int startPos);

    void onItemRemoved(int startPos);

    void onItemChanged(int startPos, int newItemCount);
}
