package com.calvoria.biotworld.dialog;

import android.view.MenuItem;

/**
 * This uses android.view.MenuItem, unlike CustomDetailsListener's MenuItem2. Only
 * onMenuItemSelected is abstract; the others do nothing unless overridden. NavigationActivity's
 * search view calls onTitleChanged with the text as typed and onSubtitleChanged with the
 * submitted query.
 */
public interface MainViewListener {
    default void onTitleChanged(String title) {
    }

    default void onFilterBackPressed() {
    }

    void onMenuItemSelected(MenuItem menuItem);

    default void onSubtitleChanged(String subtitle) {
    }
}
