package com.calvoria.biotworld.dialog;

import com.calvoria.biotworld.model.EmployeeListResponse;

/**
 * onSelectionCleared and onEmployeeListLoaded have empty defaults; onEmployeeSelected must be
 * supplied.
 */
public interface EmployeeListView {
    default void onSelectionCleared() {}
    default void onEmployeeListLoaded() {}
    void onEmployeeSelected(EmployeeListResponse.EmployeeData employee);
}
