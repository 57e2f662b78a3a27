/*
 * Exposes the two row layouts, the label and the two divider views of a divider row as final
 * fields. A subclass supplies them once through the constructor.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerRowBinding extends ViewDataBinding {

  public final RelativeLayout topRow;

  public final RelativeLayout bottomRow;

  public final TextView label;

  public final View leftDivider;

  public final View rightDivider;

  /**
   * topRow and bottomRow are a same-typed positional pair, and so are leftDivider and
   * rightDivider. A swap within either pair compiles but binds the wrong view.
   */
  protected DividerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topRow, RelativeLayout bottomRow, TextView label, View leftDivider,
      View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.label = label;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }
}
