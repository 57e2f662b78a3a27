/*
 * Abstract binding base that stores three views a concrete subclass passes in: a RippleView, a
 * SearchEmployeeView and a MySpinner.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MySpinner;
import com.calvoria.biotworld.custom.SearchEmployeeView;

/**
 * Picks an employee, by spinner or by search, and moves on with the next ripple.
 */
public abstract class EmployeeSearchBinding3 extends ViewDataBinding {
    public final RippleView searchRipple;
    public final SearchEmployeeView searchView;
    public final MySpinner employeeSpinner;

    protected EmployeeSearchBinding3(Object bindingComponent, View root, int localFieldCount
            , RippleView searchRipple
            , SearchEmployeeView searchView
            , MySpinner employeeSpinner) {
        // The views are assigned after the ViewDataBinding constructor returns, and as final
        // fields they keep those references for the binding's life.
        super(bindingComponent, root, localFieldCount);
        this.searchRipple = searchRipple;
        this.searchView = searchView;
        this.employeeSpinner = employeeSpinner;
    }
}
