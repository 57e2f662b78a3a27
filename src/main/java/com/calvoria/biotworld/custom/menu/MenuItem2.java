/*
 * Holds one node of a menu tree: an id, a title, its children and flags that MenuAdapter reads and
 * updates. expanded and selected are set by toggleItem and updateSelection, and notify controls
 * whether the row's notify icon is shown. The copy constructors take the id from another item plus
 * a given child list, and some of them override the title or notify flag.
 */
package com.calvoria.biotworld.custom.menu;

import java.util.ArrayList;

public class MenuItem2 {

    int id=-1;
    String title="";

    boolean expanded=false;
    boolean selected=false;

    boolean notify=false;

    ArrayList<MenuItem2> children=new ArrayList<>();

    public MenuItem2(int id,String title)
    {
        this.id=id;
        this.title=title;
        children=new ArrayList<>();
    }

    /**
     * expanded, selected and notify are not copied from item; they start false unless a notify
     * argument is passed.
     */
    public MenuItem2(MenuItem2 item,ArrayList<MenuItem2> children)
    {
        this.id=item.getId();
        this.title=item.getTitle();
        // The list is stored as passed, so the item shares it with the caller.
        this.children=children;
    }

    public MenuItem2(MenuItem2 item,ArrayList<MenuItem2> children,String title)
    {
        this.id=item.getId();
        this.title=title;
        this.children=children;
    }

    public MenuItem2(MenuItem2 item,ArrayList<MenuItem2> children,String title,boolean notify)
    {
        this.id=item.getId();
        this.title=title;
        this.children=children;
        this.notify=notify;
    }

    public MenuItem2(MenuItem2 item,ArrayList<MenuItem2> children,boolean notify)
    {
        this.id=item.getId();
        this.title=item.getTitle();
        this.children=children;
        this.notify=notify;
    }

    public String getTitle()
    {
        return title;
    }

    public int getId()
    {
        return id;
    }


    /**
     * Returns the live list, which updateSelection and the nested adapters walk and change state
     * through.
     */
    public ArrayList<MenuItem2> getChildren() {
        return children;
    }

    public boolean isExpanded()
    {
        return  this.expanded;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded=expanded;
    }

    public void setNotify(boolean notify)
    {
        this.notify=notify;
    }

    public void setSelected(boolean selected)
    {
        this.selected=selected;
    }

}
