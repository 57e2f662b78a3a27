package com.calvoria.biotworld.dialog;

import android.view.View;

/**
 * onItemLongClick's obj is untyped, so receivers must cast it. onItemSelected has an empty default,
 * since most receivers only take onItemClick and onItemLongClick.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position, Object obj, int menuPosition);

    default void onItemSelected(int position) {
    }

}
