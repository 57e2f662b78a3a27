/*
 * Holds the views of a dialog layout: header and footer, from and to date pickers, an employee
 * search view, quantity and half-part spinners, a balance EditText inside a TextInputLayout, a
 * reason input field and the enclosing ScrollView. LeaveDialogBindingImpl builds the views from a
 * mapped array and passes them to the protected constructor. That constructor stores them in
 * public final fields after the ViewDataBinding base call.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyDialogFooter;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;
import com.calvoria.biotworld.custom.SearchEmployeeView;

public abstract class LeaveDialogBinding extends ViewDataBinding {

    public final MyDialogFooter dialogFooter;
    public final MyDialogHeader dialogHeader;
    public final MyDatePickerNew dpFrom;
    public final MyDatePickerNew dpTo;
    public final EditText etLeaveBalance;
    public final TextInputLayout inputLeaveBalance;
    public final ScrollView scrollView;
    public final MyInputField reasonField;
    public final SearchEmployeeView searchEmployeeView;
    public final MySpinner spinnerHalfPart;
    public final MySpinner spinnerQty;

    /**
     * dpFrom takes the first MyDatePickerNew and dpTo the second. partSpinner10 fills
     * spinnerHalfPart and qtySpinner11 fills spinnerQty. Each same-typed pair compiles in either
     * order.
     */
    protected LeaveDialogBinding(Object component, View root, int index
            , MyDialogFooter d_footer1
            , MyDialogHeader header2
            , MyDatePickerNew datePickerFrom3
            , MyDatePickerNew datePickerTo4
            , EditText etLeaveBalance5
            , TextInputLayout textInputLayoutLeaveBalance6
            , ScrollView scrollview7
            , MyInputField inputField8
            , SearchEmployeeView employeeView9
            , MySpinner partSpinner10
            , MySpinner qtySpinner11
    ) {
        super(component, root, index);
        this.dialogFooter=d_footer1;
        this.dialogHeader=header2;
        this.dpFrom=datePickerFrom3;
        this.dpTo=datePickerTo4;
        this.etLeaveBalance=etLeaveBalance5;
        this.inputLeaveBalance=textInputLayoutLeaveBalance6;
        this.scrollView=scrollview7;
        this.reasonField=inputField8;
        this.searchEmployeeView=employeeView9;
        this.spinnerHalfPart=partSpinner10;
        this.spinnerQty=qtySpinner11;
    }


}
