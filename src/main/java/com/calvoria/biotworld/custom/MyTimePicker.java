/*
 * Shows a time of day in a text row. When the row is tapped while enabled, it opens a 24-hour
 * picker dialog. The dialog's OK button stores the choice as a minute count, redraws the text and
 * reports the value to the registered IndexListener. The value lives in the time field, where -1
 * means unset: updateText renders it, getTime and getTimeString read it, and setTime replaces it
 * without notifying the listener. The viewId is passed back with each callback so one listener can
 * tell several pickers apart.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.IndexListener;
import com.calvoria.biotworld.utility.AppUtils;

import java.text.SimpleDateFormat;

public class MyTimePicker extends LinearLayout {
    Context context;
    /**
     * One pattern serves both the row text and getTimeString, so both show 24-hour HH:mm.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * -1 marks both an unassigned view id and an unset time; otherwise time holds minutes since
     * midnight, as computed when OK is pressed.
     */
    int viewId = -1, time = -1;
    IndexListener listener;
    LinearLayout layout;
    View view;
    boolean enabled = true;
    private TextView textView;

    public MyTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.custom_time_picker, this, true);

        layout = view.findViewById(R.id.loRow);

        textView = view.findViewById(R.id.tvValue);

        // Runs once the inflated TextView exists, so the row starts with the HH:MM placeholder
        // until setTime is called.
        updateText();

        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setEnabled only changes this flag and the underline, so this check is what
                // actually keeps a disabled row from opening the dialog.
                if (!enabled) return;
                showTimeDialog();
            }
        });
    }

    private void showTimeDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_time_picker);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        final TimePicker timePicker = dialog.findViewById(R.id.tp_mes);

        timePicker.setIs24HourView(true);

        // With no stored time the picker keeps its own starting time; otherwise the stored minutes
        // are passed through AppUtils helpers to preset hour and minute.
        if (time != -1) {
            timePicker.setCurrentHour(AppUtils.getHoursFromMinutes(time));
            timePicker.setCurrentMinute(AppUtils.getMinutes(time));
        }

        dialog.show();

        LinearLayout loOK = dialog.findViewById(R.id.loOK);
        LinearLayout loCancel = dialog.findViewById(R.id.loCancel);

        loOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts the choice to minutes since midnight: 14:30 gives 14 * 60 + 30 = 870.
                int time = timePicker.getCurrentHour() * 60 + timePicker.getCurrentMinute();
                MyTimePicker.this.time = time;

                updateText();

                dialog.dismiss();
                // The listener runs after the text is updated and the dialog dismissed, so it sees
                // the new getTime value.
                if (listener != null) listener.onTimeSet(viewId, MyTimePicker.this.time);
            }
        });
        loCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves time unchanged; closing the cancelable dialog by other means does
                // not reach this callback.
                if (listener != null) listener.onDialogCancelled(viewId);
                dialog.dismiss();
            }
        });
    }

    private void updateText() {
        if (this.time == -1)
            textView.setText("HH:MM");
        else
            textView.setText(AppUtils.formatTimeWith(this.time, timeFormat));
    }

    public int getTime() {
        // An unset time reads as 0, the same as midnight, so the -1 marker never leaves this
        // class.
        if (this.time == -1)
            return 0;
        else
            return this.time;
    }

    public String getTimeString() {
        return AppUtils.formatTimeWith(getTime(), timeFormat);
    }

    public int getViewId() {
        return viewId;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        view.findViewById(R.id.viewUnderline).setVisibility(enabled ? VISIBLE : INVISIBLE);
    }

    public void setOnTimeSelectionListener(IndexListener listener) {
        this.listener = listener;
    }

    public void setTime(int time) {
        this.time = time;
        updateText();
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }
}
