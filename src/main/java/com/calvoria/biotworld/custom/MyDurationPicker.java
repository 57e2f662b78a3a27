/*
 * Shows a duration as HH:MM text in a row. A tap opens a dialog with hour and minute
 * NumberPickers; on OK it stores the choice as a minute count, refreshes the text and reports it
 * to the ItemEditListener under viewId. duration is -1 while nothing is set, which shows the
 * "HH:MM" placeholder. setZeroRestrict makes OK refuse a zero duration, and setEnabled(false)
 * stops the row from opening the dialog.
 */
package com.calvoria.biotworld.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.ItemEditListener;
import com.calvoria.biotworld.utility.AppUtils;

public class MyDurationPicker extends LinearLayout {
    Context context;
    View rootView;
    LinearLayout row;
    private TextView valueText;
    int viewId=-1;
    /**
     * Minutes, or -1 for no value; the pickers allow at most 23*60+59 = 1439.
     */
    int duration=-1;
    boolean enabled=true;
    boolean zeroRestrict=false;
    ItemEditListener changeListener;

    public MyDurationPicker(Context context, AttributeSet attrs) {
        super(context,attrs);

        this.context=context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView=inflater.inflate(R.layout.custom_duration_picker, this, true);
        row=rootView.findViewById(R.id.loRow);
        valueText=rootView.findViewById(R.id.tvValue);
        // Runs before any setter, so the row first shows the placeholder.
        refreshText();

        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!enabled) return;
                showPickerDialog();
            }
        });
    }

    private void showPickerDialog() {
        final Dialog dialog = new Dialog(context);
        // Title removal must precede setContentView, because requestWindowFeature has to be called
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_duration_picker);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // The transparent background plus FLAG_DIM_BEHIND shows only the dialog layout's own
        // drawing, centred over a dimmed screen.
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        NumberPicker hoursPicker = (NumberPicker) dialog.findViewById(R.id.np_hh);
        NumberPicker minutesPicker = (NumberPicker) dialog.findViewById(R.id.np_mm);
        hoursPicker.setMinValue(0);
        hoursPicker.setMaxValue(23);
        minutesPicker.setMinValue(0);
        minutesPicker.setMaxValue(59);

        NumberPicker.Formatter formatter =new NumberPicker.Formatter() {

            @Override
            public String format(int value) {
                return String.format("%02d", value);
            }
        };
        hoursPicker.setFormatter(formatter);
        minutesPicker.setFormatter(formatter);

        // With no value the pickers open at 00:00; otherwise they open at the stored duration as
        // split by the AppUtils helpers.
        if (duration ==-1){
            hoursPicker.setValue(0);
            minutesPicker.setValue(0);
        }else {
            hoursPicker.setValue(AppUtils.getHoursFromMinutes(duration));
            minutesPicker.setValue(AppUtils.getMinutes(duration));
        }

        // Each call builds a new Dialog, so its pickers and listeners are not shared with earlier
        // openings.
        dialog.show();

        LinearLayout okLayout=dialog.findViewById(R.id.loOK);
        LinearLayout cancelLayout=dialog.findViewById(R.id.loCancel);

        okLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, 2 h 5 min gives 125. The value is stored after the zero check.
                // When it is rejected, the dialog stays open and the text is not refreshed.
                int picked =hoursPicker.getValue()*60+minutesPicker.getValue();
                if (picked ==0&&zeroRestrict){
                    AppUtils.showToast(context,"Please select a minute atleast",Toast.LENGTH_SHORT);
                    return;
                }
                duration =picked;
                refreshText();

                dialog.dismiss();
                // The listener hears of the change only after the text is refreshed and the dialog
                // is closed.
                if (changeListener !=null){
                    changeListener.onDurationSet(viewId, duration);
                }
            }
        });

        // Cancel reports onDialogCancelled but keeps the stored duration and text.
        cancelLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (changeListener !=null){
                    changeListener.onDialogCancelled(viewId);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Only -1 counts as empty; any other value, including 0, goes through AppUtils.formatTimeHm.
     */
    private void refreshText() {
        if (duration ==-1)
            valueText.setText("HH:MM");
        else valueText.setText(AppUtils.formatTimeHm(duration));
    }

    /**
     * Returns the shown text, so it is "HH:MM" while no value is set.
     */
    public String getTimeString(){
        return valueText.getText().toString();
    }

    public int getTimeValue(){
        return duration;
    }

    public int getViewId() {
        return viewId;
    }

    /**
     * Takes the value as it is, with no zero or range check and no listener call.
     */
    public void setDuration(int duration){
        this.duration =duration;
        refreshText();
    }

    @Override
    public void setEnabled(boolean enabled){
        this.enabled=enabled;
        rootView.findViewById(R.id.viewUnderline).setVisibility(enabled?View.VISIBLE:View.INVISIBLE);
    }

    public void setOnDurationChangeListener(ItemEditListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /**
     * Checked only when OK is pressed; a value given to setDuration is not checked.
     */
    public void setZeroRestrict(boolean zeroRestrict) {
        this.zeroRestrict = zeroRestrict;
    }
}
