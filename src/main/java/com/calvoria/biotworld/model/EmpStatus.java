/*
 * Pairs a display text with an integer value, both mapped by Gson from the JSON keys "text" and
 * "value", and implements Serializable.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EmpStatus implements Serializable {
    @SerializedName("text")
    @Expose
    String text;
    @SerializedName("value")
    @Expose
    int value;

    public EmpStatus(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Returns only text, so anything that turns the object into a string shows the label, not the
     * number; a null text yields null.
     */
    @Override
    public String toString() {
        return text;
    }
}
