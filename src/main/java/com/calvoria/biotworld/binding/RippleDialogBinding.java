/*
 * Abstract binding for a dialog with six text views, positive and negative ripple buttons and a
 * button bar, each kept as a public final field assigned once.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class RippleDialogBinding extends ViewDataBinding {
  public final LinearLayout buttonBar;

  public final TextView detailText;

  public final TextView footerNote;

  public final TextView footerText;

  public final TextView messageText;

  public final RippleView negativeButton;

  public final RippleView positiveButton;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Six parameters share the TextView type and two share RippleView, so swapping, for example,
   * positiveButton and negativeButton compiles but wires the wrong views.
   */
  protected RippleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, TextView subtitleText, TextView detailText,
      RippleView positiveButton, RippleView negativeButton, LinearLayout buttonBar,
      TextView footerText, TextView footerNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.buttonBar = buttonBar;
    this.footerText = footerText;
    this.footerNote = footerNote;
  }
}
