/*
 * Second confirmation of an employee deletion: YES asks the fragment held by the first dialog to
 * delete the employee at that dialog's position, and NO does nothing.
 */
package com.calvoria.biotworld.employee.basicinfo;

import com.calvoria.biotworld.dialog.PageEventListener;

class DeleteDataConfirmDialog implements PageEventListener {


    final DeleteConfirmDialog confirmDialog;

    DeleteDataConfirmDialog(DeleteConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    @Override
    public void onPositiveClicked(int requestCode) {
        confirmDialog.fragment.deleteEmployeeData(confirmDialog.position);


    }

    @Override
    public void onNegativeClicked(int requestCode) {

    }
}
