/*
 * One sortable field with a name, an ascending flag and a selected flag, written to JSON under
 * keys that match the field names. SortFieldModel carries a list of these.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SortField {
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("ascending")
    @Expose
    boolean ascending;
    @SerializedName("selected")
    @Expose
    boolean selected;

    /**
     * Leaves both ascending and selected false, so a field built from a name alone is neither
     * ascending nor selected.
     */
    public SortField(String name) {
        this.name = name;
    }

    public SortField(String name, boolean ascending, boolean selected) {
        this.name = name;
        this.ascending = ascending;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isAscending() {
        return ascending;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAscending(boolean ascending) {
        this.ascending = ascending;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
