/*
 * Wraps a list of SortField entries under the JSON key fieldList, so a whole sort setup can be
 * handled as one Serializable object.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SortFieldModel implements Serializable {
    @SerializedName("fieldList")
    @Expose
    private ArrayList<SortField> sortFieldList;

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show through
     * getSortFieldList.
     */
    public SortFieldModel(ArrayList<SortField> sortFieldList) {
        this.sortFieldList = sortFieldList;
    }

    public ArrayList<SortField> getSortFieldList() {
        return sortFieldList;
    }

    public void setSortFieldList(ArrayList<SortField> sortFieldList) {
        this.sortFieldList = sortFieldList;
    }
}
