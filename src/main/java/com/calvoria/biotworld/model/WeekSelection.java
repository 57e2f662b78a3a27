/*
 * Pairs a description string with a selected flag, both set by the constructor and changeable
 * through setters. It has no JSON mapping and no serialization support.
 */
package com.calvoria.biotworld.model;

public class WeekSelection {
    String description;
    boolean selected;

    public WeekSelection(String description, boolean selected) {
        this.description = description;
        this.selected = selected;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
