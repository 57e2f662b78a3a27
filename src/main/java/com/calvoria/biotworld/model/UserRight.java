/*
 * Describes one module's access rights as four permission flags (view, add, edit and delete) read
 * from keys such as bit_view and bit_add, plus the module's display name and access key. Callers
 * check a permission through the matching is...Allowed getter. The one-argument constructor gives
 * a module with no rights at all, while the five-argument one sets every flag at once. Neither
 * constructor sets moduleKey, which stays null until setModuleKey or deserialization fills it.
 */
package com.calvoria.biotworld.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserRight implements Serializable {

    @SerializedName("str_module")
    @Expose
    private String moduleName;
    @SerializedName("access_name")
    @Expose
    private String moduleKey;
    @SerializedName("bit_view")
    @Expose
    private boolean viewAllowed;
    @SerializedName("bit_add")
    @Expose
    private boolean addAllowed;
    @SerializedName("bit_edit")
    @Expose
    private boolean editAllowed;
    @SerializedName("bit_delete")
    @Expose
    private boolean deleteAllowed;

    /**
     * Spells out false for all four flags, which is also Java's default for boolean fields, so a
     * module built this way denies everything.
     */
    public UserRight(String moduleName){
        this.moduleName = moduleName;
        viewAllowed = false;
        addAllowed = false;
        editAllowed = false;
        deleteAllowed = false;
    }

    public UserRight(String moduleName, boolean viewAllowed, boolean addAllowed, boolean editAllowed, boolean deleteAllowed) {
        this.moduleName = moduleName;
        this.viewAllowed = viewAllowed;
        this.addAllowed = addAllowed;
        this.editAllowed = editAllowed;
        this.deleteAllowed = deleteAllowed;
    }

    /**
     * Returns a fixed long constant and touches no instance state.
     */
    public static long getSerialVersionUID() {
        return -8646939758515368050L;
    }


    public String getModuleKey() {
        return moduleKey;
    }

    public String getModuleName() {
        return moduleName;
    }

    public boolean isAddAllowed() {
        return addAllowed;
    }

    public boolean isDeleteAllowed() {
        return deleteAllowed;
    }

    public boolean isEditAllowed() {
        return editAllowed;
    }

    public boolean isViewAllowed() {
        return viewAllowed;
    }

    public void setAddAllowed(boolean addAllowed) {
        this.addAllowed = addAllowed;
    }

    public void setDeleteAllowed(boolean deleteAllowed) {
        this.deleteAllowed = deleteAllowed;
    }

    public void setEditAllowed(boolean editAllowed) {
        this.editAllowed = editAllowed;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setViewAllowed(boolean viewAllowed) {
        this.viewAllowed = viewAllowed;
    }

}
