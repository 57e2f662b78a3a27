package com.calvoria.biotworld.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvoria.biotworld.R;

/**
 * The employee's Bluetooth access card, showing the card's id (or the "XXXXXXXX" placeholder the
 * screens pass while none is assigned).
 */
public class BleCard extends LinearLayout {

    Context context;
    View rootView;
    TextView idText;

    public BleCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.custom_ble_card, this, true);
        idText = (TextView) rootView.findViewById(R.id.tvCardId);
    }

    public void setId(String id) {
        idText.setText(id);
    }
}
