/*
 * Compound tile view: the constructor inflates custom_dashboard_cell into itself, reads the label
 * and icon from XML attributes and starts the tile enabled. The figure is set later through
 * setTvDetails. When the ripple completes, the StatusListener receives the label, the current
 * figure text and the disabled flag. With no listener set, taps do nothing.
 */
package com.calvoria.biotworld.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.StatusListener;

/**
 * One tile of the dashboard: an icon, a module label (Arrival, Absent, Late, Leave, Tour, Weekoff)
 * and its figure. A tap reports the label, the figure and whether the tile is disabled, so the
 * dashboard can open that module's list.
 */
public class DashboardCell extends LinearLayout {

    Context context;
    View rootView;

    RippleView ripple;
    ImageView image;
    ImageView disabledImage;
    TextView labelText;
    TextView detailsText;

    /**
     * Empty until the dashboardCellLabel attribute sets it, so a tile without that attribute
     * reports an empty label.
     */
    String label = "";
    boolean disabled = false;
    StatusListener listener;

    public DashboardCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attached to this view, so the tile's children sit inside this LinearLayout.
        rootView = layoutInflater.inflate(R.layout.custom_dashboard_cell, this, true);

        ripple = (RippleView) rootView.findViewById(R.id.rpl);
        image = (ImageView) rootView.findViewById(R.id.img);
        labelText = (TextView) rootView.findViewById(R.id.tvLabel);
        detailsText = (TextView) rootView.findViewById(R.id.tvDetails);
        disabledImage = (ImageView) rootView.findViewById(R.id.imgDisabled);

        // Must run after the lookups above, because it writes into labelText and image.
        readAttributes(context, attributeSet);
        // Starts every tile enabled: the lock mark is hidden and the figure is at full opacity.
        setDisabled(false);

        // The listener runs when the ripple animation completes, not on touch down. It reads the
        // listener field and the figure at that moment, so both may be set after construction.
        ripple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null)
                    listener.onDashboardCellClicked(label, getDetails(), disabled);
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DashboardCell);
        // Walks only the attributes actually given in XML; with no icon attribute, the image keeps
        // whatever the layout set.
        for (int i = 0; i < array.getIndexCount(); i++) {
            int attrIndex = array.getIndex(i);
            switch (attrIndex) {
                case R.styleable.DashboardCell_dashboardCellLabel:
                    label = array.getString(attrIndex);
                    labelText.setText(label);
                    break;
                case R.styleable.DashboardCell_dashboardCellIcon:
                    image.setImageResource(array.getResourceId(attrIndex, 0));
                    break;
            }
        }
        // Returns the TypedArray to the system, which is why it is not read after this.
        array.recycle();
    }

    public String getDetails() {
        // Returns the figure as text exactly as shown, for example "12"; the listener receives it
        // unparsed.
        return detailsText.getText().toString();
    }

    public void setTvDetails(String details) {
        detailsText.setText(details);
    }

    /**
     * A disabled tile shows the lock mark and dims its figure; a tap still reports, flagged as
     * disabled.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        disabledImage.setVisibility(disabled ? VISIBLE : GONE);
        detailsText.setAlpha(disabled ? 0.4f : 1.0f);
    }

    public void setDashboardCellClickListener(StatusListener listener) {
        // Replaces any earlier listener; null makes taps report nothing.
        this.listener = listener;
    }
}
