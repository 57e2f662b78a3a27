/*
 * Multi-select field whose selection lives only in each item's own selected flag. The constructor
 * inflates the field, takes its label from android:hint, and a tap while enabled builds a fresh
 * full-screen dialog over dataList with a MultipleSpinnerAdapter. getSelectedList and
 * getSelectedVals rebuild their results from dataList on every call, so no separate selection list
 * can drift out of step. Closing the dialog by its cancel image or its header action goes through
 * selectionDone, which dismisses, redraws the comma-separated text and hands the selected items to
 * the listener. setData, clearSelection and setSelectedPositions change items or flags and redraw,
 * but never call the listener.
 */
package com.calvoria.biotworld.custom;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.MultipleSpinnerAdapter;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.ListLoadListener;
import com.calvoria.biotworld.model.MultipleSpinnerObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Text-input field for picking several items, e.g. employees or employee statuses. A tap opens a
 * searchable checkbox list; each item keeps its own selected flag, and closing the list shows the
 * picked items comma-separated and reports them through the selection-done listener.
 */
public class MultipleSpinnerView extends LinearLayout {
    Context context;
    View view;
    boolean enabled = true;
    /**
     * Never null. setData swaps in a new list, so a list got earlier from getDataList stops being
     * this view's data.
     */
    List<MultipleSpinnerObject> dataList = new ArrayList<>();
    ListLoadListener listener;
    MultipleSpinnerAdapter adapter;
    /**
     * A new dialog is built on each tap; the field keeps the last one so selectionDone can dismiss
     * it.
     */
    Dialog dialog;
    private TextInputEditText editText;
    private TextInputLayout inputLayout;

    public MultipleSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.custom_multiple_spinner, this, true);

        editText = view.findViewById(R.id.etEmpName);
        editText.setId(View.generateViewId());
        inputLayout = view.findViewById(R.id.input_emp_name);
        inputLayout.setId(View.generateViewId());
        // The field's label comes from the layout's android:hint, e.g. "Status" or "Employees".
        String hint = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
        int hintRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "hint", 0);
        if (hintRes != 0)
            hint = context.getString(hintRes);
        if (hint != null)
            inputLayout.setHint(hint);

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enabled)
                    showDialog();
            }
        });
        // Applies the arrow icon and underline for the initial enabled state.
        setEnabled(enabled);
    }

    private void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back or an outside tap can't close it; the only ways out are the two
        // close actions, which both apply the selection.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_search_employee);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        RecyclerView recyclerView = dialog.findViewById(R.id.rv);
        ImageView cancelImage = dialog.findViewById(R.id.imgCancel);
        TextView noItemText = dialog.findViewById(R.id.tvNoEmpFound);
        TextView selectText = dialog.findViewById(R.id.tvSelect);
        MyDialogHeader dialogHeader = dialog.findViewById(R.id.dialogHeader);
        SearchView searchView = dialog.findViewById(R.id.searchView);

        // With no items only the no-items text shows; the select label and the search view are
        // hidden.
        noItemText.setVisibility(dataList.isEmpty() ? VISIBLE : GONE);
        selectText.setVisibility(dataList.isEmpty() ? GONE : VISIBLE);
        searchView.setVisibility(dataList.isEmpty() ? GONE : VISIBLE);

        // A new adapter is built for each dialog over the current dataList and this view.
        adapter = new MultipleSpinnerAdapter(context, dataList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // Closing the list, by the image or the header action, applies the selection.
        cancelImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionDone();
            }
        });
        dialogHeader.setOnHeaderActionClickListener(new CloseListener() {
            @Override
            public void onClose() {
                selectionDone();
            }
        });
        searchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the search view opens it for typing, not only a tap on its
                // icon.
                searchView.setIconified(false);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting does nothing extra, since filtering already follows every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Refilters on each keystroke; returning true marks the change as handled.
                adapter.setFilter(s);
                return true;
            }
        });
        dialog.show();
    }

    private void selectionDone() {
        // A dismiss failure is ignored so the display and the listener still update.
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
        updateDisplay();
        // The listener gets a new list of the selected items, which is empty when none is picked.
        if (listener != null)
            listener.onListLoaded(getSelectedList());
    }

    private void updateDisplay() {
        editText.setText(getSelectedVals());
        // An error is cleared once something is picked; an empty selection leaves any error shown.
        if (!getSelectedVals().isEmpty())
            setError("");
    }

    /**
     * Marks every item unselected.
     */
    public void clearSelection() {
        // Flags are reset in place and the listener is not called.
        for (MultipleSpinnerObject item : dataList)
            item.setSelected(false);
        updateDisplay();
    }

    /**
     * Every item with its selected flag.
     */
    public List<MultipleSpinnerObject> getDataList() {
        // The live list: flag changes made through it show in the field only after the next
        // redraw.
        return dataList;
    }

    public ArrayList<MultipleSpinnerObject> getSelectedList() {
        // Keeps the order of dataList.
        ArrayList<MultipleSpinnerObject> selected = new ArrayList<>();
        for (MultipleSpinnerObject item : dataList) {
            if (item.isSelected())
                selected.add(item);
        }
        return selected;
    }

    /**
     * The picked items as shown in the field, e.g. "Active, Resigned"; empty when none is picked.
     */
    public String getSelectedVals() {
        StringBuilder text = new StringBuilder();
        for (MultipleSpinnerObject item : getSelectedList()) {
            // The separator goes only between items: "A", then "A, B".
            if (text.length() > 0)
                text.append(", ");
            // The shown text is whatever the item's toString returns.
            text.append(item.toString());
        }
        return text.toString();
    }

    /**
     * Replaces the items, all unselected.
     */
    public void setData(List<?> items) {
        // A null argument leaves an empty list.
        dataList = new ArrayList<>();
        if (items != null) {
            for (Object item : items)
                dataList.add(new MultipleSpinnerObject(item, false));
        }
        // No item is selected yet, so this empties the field.
        updateDisplay();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // editText is null until the constructor has inflated the layout; the constructor applies
        // the flag afterwards.
        if (editText == null) return;
        if (enabled)
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_spinner_arrow, 0);
        else
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        try {
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, enabled ? R.color.inputUnderLineBlack : R.color.colorWhite)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setError(String error) {
        // Blank or whitespace-only text turns the error off, which is how updateDisplay's
        // setError("") clears it.
        inputLayout.setErrorEnabled(!error.trim().equals(""));
        inputLayout.setError(error);
    }

    public void setOnSelectionDoneListener(ListLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the selected flag of the items at the given positions, e.g. ({0, 1}, true).
     */
    public void setSelectedPositions(int[] positions, boolean selected) {
        for (int position : positions) {
            // Out-of-range positions are skipped, e.g. {0, 5} on three items changes only item 0.
            if (position >= 0 && position < dataList.size())
                dataList.get(position).setSelected(selected);
        }
        // Redraws the text but does not call the listener.
        updateDisplay();
    }
}
