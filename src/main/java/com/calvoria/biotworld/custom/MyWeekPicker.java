/*
 * A text field that lets the user pick any of five weeks plus full or half day through a dialog,
 * and shows the choice as text such as "1, 3, Full day" or "All, Half day". The constructor
 * inflates the layout, seeds five unselected WeekSelection entries and reads the XML attributes,
 * and a tap on the field opens a new dialog over that same list. Pressing OK rewrites the field
 * text through updateSelectionText and reports all five flags to the WeekChangeListener, while
 * cancelling restores the flags saved when the dialog opened. Callers can load a selection from a
 * list or a comma string and read it back as week numbers. setEnabled, updateHint and the clear
 * icon all depend on the shared enabled, mandatory, showClearIcon and hasSelection flags.
 */
package com.calvoria.biotworld.custom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.WeekSelectionAdapter;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.WeekChangeListener;
import com.calvoria.biotworld.dialog.RefreshListener;
import com.calvoria.biotworld.model.WeekSelection;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

public class MyWeekPicker extends LinearLayout {
    Context context;
    View rootView;
    /**
     * The one list of week entries. The adapter and every dialog edit these same objects, so a
     * choice carries over between openings, and index i stands for week i + 1.
     */
    ArrayList<WeekSelection> weekSelections = new ArrayList<>();
    Dialog dialog;
    RadioButton fullDayButton;
    RadioButton halfDayButton;
    WeekSelectionAdapter weekAdapter;
    WeekChangeListener weekChangeListener;
    private TextInputEditText editText;
    String hint = "Weeks";
    /**
     * True only while at least one week is selected. It decides whether the clear icon is drawn
     * and whether a tap on the right drawable clears the selection.
     */
    boolean hasSelection;
    boolean enabled = true, mandatory, showClearIcon = false;
    LinearLayout rowLayout;
    private TextInputLayout inputLayout;
    String selectedText = "";
    /**
     * The dialog's radio buttons write this directly while it is open, and it is appended after
     * the week numbers in the field text.
     */
    boolean isFullDay = true;
    int viewId = -1;

    public MyWeekPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.custom_week_picker, this, true);

        rowLayout = rootView.findViewById(R.id.loRow);

        editText = rootView.findViewById(R.id.etWeeks);
        // Fresh ids stop the ids from the inflated layout from repeating when several pickers sit
        // on one screen.
        editText.setId(View.generateViewId());

        inputLayout = rootView.findViewById(R.id.input_weeks);
        inputLayout.setId(View.generateViewId());
        // The list is still empty here, so selectedText stays "", the field is blanked,
        // hasSelection becomes false and setEnabled draws the calendar icon.
        updateSelectionText();

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enabled) {
                    openPicker();
                }
            }
        });
        // onComplete reads indices 0 to 4 directly, so the list must hold at least these five
        // entries.
        weekSelections.add(new WeekSelection("Week - 1", false));
        weekSelections.add(new WeekSelection("Week - 2", false));
        weekSelections.add(new WeekSelection("Week - 3", false));
        weekSelections.add(new WeekSelection("Week - 4", false));
        weekSelections.add(new WeekSelection("Week - 5", false));

        weekAdapter = new WeekSelectionAdapter(context, weekSelections);

        updateSelectionText();

        // Attributes are read last, so the setEnabled and updateHint calls inside it use the final
        // showClearIcon and mandatory values.
        readAttributes(context, attrs);
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch go on to normal handling. The click listener also
                // checks enabled, so no dialog opens.
                if (!enabled) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (showClearIcon && hasSelection) {
                        final int DRAWABLE_RIGHT = 2;

                        // Index 2 is the right drawable in getCompoundDrawables order. The touch
                        // hits the clear icon when x is at least getRight minus the icon width,
                        // e.g. with getRight 600 and a 48-wide icon, x of 552 or more clears.
                        if (event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                            clearSelection();
                            // Consuming the event keeps the click listener from opening the dialog
                            // after a clear.
                            return true;
                        }
                    }
                    // This calls the picker's own performClick. Returning false still lets the
                    // field handle the release, which fires its click listener and opens the
                    // dialog.
                    performClick();
                }
                return false;
            }
        });
    }

    /**
     * Each call builds a new Dialog but reuses weekAdapter and weekSelections, so toggles made in
     * the dialog change the picker's state at once.
     */
    private void showWeekDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_week_picker);

        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        fullDayButton = dialog.findViewById(R.id.rdoFullDay);
        halfDayButton = dialog.findViewById(R.id.rdoHalfDay);
        // The radio pair starts from the current day type.
        fullDayButton.setChecked(isFullDay);
        halfDayButton.setChecked(!isFullDay);

        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both buttons share this listener and read only fullDayButton, so isFullDay is
                // true exactly when full day is checked, even before OK is pressed.
                isFullDay = fullDayButton.isChecked();
            }
        };
        fullDayButton.setOnCheckedChangeListener(listener);
        halfDayButton.setOnCheckedChangeListener(listener);

        RecyclerView recyclerView = dialog.findViewById(R.id.rv);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(weekAdapter);
        // Rebinds the rows so they show the flags as they are now, including any set through
        // setWeekSelection since the last opening.
        weekAdapter.notifyDataSetChanged();
        // Closing without OK (the header's close or back) puts back the weeks and day type the
        // field shows, so the screen never reads a choice that was not confirmed.
        final boolean[] weeksBefore = new boolean[weekSelections.size()];
        for (int i = 0; i < weeksBefore.length; i++) weeksBefore[i] = weekSelections.get(i).isSelected();
        final boolean fullDayBefore = isFullDay;
        // Only cancel runs this. OK closes with dismiss, so confirmed edits are kept.
        dialog.setOnCancelListener(d -> {
            for (int i = 0; i < weeksBefore.length; i++) weekSelections.get(i).setSelected(weeksBefore[i]);
            isFullDay = fullDayBefore;
        });
        dialog.show();

        final RippleView rippleView = dialog.findViewById(R.id.rplOK);
        final MyDialogHeader dialogHeader = dialog.findViewById(R.id.dialogHeader);
        boolean isEnabled = false;
        // OK starts enabled only if some week is already selected. With none selected it is
        // disabled and tinted grey.
        for (int i = 0; i < weekSelections.size(); i++) {
            if (weekSelections.get(i).isSelected()) {
                isEnabled = true;
                break;
            }
        }
        AppUtils.setViewEnabled(rippleView, isEnabled);
        rippleView.setBackgroundTintList(ContextCompat.getColorStateList(context,
                isEnabled ? R.color.colorAccent : R.color.colorGreyLight2x));

        // Each time the adapter calls onRefresh, the same check runs again, so OK's state and tint
        // follow the current selection.
        weekAdapter.setListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                boolean isEnabled = false;
                for (int i = 0; i < weekSelections.size(); i++) {
                    if (weekSelections.get(i).isSelected()) {
                        isEnabled = true;
                        break;
                    }
                }
                AppUtils.setViewEnabled(rippleView, isEnabled);
                rippleView.setBackgroundTintList(ContextCompat.getColorStateList(context, isEnabled ? R.color.colorAccent : R.color.colorGreyLight2x));
            }
        });

        dialogHeader.setOnHeaderActionClickListener(new CloseListener() {
            @Override
            public void onClose() {
                try {
                    // cancel fires the cancel listener above, which restores the snapshot. The
                    // adapter listener is then dropped so it no longer refers to this dialog's OK
                    // button.
                    dialog.cancel();
                    weekAdapter.setListener(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The text is rebuilt before dismiss, and dismiss does not trigger the cancel
                // listener, so the edits stay.
                updateSelectionText();
                dialog.dismiss();

                // Any selected week clears the error. Running the same call once per selected week
                // has the same effect as running it once.
                for (int i = 0; i < weekSelections.size(); i++) {
                    if (weekSelections.get(i).isSelected()) {
                        setError("");
                    }
                }
                if (weekChangeListener != null) {
                    // The five flags are passed by fixed position, week 1 first.
                    weekChangeListener.onWeeksSelected(weekSelections.get(0).isSelected(), weekSelections.get(1).isSelected(), weekSelections.get(2).isSelected(), weekSelections.get(3).isSelected(), weekSelections.get(4).isSelected());
                }
            }
        });
    }

    /**
     * Builds a comma list of week numbers. For example, weeks 1 and 3 with half day give
     * selectedText "1, 3" and field text "1, 3, Half day", while all five give "All, Full day".
     * isFirst is true once a number has been added.
     */
    private void updateSelectionText() {
        selectedText = "";
        boolean isFirst = false;
        boolean isAll = true;
        for (int i = 0; i < weekSelections.size(); i++) {
            if (weekSelections.get(i).isSelected()) {
                if (isFirst) {
                    selectedText += ", ";
                }
                selectedText += String.valueOf(i + 1);
                isFirst = true;
            } else {
                isAll = false;
            }
        }
        // With no week selected, the day type is not shown either.
        if (selectedText.isEmpty()) {
            editText.setText("");
            hasSelection = false;
        } else {
            hasSelection = true;
            editText.setText((isAll ? "All" : selectedText) + ", " + (isFullDay ? "Full day" : "Half day"));
        }
        // Refreshes the right icon so it matches the new hasSelection, showing clear or calendar.
        setEnabled(enabled);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.MyWeekPicker);
        // getIndexCount covers only the attributes actually set in XML, so unset ones keep their
        // field defaults.
        for (int i = 0; i < attr.getIndexCount(); i++) {
            int attri = attr.getIndex(i);
            switch (attri) {
                case R.styleable.MyWeekPicker_weekPickerShowClearIcon:
                    showClearIcon = attr.getBoolean(attri, false);
                    // Reapplied so the right icon reflects the new showClearIcon.
                    setEnabled(enabled);
                    break;
                case R.styleable.MyWeekPicker_weekPickerMandatory:
                    mandatory = attr.getBoolean(attri, false);
                    setEnabled(enabled);
                    updateHint();
                    break;
            }
        }
        attr.recycle();
    }

    /**
     * Resets every week but leaves isFullDay as it is. The listener gets onWeekCleared, not
     * onWeeksSelected.
     */
    public void clearSelection() {
        hasSelection = false;
        selectedText = "";
        editText.setText(selectedText);
        for (int i = 0; i < weekSelections.size(); i++) {
            weekSelections.get(i).setSelected(false);
        }
        setEnabled(enabled);
        if (weekChangeListener != null) {
            // Passes this picker's viewId, which is -1 unless setViewId was called.
            weekChangeListener.onWeekCleared(viewId);
        }
    }

    public void updateHint() {
        // The asterisk marks a required field only while the field is enabled.
        if (mandatory && enabled) {
            inputLayout.setHint(hint + "*");
        } else {
            inputLayout.setHint(hint);
        }
    }

    /**
     * Returns the selected week numbers as strings, e.g. weeks 2 and 4 give ["2", "4"]. The list
     * is empty when no week is selected.
     */
    public ArrayList<String> getApiArray() {
        ArrayList<String> selection = new ArrayList<>();
        for (int i = 0; i < weekSelections.size(); i++) {
            if (weekSelections.get(i).isSelected()) {
                selection.add(String.valueOf(i + 1));
            }
        }
        return selection;
    }

    /**
     * Gives the same numbers joined without spaces, e.g. "2,4", or "" when none is selected.
     * setWeekSelectionByString accepts this format.
     */
    public String getApiText() {
        String selection = "";
        boolean isFirst = false;
        for (int i = 0; i < weekSelections.size(); i++) {
            if (weekSelections.get(i).isSelected()) {
                if (isFirst) {
                    selection += ",";
                }
                selection += String.valueOf(i + 1);
                isFirst = true;
            }
        }
        return selection;
    }

    public String getHint() {
        return hint;
    }

    public boolean getIsFullDay() {
        return isFullDay;
    }

    /**
     * Holds the week numbers even when the field shows "All", e.g. "1, 2, 3, 4, 5", and is "" with
     * no selection.
     */
    public String getText() {
        return selectedText;
    }

    public int getViewId() {
        return viewId;
    }

    public void openPicker() {
        if (!enabled) {
            return;
        }
        showWeekDialog();
    }

    @Override
    public boolean isSelected() {
        // Based on the field text rather than the list flags. The text is non-empty only after
        // updateSelectionText found a selected week.
        return !editText.getText().toString().isEmpty();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setEnabled(boolean enabled) {
        // Stored first so updateHint, called at the end, sees the new state.
        this.enabled = enabled;

        if (enabled) {
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.inputUnderLineBlack)));
            // The clear icon replaces the calendar only when something can be cleared.
            if (hasSelection && showClearIcon) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_input_delete, 0);
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0);
            }
        } else {
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.colorWhite)));
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        try {
            // A restricted support-library call, hence the suppression. Any exception is printed
            // and ignored, leaving the tint set above.
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
                    enabled ? R.color.inputUnderLineBlack : R.color.colorWhite)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateHint();
    }

    public void setError(String error) {
        // A blank or whitespace-only message turns the error state off, so setError("") clears it.
        inputLayout.setErrorEnabled(!error.trim().equals(""));
        inputLayout.setError(error);
    }

    public void setHint(String hint) {
        this.hint = hint;
        updateHint();
    }

    public void setIsFullDay(boolean isFullDay) {
        this.isFullDay = isFullDay;
        // Rebuilds the field text. With no week selected it stays empty.
        updateSelectionText();
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        updateHint();
    }

    public void setOnWeekChangeListener(WeekChangeListener weekChangeListener) {
        this.weekChangeListener = weekChangeListener;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    /**
     * Clears every week, then parses each entry and selects the week whose number matches. Numbers
     * outside 1 to 5 match nothing. A non-numeric entry throws NumberFormatException, which is
     * caught, leaving the earlier matches selected and the text not rebuilt. No listener is
     * called.
     */
    public void setWeekSelection(ArrayList<String> selectedWeek) {
        try {
            for (WeekSelection selection : weekSelections) {
                selection.setSelected(false);
            }
            for (int i = 0; i < selectedWeek.size(); i++) {
                for (int j = 0; j < weekSelections.size(); j++) {
                    if (Integer.parseInt(selectedWeek.get(i)) == (j + 1)) {
                        weekSelections.get(j).setSelected(true);
                    }
                }
            }
            updateSelectionText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWeekSelectionByString(String selectedWeek) {
        try {
            for (WeekSelection selection : weekSelections) {
                selection.setSelected(false);
            }
            // Spaces are removed first, so both "1,3" and "1, 3" are accepted; "" selects no week.
            selectedWeek = selectedWeek.replaceAll(" ", "");
            // Guarding the empty case keeps split from returning a single "" that would fail to
            // parse. For example, "1,3" becomes ["1", "3"] and selects weeks 1 and 3.
            String[] weekArray = selectedWeek.isEmpty() ? new String[0] : selectedWeek.split(",");
            for (int i = 0; i < weekArray.length; i++) {
                for (int j = 0; j < weekSelections.size(); j++) {
                    if (Integer.parseInt(weekArray[i]) == (j + 1)) {
                        weekSelections.get(j).setSelected(true);
                    }
                }
            }
            updateSelectionText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
