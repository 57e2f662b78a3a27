package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.CustomCheckbox;

/**
 * Holds forty-one checkboxes as separate fields rather than an array. Code that walks all of them
 * has to name each one, and adding a box means a new field, parameter and assignment.
 */
public abstract class CheckboxListBinding extends ViewDataBinding {
  /**
   * Field order here does not follow the numbering: 9 to 12 come first, and 13 sits after 17. Only
   * the constructor's parameter order matters to callers.
   */
  public final CustomCheckbox checkBox9;

  public final CustomCheckbox checkBox10;

  public final CustomCheckbox checkBox11;

  public final CustomCheckbox checkBox12;

  public final CustomCheckbox checkBox1;

  public final CustomCheckbox checkBox2;

  public final CustomCheckbox checkBox3;

  public final CustomCheckbox checkBox4;

  public final CustomCheckbox checkBox5;

  public final CustomCheckbox checkBox6;

  public final CustomCheckbox checkBox7;

  public final CustomCheckbox checkBox8;

  public final LinearLayout rowContainer;

  public final LinearLayout footerContainer;

  public final RippleView ripple;

  public final CustomCheckbox checkBox14;

  public final CustomCheckbox checkBox15;

  public final CustomCheckbox checkBox16;

  public final CustomCheckbox checkBox17;

  public final CustomCheckbox checkBox13;

  public final CustomCheckbox checkBox18;

  public final CustomCheckbox checkBox19;

  public final CustomCheckbox checkBox20;

  public final CustomCheckbox checkBox21;

  public final CustomCheckbox checkBox22;

  public final CustomCheckbox checkBox23;

  public final CustomCheckbox checkBox24;

  public final CustomCheckbox checkBox25;

  public final CustomCheckbox checkBox26;

  public final CustomCheckbox checkBox27;

  public final CustomCheckbox checkBox28;

  public final CustomCheckbox checkBox29;

  public final CustomCheckbox checkBox30;

  public final CustomCheckbox checkBox31;

  public final CustomCheckbox checkBox32;

  public final CustomCheckbox checkBox33;

  public final CustomCheckbox checkBox34;

  public final CustomCheckbox checkBox35;

  public final CustomCheckbox checkBox36;

  public final CustomCheckbox checkBox37;

  public final CustomCheckbox checkBox38;

  public final CustomCheckbox checkBox39;

  public final CustomCheckbox checkBox40;

  public final CustomCheckbox checkBox41;

  public final AppBarBinding appBar;

  /**
   * Parameters run checkBox1 to checkBox41 in numeric order, then rowContainer, footerContainer,
   * ripple and appBar. All forty-one boxes share one type, so an off-by-one at the call site
   * compiles and silently shifts every box after it.
   */
  protected CheckboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckbox checkBox1, CustomCheckbox checkBox2, CustomCheckbox checkBox3,
      CustomCheckbox checkBox4, CustomCheckbox checkBox5, CustomCheckbox checkBox6,
      CustomCheckbox checkBox7, CustomCheckbox checkBox8, CustomCheckbox checkBox9,
      CustomCheckbox checkBox10, CustomCheckbox checkBox11, CustomCheckbox checkBox12,
      CustomCheckbox checkBox13, CustomCheckbox checkBox14, CustomCheckbox checkBox15,
      CustomCheckbox checkBox16, CustomCheckbox checkBox17, CustomCheckbox checkBox18,
      CustomCheckbox checkBox19, CustomCheckbox checkBox20, CustomCheckbox checkBox21,
      CustomCheckbox checkBox22, CustomCheckbox checkBox23, CustomCheckbox checkBox24,
      CustomCheckbox checkBox25, CustomCheckbox checkBox26, CustomCheckbox checkBox27,
      CustomCheckbox checkBox28, CustomCheckbox checkBox29, CustomCheckbox checkBox30,
      CustomCheckbox checkBox31, CustomCheckbox checkBox32, CustomCheckbox checkBox33,
      CustomCheckbox checkBox34, CustomCheckbox checkBox35, CustomCheckbox checkBox36,
      CustomCheckbox checkBox37, CustomCheckbox checkBox38, CustomCheckbox checkBox39,
      CustomCheckbox checkBox40, CustomCheckbox checkBox41, LinearLayout rowContainer,
      LinearLayout footerContainer, RippleView ripple, AppBarBinding appBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.checkBox12 = checkBox12;
    this.checkBox13 = checkBox13;
    this.checkBox14 = checkBox14;
    this.checkBox15 = checkBox15;
    this.checkBox16 = checkBox16;
    this.checkBox17 = checkBox17;
    this.checkBox18 = checkBox18;
    this.checkBox19 = checkBox19;
    this.checkBox20 = checkBox20;
    this.checkBox21 = checkBox21;
    this.checkBox22 = checkBox22;
    this.checkBox23 = checkBox23;
    this.checkBox24 = checkBox24;
    this.checkBox25 = checkBox25;
    this.checkBox26 = checkBox26;
    this.checkBox27 = checkBox27;
    this.checkBox28 = checkBox28;
    this.checkBox29 = checkBox29;
    this.checkBox30 = checkBox30;
    this.checkBox31 = checkBox31;
    this.checkBox32 = checkBox32;
    this.checkBox33 = checkBox33;
    this.checkBox34 = checkBox34;
    this.checkBox35 = checkBox35;
    this.checkBox36 = checkBox36;
    this.checkBox37 = checkBox37;
    this.checkBox38 = checkBox38;
    this.checkBox39 = checkBox39;
    this.checkBox40 = checkBox40;
    this.checkBox41 = checkBox41;
    // rowContainer and footerContainer are both LinearLayouts and adjacent, so they can also be
    // swapped without a compile error.
    this.rowContainer = rowContainer;
    this.footerContainer = footerContainer;
    this.ripple = ripple;
    this.appBar = appBar;
  }

}
