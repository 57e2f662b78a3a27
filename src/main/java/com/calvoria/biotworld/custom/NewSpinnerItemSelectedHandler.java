/*
 * Handles selections on the dropdown of a MySpinnerNew, reached through the setup task that
 * installed it. A pick made while the field needs network and none is found is undone. Otherwise
 * the field marks the selection, reports the chosen data object to its listener, refreshes its
 * icons, clears any error and shows the item's text.
 */
package com.calvoria.biotworld.custom;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.calvoria.biotworld.utility.AppUtils;

class NewSpinnerItemSelectedHandler implements AdapterView.OnItemSelectedListener {
    final NewSpinnerSetupTask setupTask;

    NewSpinnerItemSelectedHandler(NewSpinnerSetupTask setupTask) {
        this.setupTask = setupTask;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (setupTask.spinner.internetMust && !AppUtils.checkNetwork(setupTask.context, true)) {
            // Restores the position saved at the last text-field click, which is -1 when nothing
            // had been chosen.
            setupTask.spinner.spinner.setSelection(setupTask.spinner.lastClickedPosition);
            return;
        }
        try {
            setupTask.spinner.selectionMade = true;

            if (setupTask.spinner.itemListener != null && position == setupTask.spinner.spinner.getSelectedItemPosition()) {
                // Passes the element of dataList at that position rather than its text.
                setupTask.spinner.itemListener.onItemSelected(parent, position, setupTask.spinner.dataList.get(position), setupTask.spinner.spinnerId);
            }
            setupTask.spinner.setEnabled(setupTask.spinner.enabled);

            setupTask.spinner.setError("");
            setupTask.spinner.editText.setText(setupTask.spinner.spinner.getSelectedItem().toString());
        } catch (Exception e) {
            Log.e("NewSpinnerItemSelected", "Failed to handle spinner selection at position " + position, e);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (setupTask.spinner.itemListener != null) {
            setupTask.spinner.itemListener.onNothingSelected(parent, setupTask.spinner.spinnerId);
        }
    }
}
