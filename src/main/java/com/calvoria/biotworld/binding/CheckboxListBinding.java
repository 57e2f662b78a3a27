/*
 * Holds direct references to the views of one checkbox-list layout, so callers reach each box
 * through a field instead of looking it up by id. A concrete extending class passes every view
 * into the protected constructor. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding, then stores each view in a public final field. The fields cannot
 * be reassigned, so an instance describes one inflated layout for its whole life. Field order in
 * the class body differs from parameter order, and only the parameter order matters to callers.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.custom.CustomCheckbox;

/**
 * Abstract, so it is never created directly. Modules one to nine and eleven have right-hand boxes
 * beside their check box, while modules ten and twelve have only a check box.
 */
public abstract class CheckboxListBinding extends ViewDataBinding {
  /**
   * The right boxes are named First, Second and Third, but the constructor takes each module's
   * boxes as First, Third, Second. For module two that means secondModuleFirstRight, then
   * secondModuleThirdRight, then this field.
   */
  public final CustomCheckbox secondModuleSecondRight;

  public final CustomCheckbox thirdModuleFirstRight;

  public final CustomCheckbox thirdModuleThirdRight;

  public final CustomCheckbox thirdModuleSecondRight;

  public final CustomCheckbox firstModuleFirstRight;

  public final CustomCheckbox firstModuleThirdRight;

  public final CustomCheckbox firstModuleSecondRight;

  public final CustomCheckbox seventhModuleFirstRight;

  public final CustomCheckbox seventhModuleThirdRight;

  public final CustomCheckbox seventhModuleSecondRight;

  public final CustomCheckbox secondModuleFirstRight;

  public final CustomCheckbox secondModuleThirdRight;

  public final LinearLayout rowContainer;

  public final LinearLayout footerContainer;

  public final RippleView ripple;

  public final CustomCheckbox sixthModuleThirdRight;

  public final CustomCheckbox sixthModuleSecondRight;

  public final CustomCheckbox fourthModuleFirstRight;

  public final CustomCheckbox fourthModuleThirdRight;

  public final CustomCheckbox sixthModuleFirstRight;

  public final CustomCheckbox fourthModuleSecondRight;

  /**
   * The twelve ...ModuleCheck boxes arrive as one unbroken run of parameters in this order:
   * twelfth, first, seventh, second, third, sixth, fourth, fifth, ninth, tenth, eleventh, eighth.
   * That order follows neither the module number nor the field layout.
   */
  public final CustomCheckbox twelfthModuleCheck;

  public final CustomCheckbox firstModuleCheck;

  public final CustomCheckbox seventhModuleCheck;

  public final CustomCheckbox secondModuleCheck;

  public final CustomCheckbox thirdModuleCheck;

  public final CustomCheckbox sixthModuleCheck;

  public final CustomCheckbox fourthModuleCheck;

  public final CustomCheckbox fifthModuleCheck;

  public final CustomCheckbox ninthModuleCheck;

  public final CustomCheckbox tenthModuleCheck;

  public final CustomCheckbox eleventhModuleCheck;

  public final CustomCheckbox eighthModuleCheck;

  /**
   * Module five's right boxes come right after the run of checks, and so do those of modules nine,
   * eleven and eight. Modules one, seven, two, three, six and four come before it.
   */
  public final CustomCheckbox fifthModuleFirstRight;

  public final CustomCheckbox fifthModuleThirdRight;

  public final CustomCheckbox fifthModuleSecondRight;

  public final CustomCheckbox ninthModuleFirstRight;

  public final CustomCheckbox ninthModuleThirdRight;

  public final CustomCheckbox ninthModuleSecondRight;

  /**
   * Module eleven has only First and Second right boxes. Its group is therefore two parameters
   * long, and eighthModuleFirstRight follows directly after eleventhModuleSecondRight.
   */
  public final CustomCheckbox eleventhModuleFirstRight;

  public final CustomCheckbox eleventhModuleSecondRight;

  public final CustomCheckbox eighthModuleFirstRight;

  public final CustomCheckbox eighthModuleThirdRight;

  public final CustomCheckbox eighthModuleSecondRight;

  /**
   * A nested binding for the toolbar rather than a plain view. It is the last parameter, after
   * ripple, and WebViewBinding holds the same AppBarBinding type.
   */
  public final AppBarBinding toolbarBinding;

  /**
   * Parameters run through the forty-one module and right boxes in the order the subclass binds
   * them, then rowContainer, footerContainer, ripple and toolbarBinding. All forty-one boxes share one type, so an off-by-one at the call site
   * compiles and silently shifts every box after it.
   */
  protected CheckboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckbox firstModuleFirstRight, CustomCheckbox firstModuleThirdRight, CustomCheckbox firstModuleSecondRight,
      CustomCheckbox seventhModuleFirstRight, CustomCheckbox seventhModuleThirdRight, CustomCheckbox seventhModuleSecondRight,
      CustomCheckbox secondModuleFirstRight, CustomCheckbox secondModuleThirdRight, CustomCheckbox secondModuleSecondRight,
      CustomCheckbox thirdModuleFirstRight, CustomCheckbox thirdModuleThirdRight, CustomCheckbox thirdModuleSecondRight,
      CustomCheckbox sixthModuleFirstRight, CustomCheckbox sixthModuleThirdRight, CustomCheckbox sixthModuleSecondRight,
      CustomCheckbox fourthModuleFirstRight, CustomCheckbox fourthModuleThirdRight, CustomCheckbox fourthModuleSecondRight,
      CustomCheckbox twelfthModuleCheck, CustomCheckbox firstModuleCheck, CustomCheckbox seventhModuleCheck,
      CustomCheckbox secondModuleCheck, CustomCheckbox thirdModuleCheck, CustomCheckbox sixthModuleCheck,
      CustomCheckbox fourthModuleCheck, CustomCheckbox fifthModuleCheck, CustomCheckbox ninthModuleCheck,
      CustomCheckbox tenthModuleCheck, CustomCheckbox eleventhModuleCheck, CustomCheckbox eighthModuleCheck,
      CustomCheckbox fifthModuleFirstRight, CustomCheckbox fifthModuleThirdRight, CustomCheckbox fifthModuleSecondRight,
      CustomCheckbox ninthModuleFirstRight, CustomCheckbox ninthModuleThirdRight, CustomCheckbox ninthModuleSecondRight,
      CustomCheckbox eleventhModuleFirstRight, CustomCheckbox eleventhModuleSecondRight, CustomCheckbox eighthModuleFirstRight,
      CustomCheckbox eighthModuleThirdRight, CustomCheckbox eighthModuleSecondRight, LinearLayout rowContainer,
      LinearLayout footerContainer, RippleView ripple, AppBarBinding toolbarBinding) {
    // Java requires the superclass constructor to run before any field assignment. The three
    // bookkeeping values pass through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one parameter into the field of the same name. Without the this. prefix,
    // the parameter would be assigned to itself and the final field would stay unset, which the
    // compiler rejects.
    this.firstModuleFirstRight = firstModuleFirstRight;
    this.firstModuleThirdRight = firstModuleThirdRight;
    this.firstModuleSecondRight = firstModuleSecondRight;
    this.seventhModuleFirstRight = seventhModuleFirstRight;
    this.seventhModuleThirdRight = seventhModuleThirdRight;
    this.seventhModuleSecondRight = seventhModuleSecondRight;
    this.secondModuleFirstRight = secondModuleFirstRight;
    this.secondModuleThirdRight = secondModuleThirdRight;
    this.secondModuleSecondRight = secondModuleSecondRight;
    this.thirdModuleFirstRight = thirdModuleFirstRight;
    this.thirdModuleThirdRight = thirdModuleThirdRight;
    this.thirdModuleSecondRight = thirdModuleSecondRight;
    this.sixthModuleFirstRight = sixthModuleFirstRight;
    this.sixthModuleThirdRight = sixthModuleThirdRight;
    this.sixthModuleSecondRight = sixthModuleSecondRight;
    this.fourthModuleFirstRight = fourthModuleFirstRight;
    this.fourthModuleThirdRight = fourthModuleThirdRight;
    this.fourthModuleSecondRight = fourthModuleSecondRight;
    this.twelfthModuleCheck = twelfthModuleCheck;
    this.firstModuleCheck = firstModuleCheck;
    this.seventhModuleCheck = seventhModuleCheck;
    this.secondModuleCheck = secondModuleCheck;
    this.thirdModuleCheck = thirdModuleCheck;
    this.sixthModuleCheck = sixthModuleCheck;
    this.fourthModuleCheck = fourthModuleCheck;
    this.fifthModuleCheck = fifthModuleCheck;
    this.ninthModuleCheck = ninthModuleCheck;
    this.tenthModuleCheck = tenthModuleCheck;
    this.eleventhModuleCheck = eleventhModuleCheck;
    this.eighthModuleCheck = eighthModuleCheck;
    this.fifthModuleFirstRight = fifthModuleFirstRight;
    this.fifthModuleThirdRight = fifthModuleThirdRight;
    this.fifthModuleSecondRight = fifthModuleSecondRight;
    this.ninthModuleFirstRight = ninthModuleFirstRight;
    this.ninthModuleThirdRight = ninthModuleThirdRight;
    this.ninthModuleSecondRight = ninthModuleSecondRight;
    this.eleventhModuleFirstRight = eleventhModuleFirstRight;
    this.eleventhModuleSecondRight = eleventhModuleSecondRight;
    this.eighthModuleFirstRight = eighthModuleFirstRight;
    this.eighthModuleThirdRight = eighthModuleThirdRight;
    this.eighthModuleSecondRight = eighthModuleSecondRight;
    // rowContainer and footerContainer share the LinearLayout type, so only their position tells
    // them apart, and swapping them at the call site still compiles.
    this.rowContainer = rowContainer;
    this.footerContainer = footerContainer;
    this.ripple = ripple;
    this.toolbarBinding = toolbarBinding;
  }

}
