/*
 * Hands a loaded MenuItem2 to the receiver once its details are available.
 */
package com.calvoria.biotworld.dialog;

import com.calvoria.biotworld.custom.menu.MenuItem2;

public interface CustomDetailsListener {
    void onDetailsLoaded(MenuItem2 menuItem);
}
