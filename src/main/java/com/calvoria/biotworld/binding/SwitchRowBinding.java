/*
 * Holds final references to a row with an image, a relative container, a CustomSwitch and two text
 * views that a subclass supplies. It stores them after the ViewDataBinding constructor has run.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.CustomSwitch;

public abstract class SwitchRowBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomSwitch switchView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Parameters follow field order. Only textFirst and textSecond share a type, so they are the
   * only pair that can be swapped without a compile error.
   */
  protected SwitchRowBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayout, @NonNull CustomSwitch switchView,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.switchView = switchView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
