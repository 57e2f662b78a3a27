/*
 * Holds a FrameLayout container and a ProgressBar from one layout, passed in that order after the
 * binding bookkeeping that goes to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ProgressBar progressBar;

  protected ProgressFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progressBar) {
    // Runs first, as Java requires, before the two fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

}
