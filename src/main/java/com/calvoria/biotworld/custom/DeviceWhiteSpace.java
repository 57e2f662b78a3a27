/*
 * Compound empty-state view: the constructor inflates custom_white_device into itself and wires
 * the button's ripple to the ActionCallback. The setters fill in the image, title, details and
 * button text. Until setWhiteSpaceListener is called, a tap on the button does nothing.
 */
package com.calvoria.biotworld.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.ActionCallback;

/**
 * The empty state of a list: an image, a title, a line of details and an optional button. The
 * button reports through the white-space listener, e.g. "Add Holiday" opens the holiday form.
 */
public class DeviceWhiteSpace extends LinearLayout {

    Context context;
    View rootView;

    ImageView image;
    TextView titleText;
    TextView detailsText;
    TextView buttonText;
    RippleView buttonRipple;

    ActionCallback listener;

    public DeviceWhiteSpace(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // its children.
        rootView = layoutInflater.inflate(R.layout.custom_white_device, this, true);

        image = (ImageView) rootView.findViewById(R.id.imgWhiteSpace);
        titleText = (TextView) rootView.findViewById(R.id.tvTitle);
        detailsText = (TextView) rootView.findViewById(R.id.tvDetails);
        buttonRipple = (RippleView) rootView.findViewById(R.id.rplAddDevice);
        buttonText = (TextView) rootView.findViewById(R.id.tvVerify);

        // Fires when the ripple animation completes. The listener field is read at that moment, so
        // it may be set after construction.
        buttonRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null)
                    listener.onComplete();
            }
        });
    }

    /**
     * Expects a drawable resource id.
     */
    public void setImage(int drawableId) {
        image.setImageResource(drawableId);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTvDetails(String details) {
        detailsText.setText(details);
    }

    /**
     * The text on the button, e.g. "Add Adjustment".
     */
    public void setButtonHint(String hint) {
        buttonText.setText(hint);
    }

    /**
     * Takes a View visibility constant on the ripple; View.GONE also removes the space the button
     * takes.
     */
    public void setButtonVisibility(int visibility) {
        buttonRipple.setVisibility(visibility);
    }

    /**
     * Replaces any earlier listener; null stops taps from reporting.
     */
    public void setWhiteSpaceListener(ActionCallback listener) {
        this.listener = listener;
    }
}
