/*
 * Builds the tutorial screen's binding from an 8-slot array, with slot 0 for the root and 1 to 7
 * for the listed ids, and passes the slots, cast, to the PagerScreenBinding constructor. It keeps
 * no root field of its own; slot 0 is cast to RelativeLayout and handed to the superclass. Its
 * only state is a dirty flag under the instance lock that invalidateAll sets, executeBindings
 * clears and hasPendingBindings tests.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.andexert.library.RippleView;
import com.rd.PageIndicatorView;
import com.calvoria.biotworld.R;

public class TutorialActivityBinding extends PagerScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(R.id.loFooter, 2);
    sViewsWithIds.put(R.id.loButtons, 3);
    sViewsWithIds.put(R.id.rpl, 4);
    sViewsWithIds.put(R.id.tvTry, 5);
    sViewsWithIds.put(R.id.tutorial_activity_page_indicator_view, 6);
    sViewsWithIds.put(R.id.imgClose, 7);
  }
  private long mDirtyFlags = -1L;


  public TutorialActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TutorialActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes first and slot 7 (imgClose) second. A root that is not a RelativeLayout throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (ViewPager) bindings[1]
        , (RippleView) bindings[4]
        , (PageIndicatorView) bindings[6]
        , (TextView) bindings[5]
        );
    // header is a superclass field; its tag is cleared here, once the views have been mapped.
    this.header.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    // A nonzero flag is all that hasPendingBindings checks, so setting it before requestRebind
    // makes the scheduled pass show as pending.
    synchronized(this) {
        mDirtyFlags = 1;
    }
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
