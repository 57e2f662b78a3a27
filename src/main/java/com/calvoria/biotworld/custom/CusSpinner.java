package com.calvoria.biotworld.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The spinner inside MySpinner and MySpinnerNew. A plain Spinner reports onItemSelected only
 * when the position changes; this one also reports a pick of the item already selected, so the
 * text field above it is refilled and the listener runs again.
 */
public class CusSpinner extends AppCompatSpinner {
    OnItemSelectedListener listener;
    /** Whether a position was ever picked or set: the position 0 a first layout reports before that is no choice. */
    boolean positionSet;

    public CusSpinner(Context context) {
        super(context);
    }

    public CusSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        positionSet = true;
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && listener != null) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        positionSet = true;
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && listener != null) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    /**
     * Sets the listener for every selection, changed or not.
     */
    public void setOnItemSelectedEvenIfUnchangedListener(OnItemSelectedListener listener) {
        this.listener = listener;
        setOnItemSelectedListener(listener);
    }
}
