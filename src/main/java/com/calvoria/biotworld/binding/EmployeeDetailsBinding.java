/*
 * Builds the employee-details binding by mapping the inflated view tree into a 42-slot array and
 * passing each slot, cast to its widget type, into the DeviceScheduleBinding constructor. The root
 * ConstraintLayout at slot 0 is kept privately, and the included custom_toolbar binding at slot 1
 * is registered as a contained binding. State is a single dirty-flag word under the instance lock.
 * The constructor's invalidateAll marks it, executeBindings clears it and then runs the toolbar's
 * pending bindings, and hasPendingBindings checks both this flag and the toolbar.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.BleCard;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;
import com.calvoria.biotworld.custom.MyTimePickerNew;
import com.calvoria.biotworld.custom.MyWeekDayPicker;
import com.calvoria.biotworld.custom.MyWeekPicker;

public class EmployeeDetailsBinding extends DeviceScheduleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The count of 42 covers index 0 for the root, 1 for the toolbar include and 2 to 41 for the
    // ids below. An id added past 41 needs this count and the mapBindings count raised together.
    sIncludes = new ViewDataBinding.IncludedLayouts(42);
    sIncludes.setIncludes(0, new String[]{"custom_toolbar"}, new int[]{1}, new int[]{R.layout.custom_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each put pairs a layout id with the slot the constructor reads it from; chkBle lands in slot
    // 2 and chkFace in slot 23.
    sViewsWithIds.put(R.id.chkBle, 2);
    sViewsWithIds.put(R.id.loCard, 3);
    sViewsWithIds.put(R.id.guide_margin_top, 4);
    sViewsWithIds.put(R.id.guide_margin_bottom, 5);
    sViewsWithIds.put(R.id.bleCard, 6);
    sViewsWithIds.put(R.id.loTop, 7);
    sViewsWithIds.put(R.id.spinnerGender, 8);
    sViewsWithIds.put(R.id.inputDepartment, 9);
    sViewsWithIds.put(R.id.inputDesignation, 10);
    sViewsWithIds.put(R.id.dpDOB, 11);
    sViewsWithIds.put(R.id.dpDOJ, 12);
    sViewsWithIds.put(R.id.loAttendance, 13);
    sViewsWithIds.put(R.id.lbl1, 14);
    sViewsWithIds.put(R.id.weekOffPicker1, 15);
    sViewsWithIds.put(R.id.loWeekOff2, 16);
    sViewsWithIds.put(R.id.weekOffPicker2, 17);
    sViewsWithIds.put(R.id.weekPicker, 18);
    sViewsWithIds.put(R.id.weekOffMessage, 19);
    sViewsWithIds.put(R.id.timeWHFrom, 20);
    sViewsWithIds.put(R.id.timeWHTo, 21);
    sViewsWithIds.put(R.id.workHourMessage, 22);
    sViewsWithIds.put(R.id.chkFace, 23);
    sViewsWithIds.put(R.id.loFaceImages, 24);
    sViewsWithIds.put(R.id.loImgFront, 25);
    sViewsWithIds.put(R.id.imgFront, 26);
    sViewsWithIds.put(R.id.imgDeleteFront, 27);
    sViewsWithIds.put(R.id.loImgLeft, 28);
    sViewsWithIds.put(R.id.imgLeft, 29);
    sViewsWithIds.put(R.id.imgDeleteLeft, 30);
    sViewsWithIds.put(R.id.loImgRight, 31);
    sViewsWithIds.put(R.id.imgRight, 32);
    sViewsWithIds.put(R.id.imgDeleteRight, 33);
    sViewsWithIds.put(R.id.loImgTop, 34);
    sViewsWithIds.put(R.id.imgTop, 35);
    sViewsWithIds.put(R.id.imgDeleteTop, 36);
    sViewsWithIds.put(R.id.loImgBottom, 37);
    sViewsWithIds.put(R.id.imgBottom, 38);
    sViewsWithIds.put(R.id.imgDeleteBottom, 39);
    sViewsWithIds.put(R.id.rpl, 40);
    sViewsWithIds.put(R.id.tvRpl, 41);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public EmployeeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass parameter order, so slots are read out of sequence. bleCard's
   * slot 6 comes first, guide_margin_bottom's slot 5 precedes guide_margin_top's slot 4, and
   * imgBottom (38) and imgDeleteBottom (39) come before imgDeleteFront (27). Many arguments share
   * ImageView, RelativeLayout or TextView, so a wrong index compiles and only shows up as a
   * misplaced view.
   */
  private EmployeeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (BleCard) bindings[6]
        , (CheckBox) bindings[2]
        , (CheckBox) bindings[23]
        , (MyDatePickerNew) bindings[11]
        , (MyDatePickerNew) bindings[12]
        , (Guideline) bindings[5]
        , (Guideline) bindings[4]
        , (ImageView) bindings[38]
        , (ImageView) bindings[39]
        , (ImageView) bindings[27]
        , (ImageView) bindings[30]
        , (ImageView) bindings[33]
        , (ImageView) bindings[36]
        , (ImageView) bindings[26]
        , (ImageView) bindings[29]
        , (ImageView) bindings[32]
        , (ImageView) bindings[35]
        , (MyInputField) bindings[9]
        , (MyInputField) bindings[10]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[13]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[24]
        , (RelativeLayout) bindings[37]
        , (RelativeLayout) bindings[25]
        , (RelativeLayout) bindings[28]
        , (RelativeLayout) bindings[31]
        , (RelativeLayout) bindings[34]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[16]
        , (RippleView) bindings[40]
        , (MySpinner) bindings[8]
        , (AppBarBinding) bindings[1]
        , (MyTimePickerNew) bindings[20]
        , (MyTimePickerNew) bindings[21]
        , (TextView) bindings[41]
        , (TextView) bindings[19]
        , (MyWeekDayPicker) bindings[15]
        , (MyWeekDayPicker) bindings[17]
        , (MyWeekPicker) bindings[18]
        , (TextView) bindings[22]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the toolbar binding to this one, so a rebind the toolbar requests is scheduled through
    // this binding.
    setContainedBinding(this.includedBinding);
    // Records this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    // Clearing happens before the toolbar runs, so an invalidation arriving during the pass marks
    // the flag again instead of being dropped.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(includedBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    // Any nonzero value marks a pending pass. The toolbar is invalidated too, so both rebind in
    // the pass that requestRebind schedules.
    synchronized(this) {
        mDirtyFlags = 2;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
