/*
 * Holds typed references to the four views of an avatar row so callers reach them as fields. A
 * subclass supplies them once through the protected constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarRowBinding extends ViewDataBinding {

  public final RelativeLayout root;

  public final ImageView badge;

  public final CircleImageView avatar;

  public final ImageView overlay;

  /**
   * ViewDataBinding gets the component, root and local field count first. The final fields then
   * pin each name to one view for the binding's life.
   */
  protected AvatarRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, ImageView badge, CircleImageView avatar, ImageView overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.badge = badge;
    this.avatar = avatar;
    this.overlay = overlay;
  }
}
