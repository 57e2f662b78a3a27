/*
 * Handles the YES/NO dialog that confirms a change of work timings. On YES, when the network check
 * passes, it sends both picker times to updateWorkTimings and closes the edit-shift dialog;
 * without a network the dialog stays open. It reaches the fragment, pickers and dialog through the
 * WorkTimeRippleListener that created it.
 */
package com.calvoria.biotworld.fragments;

import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.utility.AppUtils;

class WorkTimeConfirmListener implements PageEventListener
{
    final WorkTimeRippleListener registrar;

    WorkTimeConfirmListener(WorkTimeRippleListener registrar)
    {
        this.registrar = registrar;
    }

    @Override
    public void onPositiveClicked(int requestCode)
    {
        try
        {
            if (AppUtils.checkNetwork(registrar.fragment.context, true))
            {
                registrar.fragment.updateWorkTimings(registrar.binding.startTimePicker.getTime(),
                        registrar.binding.endTimePicker.getTime());
                registrar.dialog.dismiss();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onNegativeClicked(int requestCode)
    {
        PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
    }

    @Override
    public void onNeutralClicked(int requestCode)
    {
        PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
    }
}
