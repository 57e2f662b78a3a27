/*
 * Holds one slide entry in one of two forms: a Bitmap, or an encoded string with a plus flag. Each
 * constructor fills only its own form and leaves the other at its default.
 */
package com.calvoria.biotworld.model;

import android.graphics.Bitmap;

public class SlideShow {
    Bitmap bitmap;
    /**
     * Starts as an empty string, so getEncoded returns non-null unless a null is passed to the
     * constructor or setter.
     */
    String encoded = "";
    boolean plus;

    public SlideShow(){}

    public SlideShow(Bitmap bitmap){
        this.bitmap = bitmap;
    }

    public SlideShow(String encoded, boolean plus){
        this.encoded = encoded;
        this.plus = plus;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getEncoded() {
        return encoded;
    }


    public boolean isPlus() {
        return plus;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setEncoded(String encoded) {
        this.encoded = encoded;
    }


    public void setPlus(boolean plus) {
        this.plus = plus;
    }
}
