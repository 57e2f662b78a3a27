package com.calvoria.biotworld.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.ItemClickListener;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite spinner backed by a list of arbitrary objects; items are shown
 * through their {@code toString()} value.
 */
public class MySpinnerNew extends LinearLayout {
    /**
     * selectionMade tells a real choice apart from the default position; while it is false,
     * getSelectedItemPosition reports -1.
     */
    public boolean enabled = true, mandatory = false, deleteAllowed = false, selectionMade = false, internetMust = false;
    View rootView;
    ItemClickListener itemListener;
    TextInputLayout inputLayout;
    TextInputEditText editText;
    List dataList;
    String hint;
    int spinnerId = -1;
    ConstraintLayout container;
    CusSpinner spinner;
    Context context;
    /**
     * Recorded on a text-field tap and restored by the selection handler when a pick fails the
     * network check.
     */
    int lastClickedPosition = -1;

    public MySpinnerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.custom_spinner_new, this, true);
        editText = rootView.findViewById(R.id.etText);
        // Fresh ids per instance stop several spinners on one screen from sharing the layout's
        // fixed ids, so saved state stays separate.
        editText.setId(View.generateViewId());
        inputLayout = rootView.findViewById(R.id.input_text);
        spinner = rootView.findViewById(R.id.spinnerMain);
        inputLayout.setId(View.generateViewId());
        container = findViewById(R.id.loCustom);
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!enabled) {
                    return;
                }
                // When internetMust is set, the dropdown stays closed unless AppUtils.checkNetwork
                // passes.
                if (internetMust && !AppUtils.checkNetwork(context, true)) {
                    return;
                }
                spinner.performClick();
            }
        });

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!enabled) {
                    return;
                }
                if (internetMust && !AppUtils.checkNetwork(context, true)) {
                    return;
                }
                // Only this tap records the position; opening through the container does not.
                lastClickedPosition = getSelectedItemPosition();
                spinner.performClick();
            }
        });

        // Posted so the listener is set once the view runs its queue. setSelection later registers
        // a listener without the network check through the same setter.
        spinner.post(new NewSpinnerSetupTask(this, context));

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //Check if the edittext is enabled
                if (!enabled) {
                    return false;
                }

                // Index 2 of getCompoundDrawables is the right drawable.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The right drawable is null only when disabled, which returned above. The
                    // strip is as wide as the delete icon.
                    if (deleteAllowed && selectionMade && event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        clear();
                        return true;
                    } else {
                        // This is the outer layout's performClick. Returning false lets the text
                        // field still handle the touch.
                        performClick();
                    }
                }
                return false;
            }
        });

        // Runs last because updateHint and the width attribute need the views found above.
        readAttributes(context, attrs);
    }

    /**
     * This method populate the drop downs items
     */
    private void populateAdapter() {
        // ArrayAdapter shows each object through toString().
        ArrayAdapter<List> adapter = new ArrayAdapter<>(context, R.layout.custom_text_spinner, dataList);
        adapter.setDropDownViewResource(R.layout.custom_text_spinner_item);
        spinner.setAdapter(adapter);
    }

    private void attachItemListener() {
        // Registered anew on every setSelection call, with no network check.
        spinner.setOnItemSelectedEvenIfUnchangedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            selectionMade = true;

                            if (itemListener != null && position == spinner.getSelectedItemPosition()) {
                                // This passes the selected text, while the posted handler passes
                                // the data object.
                                itemListener.onItemSelected(parent, position, spinner.getSelectedItem().toString(), spinnerId);
                            }
                            setEnabled(enabled);

                            setError("");
                            editText.setText(spinner.getSelectedItem().toString());

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        if (itemListener != null) {
                            itemListener.onNothingSelected(parent, spinnerId);
                        }
                    }
                }
        );


    }

    /**
     * A method to read the attributes as configured in the custom control
     *
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Only attributes given in the XML are visited.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MySpinnerNew);

        for (int index = 0; index < attributes.getIndexCount(); index++) {
            int attr = attributes.getIndex(index);
            switch (attr) {
                case R.styleable.MySpinnerNew_spinnerNewDeleteAllowed:
                    deleteAllowed = attributes.getBoolean(attr, false);
                    updateHint();
                    break;
                case R.styleable.MySpinnerNew_spinnerNewUnused1:
                    attributes.getIndex(attr);
                    break;
                case R.styleable.MySpinnerNew_spinnerNewWidth:
                    String myDimension = attributes.getString(attr);// in String format ex. "100dip"
                    if (myDimension != null && !myDimension.isEmpty()) {
                        // For example, "100dip" at density 2.0 gives 200.0, plus 0.5 truncates to
                        // 200 px. Text that is not a number throws NumberFormatException.
                        double pixels = Double.parseDouble(myDimension.split("dip")[0]) * context.getResources().getDisplayMetrics().density;
                        spinner.getLayoutParams().width = (int) (pixels + 0.5f);
                    }
                    break;
                case R.styleable.MySpinnerNew_spinnerNewHint:
                    hint = attributes.getString(attr);
                    updateHint();
                    break;
                case R.styleable.MySpinnerNew_spinnerNewMandatory:
                    mandatory = attributes.getBoolean(attr, false);
                    updateHint();
                    break;
            }
        }

        // TypedArray instances are pooled and must be recycled.
        attributes.recycle();
    }

    public void clear() {
        // Reset before setEnabled so the arrow replaces the delete icon. The spinner keeps its
        // position.
        selectionMade = false;
        editText.setText("");

        setEnabled(enabled);

        if (itemListener != null) {
            itemListener.onSelectionCleared(spinnerId);
        }
    }

    public void updateHint() {
        // The asterisk shows only while enabled; setEnabled calls this to keep the label current.
        inputLayout.setHint(mandatory && enabled ? hint + "*" : hint);
        updateMinEms();
    }

    public void updateMinEms() {
        try {
            // For example, an 11-character hint gives 11 / 1.1 = 10 ems. A null hint is caught and
            // leaves min ems unchanged.
            editText.setMinEms((int) (inputLayout.getHint().length() / 1.1));
        } catch (Exception e) {
        }
    }

    /**
     * A method to return the backing data list of this spinner
     *
     * @return
     */
    public List getDataList() {
        return dataList;
    }

    /**
     * A method to return a hint of this spinner
     *
     * @return
     */
    public String getHint() {
        return hint;
    }

    /**
     * A method to retreive the spinner selected value
     *
     * @return
     */
    public String getSelectedItem() {
        return spinner.getSelectedItem().toString();
    }

    public Object getSelectedItemObject() {
        // Uses the spinner's raw position and ignores selectionMade. The position indexes
        // dataList, so dataList must match the adapter's order.
        return dataList.get(spinner.getSelectedItemPosition());
    }

    /**
     * A method to retrieve the spinner selection index
     *
     * @return
     */
    public int getSelectedItemPosition() {
        return selectionMade ? spinner.getSelectedItemPosition() : -1;
    }

    public View getSpinnerView() {
        return spinner;
    }

    @Override
    public boolean isSelected() {
        // Overrides View.isSelected to mean the field shows non-blank text.
        String s = editText.getText().toString().trim();
        return !s.isEmpty();
    }

    /**
     * A method to set a list of data to display as spinner items
     *
     * @param data
     */
    public void setData(ArrayList data) {
        // Copied so later changes to the caller's list do not reach the adapter.
        dataList = new ArrayList();
        dataList.addAll(data);
        populateAdapter();
    }

    /**
     * Replaces the backing data list without rebuilding the adapter.
     *
     * @param dataList
     */
    public void setDataList(List dataList) {
        // Only the field changes; the adapter keeps the list from the last setData. Callers must
        // keep both in the same order, since positions index this list.
        this.dataList = dataList;
    }

    public void setDeleteAllowed(boolean deleteAllowed) {
        this.deleteAllowed = deleteAllowed;
        setEnabled(enabled);
    }

    /**
     * This method sets the Spinner enabled and disabled
     *
     * @param enable
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setEnabled(boolean enable) {
        // Stored first so updateHint at the end sees the new state.
        this.enabled = enable;
        int bgResourceId = R.color.inputUnderLineBlack;
        if (enable) {
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.inputUnderLineBlack)));
            if (selectionMade && deleteAllowed) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_input_delete, 0);
            } else {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_spinner_arrow, 0);
            }
        } else {
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        try {
            // The restricted support tint is applied on top of the platform tint; a failure is
            // only printed.
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, enable ? bgResourceId : R.color.colorWhite)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateHint();
    }

    public void setError(String error) {
        // A blank message hides the error area; null throws from trim.
        inputLayout.setErrorEnabled(!error.trim().equals(""));
        inputLayout.setError(error);
    }

    /**
     * A method to set spinner hint to the spinner programmatically.
     *
     * @param hint
     */
    public void setHint(String hint) {
        this.hint = hint;
        updateHint();
    }

    public void setInternetMust(boolean internetMust) {
        this.internetMust = internetMust;
    }

    /**
     * This method set the Spinner mandatory and non mandatory.
     * Spinner automatically display an * to denote that this is mandatory to fill.
     *
     * @param mandatory
     */
    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        updateHint();
    }

    /**
     * A method sets an listener to listen the event on spinner item selected event
     *
     * @param spinnerItemListener
     */
    public void setOnItemSelectionListener(ItemClickListener spinnerItemListener) {
        this.itemListener = spinnerItemListener;
    }

    /**
     * This method set a new selection to the Spinner.
     *
     * @param selectTo Index number of the item to be selected
     */
    public void setSelection(int selectTo) {
        // A bad index or null dataList ends in the catch, keeping steps that already ran.
        attachItemListener();

        try {
            if (selectTo == -1) {
                editText.setText("");
            }

            selectionMade = selectTo != -1;
            setEnabled(enabled);
            spinner.setSelection(selectTo);
            editText.setText(dataList.get(selectTo).toString());
        } catch (Exception e) {
        }
    }

    /**
     * This method set a new selection to the Spinner.
     *
     * @param objectValue to be selected
     */
    public void setSelection(Object objectValue) {
        attachItemListener();

        // Matches by toString, not equals. With no break, the last matching item wins; with no
        // match, nothing changes.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).toString().equals(objectValue.toString())) {
                selectionMade = true;
                spinner.setSelection(i);
                editText.setText(dataList.get(i).toString());
            }
        }
    }

    /**
     * Assigns a per-field identifier returned with each callback.
     */
    public void setSpinnerId(int spinnerId) {
        this.spinnerId = spinnerId;
    }

}
