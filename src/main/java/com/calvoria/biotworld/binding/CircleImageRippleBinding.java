/*
 * Holds final references to a row made of a circular image, a linear container, a ripple view and
 * a text view. A subclass passes them in, and the constructor stores them after handing the
 * component, root and local field count to ViewDataBinding.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleImageRippleBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView textView;

  /**
   * Parameters follow field order and each has a distinct type, so a swapped argument fails to
   * compile.
   */
  protected CircleImageRippleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CircleImageView circleImage,
      @NonNull LinearLayout linearLayout, @NonNull RippleView rippleView,
      @NonNull TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImage = circleImage;
    this.linearLayout = linearLayout;
    this.rippleView = rippleView;
    this.textView = textView;
  }
}
