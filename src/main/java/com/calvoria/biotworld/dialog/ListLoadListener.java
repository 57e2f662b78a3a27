/*
 * Signals the start of a load and delivers the loaded List, which is raw and untyped.
 */
package com.calvoria.biotworld.dialog;

import java.util.List;

public interface ListLoadListener {
    void onLoadStart();

    void onListLoaded(List list);
}
