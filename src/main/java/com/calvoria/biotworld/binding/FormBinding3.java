/*
 * Abstract data-binding holder for a form with six CheckBox toggles, four MyDurationPickerNew
 * pickers, an EditText, a MyInputField, a MySpinner, a label, three section layouts and a save
 * ripple. The constructor hands the binding component, root and observable field count to
 * ViewDataBinding and stores each view unchanged. There is no binding logic here.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDurationPickerNew;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;

public abstract class FormBinding3 extends ViewDataBinding {

    /**
     * The six toggles share one type. Each field is set from the argument of the same name, so
     * call sites must keep the order shown in the constructor.
     */
    public final CheckBox switchLatePolicy;
    public final CheckBox switchEarlyPolicy;
    public final CheckBox switchLeavePolicy;
    public final CheckBox switchLeaveCarryForward;
    public final CheckBox switchOdPolicy;
    public final CheckBox switchTourPolicy;

    /**
     * The four pickers share one type, as do the two RelativeLayouts below, so a swapped argument
     * compiles and silently binds the wrong view.
     */
    public final MyDurationPickerNew lateGraceTime;
    public final MyDurationPickerNew earlyGraceTime;

    public final MyDurationPickerNew halfDayHours;
    public final MyDurationPickerNew fullDayHours;

    public final EditText reasonEdit;

    public final MyInputField monthlyLeaveInput;

    public final TextView label;

    public final RelativeLayout layoutLatePolicy;
    public final RelativeLayout layoutEarlyPolicy;

    public final LinearLayout layoutLeavePolicy;

    public final RippleView rippleSave;

    public final MySpinner spinnerMonthlyLeave;

    /**
     * Eighteen view arguments follow the three ViewDataBinding ones. The assignments below copy
     * each into its field, grouped the same way as the declarations.
     */
    protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                           CheckBox switchLatePolicy, CheckBox switchEarlyPolicy, CheckBox switchLeavePolicy,
                           CheckBox switchLeaveCarryForward, CheckBox switchOdPolicy, CheckBox switchTourPolicy,
                           MyDurationPickerNew lateGraceTime,
                           MyDurationPickerNew earlyGraceTime,
                           MyDurationPickerNew halfDayHours, MyDurationPickerNew fullDayHours,
                           EditText reasonEdit, MyInputField monthlyLeaveInput, TextView label,
                           RelativeLayout layoutLatePolicy, RelativeLayout layoutEarlyPolicy, LinearLayout layoutLeavePolicy,
                           RippleView rippleSave, MySpinner spinnerMonthlyLeave) {

        super(_bindingComponent, _root, _localFieldCount);

        this.switchLatePolicy = switchLatePolicy;
        this.switchEarlyPolicy = switchEarlyPolicy;
        this.switchLeavePolicy = switchLeavePolicy;
        this.switchLeaveCarryForward = switchLeaveCarryForward;
        this.switchOdPolicy = switchOdPolicy;
        this.switchTourPolicy = switchTourPolicy;

        this.lateGraceTime = lateGraceTime;
        this.earlyGraceTime = earlyGraceTime;

        this.halfDayHours = halfDayHours;
        this.fullDayHours = fullDayHours;

        this.reasonEdit = reasonEdit;

        this.monthlyLeaveInput = monthlyLeaveInput;

        this.label = label;

        this.layoutLatePolicy = layoutLatePolicy;
        this.layoutEarlyPolicy = layoutEarlyPolicy;

        this.layoutLeavePolicy = layoutLeavePolicy;

        this.rippleSave = rippleSave;

        this.spinnerMonthlyLeave = spinnerMonthlyLeave;
    }

}
