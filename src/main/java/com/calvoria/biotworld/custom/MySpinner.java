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
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.ViewClickListener;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite spinner that shows the selected value in a {@link TextInputLayout}
 * text field and opens a {@link CusSpinner} dropdown when clicked.
 * <p>
 * It centralizes field styling decisions (hints, error handling, colors) so
 * screens can simply call {@link #setData(List)} or {@link #setError(String)}.
 * </p>
 */
public class MySpinner extends LinearLayout {
    /**
     * selectionMade tells a real choice apart from the spinner's default position. While it is
     * false, getSelectedItemPosition reports -1 and the delete icon is not shown.
     */
    public boolean enabled = true, mandatory = false, deleteAllowed = false, selectionMade = false, internetMust = false;
    /**
     * Backing data rendered by the spinner's adapter.
     */
    List<String> items;
    ViewClickListener itemListener;
    View rootView;
    String hint;
    TextInputLayout inputLayout;
    /**
     * Identifier of this field, passed back with each listener callback.
     */
    int spinnerId = -1;
    TextInputEditText editText;
    /**
     * Container view that opens the dropdown when clicked.
     */
    ConstraintLayout container;
    CusSpinner spinner;
    ImageView arrow;
    Context context;
    /**
     * Recorded on a text-field tap so the selection handler can restore it when a pick fails the
     * network check. It stays -1 until something has been chosen.
     */
    int lastClickedPosition = -1;

    /**
     * Builds the composite view hierarchy, wires click/touch behavior, and caches
     * XML attributes.
     *
     * @param context The parent context.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this layout makes the returned root this view, so rootView lookups and the
        // container lookup search the same tree.
        rootView = inflater.inflate(R.layout.custom_spinner_new, this, true);
        editText = rootView.findViewById(R.id.etText);
        // A fresh id per instance stops several spinners on one screen from sharing the layout's
        // fixed id, so each field saves and restores its own text.
        int editTextId = View.generateViewId();
        editText.setId(editTextId);
        inputLayout = rootView.findViewById(R.id.input_text);
        spinner = rootView.findViewById(R.id.spinnerMain);
        // So too for the spinner: sharing the id, each would get back the position of the last one saved.
        spinner.setId(View.generateViewId());
        arrow = rootView.findViewById(R.id.imgArrow);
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
                // Only this tap records the position; opening through the container leaves
                // lastClickedPosition unchanged.
                lastClickedPosition = getSelectedItemPosition();
                spinner.performClick();
            }
        });

        // Posted so the listener is set once the view runs its queue, not during construction.
        // setSelection registers a different listener, without the network check, through the same
        // setter.
        spinner.post(new SpinnerSetupTask(this, context));

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //Check if the edittext is enabled
                if (!enabled) {
                    return false;
                }

                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // drawable.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The right drawable is null only when disabled, and that case returned above.
                    // The delete strip is as wide as that drawable and counts only when the delete
                    // icon is showing.
                    if (deleteAllowed && selectionMade && event.getX() >= (editText.getRight() - editText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        clear();
                        return true;
                    } else {
                        // This is the outer layout's performClick. Returning false still lets the
                        // text field handle the touch.
                        performClick();
                    }
                }
                return false;
            }
        });

        // Runs last because updateHint and the width attribute need inputLayout and spinner
        // already found.
        readAttributes(context, attrs);
    }

    /**
     * Simple adapter injection that rewires the dropdown after data changes.
     */
    private void populateAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.custom_text_spinner, items);
        // custom_text_spinner draws the closed view; custom_text_spinner_item draws each dropdown
        // row.
        adapter.setDropDownViewResource(R.layout.custom_text_spinner_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Wraps a {@link ViewClickListener} so both selection changes and re-click
     * events propagate through a single callback.
     */
    private void attachItemListener() {
        // Registered anew on each setSelection call. Unlike the handler posted from the
        // constructor, it has no network check and no rollback.
        spinner.setOnItemSelectedEvenIfUnchangedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (!spinner.positionSet) return;
                        try {
                            selectionMade = true;

                            if (itemListener != null && position == spinner.getSelectedItemPosition()) {
                                itemListener.onItemSelected(parent, position, spinner.getSelectedItem().toString(), spinnerId);
                            }
                            // Redraws the right icon now that selectionMade is true, so the
                            // delete icon appears if deleteAllowed.
                            setEnabled(enabled);

                            // A chosen value clears any earlier validation message.
                            setError("");
                            editText.setText(spinner.getSelectedItem().toString());
                        } catch (Exception ignored) {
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
        // getIndex yields only attributes given in the XML.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MySpinner);

        for (int index = 0; index < attributes.getIndexCount(); index++) {
            int attr = attributes.getIndex(index);
            switch (attr) {
                case R.styleable.MySpinner_spinnerDeleteAllowed:
                    deleteAllowed = attributes.getBoolean(attr, false);
                    // Each hint-related attribute calls updateHint, so the label is right whatever
                    // order the attributes arrive in.
                    updateHint();
                    break;
                case R.styleable.MySpinner_spinnerUnused1:
                    attributes.getIndex(attr);
                    break;
                case R.styleable.MySpinner_spinnerWidth:
                    String spinnerWidth = attributes.getString(attr);// in String format ex. "100dip"
                    if (spinnerWidth != null && !spinnerWidth.isEmpty()) {
                        // The text before "dip" is scaled by density and rounded. For example,
                        // "33dip" at density 1.5 gives 49.5, plus 0.5 truncates to 50 px. A
                        // non-numeric value throws NumberFormatException.
                        double pixels = Double.parseDouble(spinnerWidth.split("dip")[0]) * context.getResources().getDisplayMetrics().density;
                        spinner.getLayoutParams().width = (int) (pixels + 0.5f);
                    }
                    break;
                case R.styleable.MySpinner_spinnerHint:
                    hint = attributes.getString(attr);
                    updateHint();
                    break;
                case R.styleable.MySpinner_spinnerMandatory:
                    mandatory = attributes.getBoolean(attr, false);
                    updateHint();
                    break;
            }
        }

        // TypedArray instances are pooled and must be recycled once read.
        attributes.recycle();
    }

    /**
     * Clears the current value and resets the field styling.
     */
    public void clear() {
        // Reset before setEnabled so the delete icon turns back into the arrow. The spinner's own
        // position is kept, so getSelectedItem still returns the old item.
        selectionMade = false;
        editText.setText("");
        setEnabled(enabled);

        if (itemListener != null) {
            itemListener.onSelectionCleared(spinnerId);
        }
    }

    /**
     * Updates the floating label whenever mandatory status toggles.
     */
    public void updateHint() {
        // The asterisk shows only while enabled: hint "State" with mandatory set gives "State*".
        // setEnabled calls this so the label follows enable changes.
        inputLayout.setHint(mandatory && enabled ? hint + "*" : hint);
        updateMinEms();
    }

    /**
     * Sizes the input to fit the hint text.
     */
    public void updateMinEms() {
        try {
            // For example, "State*" has 6 characters; 6 / 1.1 = 5.45, giving 5 ems. A null hint
            // throws and leaves min ems unchanged.
            editText.setMinEms((int) (inputLayout.getHint().length() / 1.1));
        } catch (Exception ignored) {
        }
    }

    public String getHint() {
        return hint;
    }

    public String getSelectedItem() {
        // Reads the spinner, not selectionMade, so it still returns an item after clear().
        return spinner.getSelectedItem().toString();
    }

    public int getSelectedItemPosition() {
        return selectionMade ? spinner.getSelectedItemPosition() : -1;
    }

    public View getSpinnerView() {
        return spinner;
    }

    @Override
    public boolean isSelected() {
        // Overrides View.isSelected to mean the field shows non-blank text, not the view's
        // selected state.
        String s = editText.getText().toString().trim();
        return !s.isEmpty();
    }

    /**
     * Receives a list for rendering and seeds the spinner adapter.
     */
    public void setData(List<String> data) {
        // Copied so later changes to the caller's list do not reach the adapter. A null list
        // throws NullPointerException.
        items = new ArrayList<>();
        items.addAll(data);
        populateAdapter();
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
        // Stored first so updateHint at the end sees the new state. When disabled, no right
        // drawable is set.
        super.setEnabled(enable);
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

        // The restricted support tint is applied on top of the platform tint. A failure is only
        // printed.
        try {
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, enable ? bgResourceId : R.color.colorWhite)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateHint();
    }

    /**
     * Displays validation feedback beneath the spinner.
     */
    public void setError(String error) {
        // A blank message hides the error area. A null message throws NullPointerException from
        // trim.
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

    /**
     * Blocks selection or editing when network connectivity is required yet
     * missing on the device.
     */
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
    public void setOnItemSelectionListener(ViewClickListener spinnerItemListener) {
        this.itemListener = spinnerItemListener;
    }

    /**
     * This method set a new selection to the Spinner.
     *
     * @param selectTo Index number of the item to be selected
     */
    public void setSelection(int selectTo) {
        // An index outside items (-1: none) leaves the field blank and unchosen: with the listener
        // attached, the spinner's own first item would be reported as the choice. A null items
        // list ends in the catch.
        try {
            if (selectTo < 0 || selectTo >= items.size()) {
                editText.setText("");
                selectionMade = false;
                setEnabled(enabled);
                return;
            }

            attachItemListener();
            selectionMade = true;
            spinner.setSelection(selectTo);
            editText.setText(items.get(selectTo));
        } catch (Exception e) {
        }
    }

    /**
     * Assigns a per-field identifier returned with each callback.
     */
    public void setSpinnerId(int spinnerId) {
        this.spinnerId = spinnerId;
    }

}
