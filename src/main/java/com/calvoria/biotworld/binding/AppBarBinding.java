/*
 * Holds final references to four views of an app bar (the AppBarLayout, a CardView, the Toolbar
 * and a title TextView) so code reaches them as fields. A subclass passes the views to the
 * protected constructor, which stores each one once after ViewDataBinding's own set-up.
 * ListWithToolbarBinding keeps one of these as its appBar field.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CardView toolbarCard, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbarCard = toolbarCard;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
