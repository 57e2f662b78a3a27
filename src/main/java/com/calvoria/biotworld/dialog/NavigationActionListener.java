package com.calvoria.biotworld.dialog;

/**
 * A screen inside NavigationActivity that takes its toolbar's search text, search close and menu
 * items (NavigationActivity.setSearchListener): the MainViewListener calls under this name.
 */
public interface NavigationActionListener extends MainViewListener {
}
