/*
 * Abstract binding that keeps a single Material Chip view as a final field, assigned right after
 * the base constructor runs.
 */
package com.calvoria.biotworld.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
  public final Chip chip;

  protected ChipBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }
}
