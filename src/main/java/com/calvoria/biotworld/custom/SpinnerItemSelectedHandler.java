/*
 * Handles selections on the dropdown of a MySpinner. It ignores events until the inner spinner's
 * positionSet flag is true. It undoes a pick made while the field needs network and none is found.
 * Otherwise it marks the selection, reports the item's text and position to the listener,
 * refreshes the icons, clears the error and shows the text.
 */
package com.calvoria.biotworld.custom;

import android.view.View;
import android.widget.AdapterView;

import com.calvoria.biotworld.utility.AppUtils;

class SpinnerItemSelectedHandler implements AdapterView.OnItemSelectedListener {
    final SpinnerSetupTask setupTask;

    SpinnerItemSelectedHandler(SpinnerSetupTask setupTask) {
        this.setupTask = setupTask;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!setupTask.spinner.spinner.positionSet) return;
        if (setupTask.spinner.internetMust && !AppUtils.checkNetwork(setupTask.context, true)) {
            // Restores the position saved at the last text-field click, which is -1 when nothing
            // had been chosen.
            setupTask.spinner.spinner.setSelection(setupTask.spinner.lastClickedPosition);
            return;
        }
        try {
            setupTask.spinner.selectionMade = true;

            // After the listener, setEnabled swaps in the delete icon if allowed.
            if (setupTask.spinner.itemListener != null && position == setupTask.spinner.spinner.getSelectedItemPosition()) {
                setupTask.spinner.itemListener.onItemSelected(parent, position, setupTask.spinner.spinner.getSelectedItem().toString(), setupTask.spinner.spinnerId);
            }
            setupTask.spinner.setEnabled(setupTask.spinner.enabled);

            setupTask.spinner.setError("");
            setupTask.spinner.editText.setText(setupTask.spinner.spinner.getSelectedItem().toString());
        } catch (Exception e) {
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (setupTask.spinner.itemListener != null) {
            setupTask.spinner.itemListener.onNothingSelected(parent, setupTask.spinner.spinnerId);
        }
    }
}
