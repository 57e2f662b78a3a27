package com.calvoria.biotworld.dialog;

import com.calvoria.biotworld.model.EmployeeListResponse;

/**
 * Implementers must supply all three methods, because none has a default body.
 */
public interface EmployeeListView {
    void showProgress();
    void hideProgress();
    void onEmployeeSelected(EmployeeListResponse.EmployeeData employee);
}
