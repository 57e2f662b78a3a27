package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;

/**
 * Binding for a filter form: two input fields, eight spinners, a check box, and edit and save
 * RippleViews inside a NestedScrollView.
 */
public abstract class FilterFormBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final MyInputField fieldOne,fieldTwo;
    public final RelativeLayout container;
    public final LinearLayout layoutButton;
    public final RippleView rplEdit,rplSave;
    public final NestedScrollView scrollView;
    public final MySpinner spin1,spin2,spin3,spin4;
    public final MySpinner spin5,spin6,spin7,spin8;
    public final DeviceWhiteSpace whiteSpace;

    /**
     * The eight MySpinner parameters fill spin1 to spin8 in order. rplEdit comes before rplSave.
     * Both groups share a type, so any reordering binds the wrong view without error.
     */
    protected FilterFormBinding(Object component, View root, int index
            , CheckBox checkBox1
            , MyInputField myInputField2
            , MyInputField myInputField3
            , RelativeLayout relativeCover4
            , LinearLayout linearButtons5
            , RippleView rplEdit
            , RippleView rplSave
            , NestedScrollView scrollViewParent8
            , MySpinner mySpinner9
            , MySpinner mySpinner10
            , MySpinner mySpinner11
            , MySpinner mySpinner12
            , MySpinner mySpinner13
            , MySpinner mySpinner14
            , MySpinner mySpinner15
            , MySpinner mySpinner16
            ,DeviceWhiteSpace whiteSpace17
    ) {
        super(component, root, index);
        this.checkBox=checkBox1;
        this.fieldOne=myInputField2;
        this.fieldTwo=myInputField3;
        this.container=relativeCover4;
        this.layoutButton=linearButtons5;
        this.rplEdit=rplEdit;
        this.rplSave=rplSave;
        this.scrollView=scrollViewParent8;
        this.spin1=mySpinner9;
        this.spin2=mySpinner10;
        this.spin3=mySpinner11;
        this.spin4=mySpinner12;
        this.spin5=mySpinner13;
        this.spin6=mySpinner14;
        this.spin7=mySpinner15;
        this.spin8=mySpinner16;
        this.whiteSpace=whiteSpace17;
    }


}
