/*
 * Wraps a MySpinner preloaded with the seven weekday names, Monday first, and reports picks and
 * clears to a CodeMessageListener. Callers number days 1 to 7, while the spinner counts positions
 * 0 to 6. Picks are passed on as position + 1, and setWeekDay subtracts one before selecting.
 * Hint, delete permission and the mandatory flag come from XML attributes and go straight to the
 * spinner, as do enable, error and clear calls.
 */
package com.calvoria.biotworld.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.CodeMessageListener;
import com.calvoria.biotworld.dialog.ViewClickListener;

import java.util.ArrayList;

public class MyWeekDayPicker extends LinearLayout {
    Context context;
    MySpinner spinner;
    int viewId = -1;
    CodeMessageListener listener;
    LinearLayout layout;
    View view;
    boolean enabled = true;
    ArrayList<String> weekDays = new ArrayList<>();

    public MyWeekDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.custom_week_day_picker, this, true);

        layout = view.findViewById(R.id.loRow);
        spinner = view.findViewById(R.id.spinner);
        spinner.setId(View.generateViewId());

        // The list order fixes the numbering: Monday is day 1 and Sunday is day 7.
        weekDays.add("Monday");
        weekDays.add("Tuesday");
        weekDays.add("Wednesday");
        weekDays.add("Thursday");
        weekDays.add("Friday");
        weekDays.add("Saturday");
        weekDays.add("Sunday");
        spinner.setData(weekDays);

        spinner.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {
            }

            @Override
            public void onSelectionCleared(int spinnerId) {
                // Clears and picks reach the listener only when one is set; nothing-selected
                // events are ignored.
                if (listener != null)
                    listener.onWeekDayCleared();
            }

            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {
                // Converts the zero-based position to a day number: position 4, Friday, is
                // reported as 5.
                if (listener != null)
                    listener.onWeekDayPicked(position + 1, text);
            }
        });
        // Runs after setData, so the attribute values are applied to a spinner that already holds
        // its items.
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyWeekDayPicker);
        for (int i = 0; i < array.getIndexCount(); i++) {
            int attrIndex = array.getIndex(i);
            switch (attrIndex) {
                case R.styleable.MyWeekDayPicker_weekDayPickerHint:
                    spinner.setHint(array.getString(attrIndex));
                    break;
                case R.styleable.MyWeekDayPicker_weekDayPickerDeleteAllowed:
                    spinner.setDeleteAllowed(array.getBoolean(attrIndex, false));
                    break;
                case R.styleable.MyWeekDayPicker_weekDayPickerMandatory:
                    spinner.setMandatory(array.getBoolean(attrIndex, false));
                    break;
            }
        }
        array.recycle();
    }

    public void clear() {
        spinner.clear();
    }

    public String getHint() {
        return spinner.getHint();
    }

    public int getSelectedWeekPosition() {
        // Returns the zero-based spinner position, not the 1 to 7 day number the listener
        // receives.
        return spinner.getSelectedItemPosition();
    }

    public String getSelectedWeekText() {
        return spinner.getSelectedItem();
    }

    public int getViewId() {
        return viewId;
    }

    @Override
    public boolean isSelected() {
        return spinner.isSelected();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        spinner.setEnabled(enabled);
    }

    public void setError(String error) {
        spinner.setError(error);
    }

    public void setOnWeekDayChangeListener(CodeMessageListener listener) {
        this.listener = listener;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /**
     * Expects 1 for Monday through 7 for Sunday: setWeekDay(3) selects index 2, Wednesday. Any
     * exception from setSelection is caught and printed.
     */
    public void setWeekDay(int weekDay) {
        try {
            spinner.setSelection(weekDay - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
