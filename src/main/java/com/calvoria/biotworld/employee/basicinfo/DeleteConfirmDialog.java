/*
 * First of two confirmations before an employee is deleted: YES opens a second, stronger warning.
 * That warning's listener carries this object's fragment and list position on to the deletion. NO
 * does nothing.
 */
package com.calvoria.biotworld.employee.basicinfo;

import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.utility.AppUtils;

class DeleteConfirmDialog implements PageEventListener {

    final int position;
    final EmployeeListFragment fragment;

    DeleteConfirmDialog(EmployeeListFragment activity, int index) {
        this.fragment = activity;
        this.position = index;
    }

    @Override
    public void onPositiveClicked(int requestCode) {
        AppUtils.showConfirmDialog(fragment.context, "Confirm", "Deleting user will also delete all data of this user, still do you want to continue?", "YES", "NO",
                new DeleteDataConfirmDialog(DeleteConfirmDialog.this),
                0, false);

    }

    @Override
    public void onNegativeClicked(int requestCode) {

    }
}
