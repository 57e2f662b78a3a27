/*
 * Single no-argument callback, onRefresh, with no data passed to the receiver.
 */
package com.calvoria.biotworld.dialog;

public interface RefreshListener {
    void onRefresh();
}
