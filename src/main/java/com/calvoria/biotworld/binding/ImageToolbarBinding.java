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
 * Back, menu, search, share, edit and delete each have an icon field and a ripple button field.
 * helpIcon has no matching button field.
 */
public abstract class ImageToolbarBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final ImageView menuIcon;

  public final ImageView searchIcon;

  public final ImageView shareIcon;

  public final ImageView editIcon;

  public final ImageView deleteIcon;

  public final ImageView helpIcon;

  public final MyInputField inputField;

  /**
   * titleText and titleLabel are distinct TextViews, as are subtitleText and subtitleLabel.
   * Setting one does not change the other.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout toolbarContainer;

  public final RelativeLayout leftLayout;

  public final RelativeLayout centerLayout;

  public final RelativeLayout rightLayout;

  public final RippleView backButton;

  public final RippleView menuButton;

  public final RippleView searchButton;

  public final RippleView shareButton;

  public final RippleView editButton;

  public final RippleView deleteButton;

  public final TextView titleLabel;

  public final TextView subtitleLabel;

  public final TextView countLabel;

  public final RelativeLayout footerLayout;

  public final LinearLayout buttonRow;

  public final LinearLayout actionRow;

  public final LinearLayout bottomRow;

  /**
   * Twenty-seven positional arguments with long runs of one type: seven ImageViews, three
   * RelativeLayouts and six RippleViews. Any order other than the listed one still compiles and
   * attaches views to the wrong fields, for example shareIcon landing in searchIcon.
   */
  protected ImageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView menuIcon, ImageView searchIcon, ImageView shareIcon,
      ImageView editIcon, ImageView deleteIcon, ImageView helpIcon, MyInputField inputField,
      TextView titleText, TextView subtitleText, LinearLayout toolbarContainer,
      RelativeLayout leftLayout, RelativeLayout centerLayout, RelativeLayout rightLayout,
      RippleView backButton, RippleView menuButton, RippleView searchButton, RippleView shareButton,
      RippleView editButton, RippleView deleteButton, TextView titleLabel, TextView subtitleLabel,
      TextView countLabel, RelativeLayout footerLayout, LinearLayout buttonRow,
      LinearLayout actionRow, LinearLayout bottomRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.helpIcon = helpIcon;
    this.inputField = inputField;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbarContainer = toolbarContainer;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.searchButton = searchButton;
    this.shareButton = shareButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.countLabel = countLabel;
    this.footerLayout = footerLayout;
    this.buttonRow = buttonRow;
    this.actionRow = actionRow;
    this.bottomRow = bottomRow;
  }

}
