package com.calvoria.biotworld.dialog;

/**
 * Implementers must define open, close and change, because there are no defaults.
 */
public interface PageEventListener {
    void onPageOpened(int position);

    void onPageClosed(int position);

    void onPageChanged(int position);
}
