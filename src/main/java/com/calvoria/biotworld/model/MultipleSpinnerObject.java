/*
 * Wraps any object with a selected flag so a list of choices can track which entries are chosen.
 * toString shows the wrapped object's text. clone produces an independent copy for the payload
 * types it recognises.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.calvoria.biotworld.utility.AppUtils;

import java.io.Serializable;

public class MultipleSpinnerObject implements Serializable, Cloneable {
    @SerializedName("isSelected")
    @Expose
    boolean isSelected;
    @SerializedName("object")
    @Expose
    Object object;

    public MultipleSpinnerObject(Object object, boolean isSelected) {
        this.object = object;
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Delegates to the wrapped object, so object must be non-null whenever the wrapper is rendered
     * as text.
     */
    @Override
    public String toString() {
        return this.object.toString();
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public Object getObject() {
        return this.object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    // Deep-copies known payload types through a JSON round trip; otherwise returns the wrapped object.
    @Override
    public Object clone() {
        // Each round trip keeps the current isSelected value. If Gson throws, the exception is
        // swallowed and control moves to the next check or the final return.
        if (this.object instanceof EmployeeListResponse.EmployeeData) {
            try {
                return new MultipleSpinnerObject(AppUtils.getGson().fromJson(AppUtils.getGson().toJson((EmployeeListResponse.EmployeeData) this.object), EmployeeListResponse.EmployeeData.class), this.isSelected);
            } catch (Exception e) {
            }
        }
        if (this.object instanceof EmpStatus) {
            try {
                return new MultipleSpinnerObject(AppUtils.getGson().fromJson(AppUtils.getGson().toJson((EmpStatus) this.object), EmpStatus.class), this.isSelected);
            } catch (Exception e) {
            }
        }
        return this.object;
    }
}
