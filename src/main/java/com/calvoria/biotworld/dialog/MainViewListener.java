package com.calvoria.biotworld.dialog;

import android.view.MenuItem;

/**
 * This uses android.view.MenuItem, unlike CustomDetailsListener's MenuItem2, and has four abstract
 * methods.
 */
public interface MainViewListener {
    void onTitleChanged(String title);

    void onFinish2();

    void onMenuItemSelected(MenuItem menuItem);

    void onSubtitleChanged(String subtitle);
}
