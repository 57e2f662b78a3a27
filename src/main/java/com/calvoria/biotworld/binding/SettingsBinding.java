/*
 * Holds the twelve views of a dialog as final public fields, set once by a subclass constructor.
 * They are header views, a Switch, a RadioGroup with three buttons, and two RippleViews.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

/**
 * The tap-and-go settings dialog: attendance mode switch, low/medium/high sensitivity, save and
 * close.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final ImageView img;
    public final LinearLayout btnClose;
    public final LinearLayout loMain;
    public final RelativeLayout headerLayout;
    public final RadioGroup rdoGroupSensitivity;
    public final RadioButton rbHigh;
    public final RadioButton rbLow;
    public final RadioButton rbMedium;
    public final RippleView rplAttendanceMode;
    public final RippleView rippleSave;
    public final Switch switchAttendanceMode;
    public final TextView tvTitle;

    /**
     * Parameters are grouped by type rather than by screen position: the three RadioButtons come
     * as high, low, medium. The two LinearLayouts and the two RippleViews also share types, so a
     * subclass must match each position exactly, because a swap still compiles.
     */
    protected SettingsBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView img
            , LinearLayout btnClose
            , LinearLayout loMain
            , RelativeLayout headerLayout
            , RadioGroup rdoGroupSensitivity
            , RadioButton rbHigh
            , RadioButton rbLow
            , RadioButton rbMedium
            , RippleView rplAttendanceMode
            , RippleView rippleSave
            , Switch switchAttendanceMode
            , TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.img = img;
        this.btnClose = btnClose;
        this.loMain = loMain;
        this.headerLayout = headerLayout;
        this.rdoGroupSensitivity = rdoGroupSensitivity;
        this.rbHigh = rbHigh;
        this.rbLow = rbLow;
        this.rbMedium = rbMedium;
        this.rplAttendanceMode = rplAttendanceMode;
        this.rippleSave = rippleSave;
        this.switchAttendanceMode = switchAttendanceMode;
        this.tvTitle = tvTitle;
    }
}
