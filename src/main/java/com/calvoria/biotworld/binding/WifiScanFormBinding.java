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
  public final MyInputField inputDescription;

  public final MyInputField inputConfirmPasssword1;

  public final TextView tvSubmit;

  public final ScanWifiView scanWifiView;

  public final RadioButton firstOption;

  public final RadioButton secondOption;

  public final RadioButton thirdOption;

  public final MyDialogHeader header;

  public final MyInputField inputPasssword1;

  public final MyInputField inputSsid;

  public final TextView tvNearby;

  public final LinearLayout actionLayout;

  public final RippleView rplSubmit;

  public final MyPasswordField inputConfirmPasssword;

  public final MyPasswordField inputPasssword;

  /**
   * inputConfirmPasssword1, inputDescription, inputPasssword1 and inputSsid are all MyInputField,
   * and inputConfirmPasssword and inputPasssword are both MyPasswordField. Their order is checked
   * only by position, so swapping two of them compiles and binds the wrong input. The password
   * fields are not adjacent: inputConfirmPasssword is second and inputPasssword fifth. The three
   * RadioButtons carry the same risk.
   */
  protected WifiScanFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyDialogHeader header, MyPasswordField inputConfirmPasssword, MyInputField inputConfirmPasssword1,
      MyInputField inputDescription, MyPasswordField inputPasssword, MyInputField inputPasssword1,
      MyInputField inputSsid, LinearLayout actionLayout, RadioButton firstOption,
      RadioButton secondOption, RadioButton thirdOption, RippleView rplSubmit,
      ScanWifiView scanWifiView, TextView tvNearby, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.inputConfirmPasssword = inputConfirmPasssword;
    this.inputConfirmPasssword1 = inputConfirmPasssword1;
    this.inputDescription = inputDescription;
    this.inputPasssword = inputPasssword;
    this.inputPasssword1 = inputPasssword1;
    this.inputSsid = inputSsid;
    this.actionLayout = actionLayout;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.rplSubmit = rplSubmit;
    this.scanWifiView = scanWifiView;
    this.tvNearby = tvNearby;
    this.tvSubmit = tvSubmit;
  }

}
