/*
 * Handles the Save button of the remark dialog. It reads the trimmed remark and turns the type
 * code into approve or reject wording. It then asks the user to confirm, handing the remark to
 * ApproveRejectConfirmCallback, which sends the request.
 */
package com.calvoria.biotworld.activity;

import android.app.Dialog;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.binding.InputFieldBinding3;
import com.calvoria.biotworld.utility.AppUtils;

class ApproveRejectClickListener implements RippleView.OnRippleCompleteListener {
    final SanctionGrantRejectActivity activity;
    final InputFieldBinding3 binding;
    final String type;
    final Dialog dialog;

    ApproveRejectClickListener(SanctionGrantRejectActivity activity,
                               InputFieldBinding3 binding,
                               String type, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(RippleView view) {
        AppUtils.hideKeyboardFromView(binding.inputEdit);
        // The remark stays empty when the field holds only whitespace; otherwise the trimmed text
        // is used.
        String remark = "";
        if (!binding.inputEdit.getText().toString().trim().isEmpty()) {
            remark = binding.inputEdit.getText().toString().trim();
        }

        String action = "";
        // Only "G" reads as approve; "R" or any other code reads as reject.
        if (type.equals("G")) {
            action = "approve";
        } else {
            action = "reject";
        }
        String heading = "Confirm!";
        // With two selected apps this reads "Are you sure you want to reject selected
        // applications?"; with one, the trailing s is dropped.
        String query = "Are you sure you want to " + action + " selected application"
                + (activity.selectedApps.size() > 1 ? "s" : "") + "?";
        AppUtils.showConfirmDialog(activity.context, heading, query, "YES", "NO",
                new ApproveRejectConfirmCallback(this, remark), 0, false);
    }
}
