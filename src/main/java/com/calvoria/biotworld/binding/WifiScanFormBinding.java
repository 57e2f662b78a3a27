package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MyPasswordField;
import com.calvoria.biotworld.custom.ScanWifiView;

public abstract class WifiScanFormBinding extends ViewDataBinding {
  public final MyInputField keyField;

  public final MyInputField ssidField;

  public final TextView titleText;

  public final ScanWifiView scanWifiView;

  public final RadioButton firstOption;

  public final RadioButton secondOption;

  public final RadioButton thirdOption;

  public final MyDialogHeader header;

  public final MyInputField ipField;

  public final MyInputField gatewayField;

  public final TextView statusText;

  public final LinearLayout actionLayout;

  public final RippleView scanButton;

  public final MyPasswordField passwordField;

  public final MyPasswordField confirmPasswordField;

  /**
   * ssidField, keyField, ipField and gatewayField are all MyInputField, and passwordField and
   * confirmPasswordField are both MyPasswordField. Their order is checked only by position, so
   * swapping two of them compiles and binds the wrong input. The password fields are not adjacent:
   * passwordField is second and confirmPasswordField fifth. The three RadioButtons carry the same
   * risk.
   */
  protected WifiScanFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDialogHeader header, MyPasswordField passwordField, MyInputField ssidField,
      MyInputField keyField, MyPasswordField confirmPasswordField, MyInputField ipField,
      MyInputField gatewayField, LinearLayout actionLayout, RadioButton firstOption,
      RadioButton secondOption, RadioButton thirdOption, RippleView scanButton,
      ScanWifiView scanWifiView, TextView statusText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.passwordField = passwordField;
    this.ssidField = ssidField;
    this.keyField = keyField;
    this.confirmPasswordField = confirmPasswordField;
    this.ipField = ipField;
    this.gatewayField = gatewayField;
    this.actionLayout = actionLayout;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.scanButton = scanButton;
    this.scanWifiView = scanWifiView;
    this.statusText = statusText;
    this.titleText = titleText;
  }

}
