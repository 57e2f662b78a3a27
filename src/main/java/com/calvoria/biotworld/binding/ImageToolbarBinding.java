/*
 * Holds the views of an employee enrolment screen. A concrete extending class passes every view to
 * the protected constructor, which forwards the binding bookkeeping to ViewDataBinding and stores
 * each view in a public final field. Callers then reach the photo and finger controls, the
 * employee id input, the toolbar layouts and the device selector parts directly through these
 * fields. None of the fields can be reassigned after construction.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.MyInputField;

/**
 * The employee's photo with add and delete icons, two fingers with scan and delete ripples, the
 * employee id, and the device selector with its title, hint, label and divider.
 */
public abstract class ImageToolbarBinding extends ViewDataBinding {
  /**
   * The seven ImageView parameters come first, in this order: imgAddPhoto, imgDeletePhoto,
   * searchIcon, shareIcon, imgFinger1, imgFinger2, imgPhoto. imgPhoto is last even though the
   * other photo icons lead the list.
   */
  public final ImageView imgAddPhoto;

  public final ImageView imgDeletePhoto;

  public final ImageView searchIcon;

  public final ImageView shareIcon;

  public final ImageView imgFinger1;

  public final ImageView imgFinger2;

  public final ImageView imgPhoto;

  public final MyInputField inputEmployeeId;

  /**
   * titleText and deviceSelectorTitle are distinct TextViews, as are finger2Status and
   * tvStoreName. Setting one does not change the other.
   */
  public final TextView titleText;

  public final TextView finger2Status;

  public final LinearLayout toolbarContainer;

  /**
   * leftLayout, centerLayout and rightLayout are passed in that order. deviceSelector, near the
   * end, is also a RelativeLayout, so a misplaced selector still compiles.
   */
  public final RelativeLayout leftLayout;

  public final RelativeLayout centerLayout;

  public final RelativeLayout rightLayout;

  /**
   * The six RippleViews run in this order: rplContinue, both delete buttons, both scan buttons,
   * rplNext. The delete pair comes before the scan pair, the reverse of a scan-then-delete
   * reading.
   */
  public final RippleView rplContinue;

  public final RippleView rplDeleteFinger1;

  public final RippleView rplDeleteFinger2;

  public final RippleView rplScanFinger1;

  public final RippleView rplScanFinger2;

  public final RippleView rplNext;

  /**
   * deviceSelectorTitle, tvStoreName and deviceSelectorHint are three consecutive TextView
   * parameters.
   */
  public final TextView deviceSelectorTitle;

  public final TextView tvStoreName;

  public final TextView deviceSelectorHint;

  public final RelativeLayout deviceSelector;

  /**
   * deviceLabel, layoutDevice and deviceDivider close the parameter list. toolbarContainer is also
   * a LinearLayout and appears much earlier.
   */
  public final LinearLayout deviceLabel;

  public final LinearLayout layoutDevice;

  public final LinearLayout deviceDivider;

  protected ImageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAddPhoto, ImageView imgDeletePhoto, ImageView searchIcon, ImageView shareIcon,
      ImageView imgFinger1, ImageView imgFinger2, ImageView imgPhoto, MyInputField inputEmployeeId,
      TextView titleText, TextView finger2Status, LinearLayout toolbarContainer,
      RelativeLayout leftLayout, RelativeLayout centerLayout, RelativeLayout rightLayout,
      RippleView rplContinue, RippleView rplDeleteFinger1, RippleView rplDeleteFinger2, RippleView rplScanFinger1,
      RippleView rplScanFinger2, RippleView rplNext, TextView deviceSelectorTitle, TextView tvStoreName,
      TextView deviceSelectorHint, RelativeLayout deviceSelector, LinearLayout deviceLabel,
      LinearLayout layoutDevice, LinearLayout deviceDivider) {
    // Required first by Java; the assignments after it follow the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddPhoto = imgAddPhoto;
    this.imgDeletePhoto = imgDeletePhoto;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
    this.imgFinger1 = imgFinger1;
    this.imgFinger2 = imgFinger2;
    this.imgPhoto = imgPhoto;
    this.inputEmployeeId = inputEmployeeId;
    this.titleText = titleText;
    this.finger2Status = finger2Status;
    this.toolbarContainer = toolbarContainer;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.rplContinue = rplContinue;
    this.rplDeleteFinger1 = rplDeleteFinger1;
    this.rplDeleteFinger2 = rplDeleteFinger2;
    this.rplScanFinger1 = rplScanFinger1;
    this.rplScanFinger2 = rplScanFinger2;
    this.rplNext = rplNext;
    this.deviceSelectorTitle = deviceSelectorTitle;
    this.tvStoreName = tvStoreName;
    this.deviceSelectorHint = deviceSelectorHint;
    this.deviceSelector = deviceSelector;
    this.deviceLabel = deviceLabel;
    this.layoutDevice = layoutDevice;
    this.deviceDivider = deviceDivider;
  }

}
