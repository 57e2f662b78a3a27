/*
 * Handles the save button of the edit-shift dialog. It keeps the fragment, the dialog binding, the
 * start and end minutes the dialog opened with, and the dialog itself. A save with unchanged times
 * shows an alert; otherwise a confirmation opens whose WorkTimeConfirmListener reads these fields
 * to send the update and close the dialog.
 */
package com.calvoria.biotworld.fragments;

import android.app.Dialog;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.binding.TimePickerDialogBinding;
import com.calvoria.biotworld.utility.AppUtils;

class WorkTimeRippleListener implements RippleView.OnRippleCompleteListener
{
    final PunchSettingsFragment         fragment;
    final TimePickerDialogBinding binding;
    final int                      startTime;
    final int                      endTime;
    final Dialog                   dialog;

    WorkTimeRippleListener(PunchSettingsFragment fragment, TimePickerDialogBinding binding,
                           int startTime, int endTime, Dialog dialog)
    {
        this.fragment = fragment;
        this.binding = binding;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(RippleView rippleView)
    {
        // With originals 540 and 1080, leaving both pickers as they are shows the alert, while
        // changing the end to 1050 opens the confirmation.
        if (binding.startTimePicker.getTime() == startTime && binding.endTimePicker.getTime() ==
                endTime)
        {
            AppUtils.showAlert(fragment.context, "Please update work start or end time to " +
                    "update the work timing.");
        }
        else
        {
            AppUtils.showConfirmDialog(fragment.context, "Confirm", "Are you sure you want to " +
                    "change work timings?", "YES", "NO", new WorkTimeConfirmListener(this)
                    , -1
                    , false);
        }
    }
}
