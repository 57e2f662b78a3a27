package com.calvoria.biotworld.dialog;

import com.calvoria.biotworld.model.EmployeeListResponse;

/**
 * showProgress and hideProgress have empty defaults; onEmployeeSelected must be supplied.
 */
public interface EmployeeListView {
    default void showProgress() {}
    default void hideProgress() {}
    void onEmployeeSelected(EmployeeListResponse.EmployeeData employee);
}
