/*
 * Serializable name and value pair carrying an int color and an int id; all four are set by the
 * one constructor and can be replaced through setters.
 */
package com.calvoria.biotworld.model;

import java.io.Serializable;

public class DashboardField implements Serializable {
    private String fieldName;
    private String fieldValue;
    private int color;
    /**
     * Not checked for uniqueness here, so two fields may share an id; the value is stored exactly
     * as given.
     */
    private int fieldID;

    public DashboardField(String fieldName, String fieldValue, int color, int fieldID) {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.color = color;
        this.fieldID = fieldID;
    }

    public int getColor() {
        return color;
    }

    public int getFieldID() {
        return fieldID;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFieldID(int fieldID) {
        this.fieldID = fieldID;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
