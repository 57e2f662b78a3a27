/*
 * Single callback delivering the changed text as a String, with no source id.
 */
package com.calvoria.biotworld.dialog;

public interface TextListener {
    void onTextChanged(String text);
}
