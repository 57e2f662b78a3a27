package com.calvoria.biotworld.dialog;

import android.view.View;

/**
 * All three methods are abstract; onItemLongClick's obj is untyped, so receivers must cast it.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position, Object obj, int menuPosition);

    void onItemSelected(int position);

}
