/*
 * Holds one help-menu entry: an integer id, a display name and an integer drawable identifier,
 * each readable and replaceable through accessors.
 */
package com.calvoria.biotworld.model;

public class HelpMenu {
    int drawable;
    int id;
    String menuName;

    /**
     * Parameter order is id, name, drawable, while the fields are declared with drawable first.
     */
    public HelpMenu(int id, String menuName, int drawable) {
        this.id = id;
        this.drawable = drawable;
        this.menuName = menuName;
    }

    public int getMenuId() {
        return this.id;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public int getDrawable() {
        return this.drawable;
    }

    public void setMenuId(int id) {
        this.id = id;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
