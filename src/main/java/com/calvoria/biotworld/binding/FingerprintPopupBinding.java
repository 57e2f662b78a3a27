/*
 * Abstract binding for a popup that holds a dialog header, a finger image, message and timer
 * texts, a progress bar and their layouts. Each is a public final field set once in the
 * constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvoria.biotworld.custom.MyDialogHeader;

public abstract class FingerprintPopupBinding extends ViewDataBinding {
  public final MyDialogHeader dialogHeader;

  public final ImageView imgFinger;

  public final RelativeLayout loPBar;

  public final LinearLayout loPopup;

  public final LinearLayout loTimer;

  public final ProgressBar pBar;

  public final TextView tvMessage;

  public final TextView tvTimer;

  /**
   * Parameters follow the alphabetical order of the field names rather than the order on screen,
   * so subclasses must pass views in exactly this sequence; the two TextViews share a type and
   * would compile if swapped.
   */
  protected FingerprintPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDialogHeader dialogHeader, ImageView imgFinger, RelativeLayout loPBar,
      LinearLayout loPopup, LinearLayout loTimer, ProgressBar pBar, TextView tvMessage,
      TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHeader = dialogHeader;
    this.imgFinger = imgFinger;
    this.loPBar = loPBar;
    this.loPopup = loPopup;
    this.loTimer = loTimer;
    this.pBar = pBar;
    this.tvMessage = tvMessage;
    this.tvTimer = tvTimer;
  }
}
