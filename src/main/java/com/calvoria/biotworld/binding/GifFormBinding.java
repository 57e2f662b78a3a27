/*
 * Abstract binding for a form that combines a comment edit, a GIF view, four small icons, seven
 * ripple buttons, nine labels, seven sections and two footers. The constructor renames every
 * argument as it stores it. Callers use the public field names, not the parameter names, and the
 * link between the two exists only in the assignments.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifFormBinding extends ViewDataBinding {

   public final RippleView actionOne;
   public final RippleView actionTwo;
   public final RippleView actionThree;
   public final LinearLayout sectionA;
   public final LinearLayout sectionB;
   public final EditText commentEdit;
   public final LinearLayout footerA;
   public final RelativeLayout sectionD;
   public final LinearLayout sectionE;
   public final LinearLayout sectionF;
   public final RippleView actionFour;
   public final LinearLayout footerB;
   public final RippleView actionFive;
   public final RippleView actionSix;
   public final TextView labelOne;
   public final TextView labelTwo;
   public final RippleView actionSeven;
   public final TextView labelThree;
   public final TextView labelFour;
   public final TextView labelFive;
   public final TextView labelSix;
   public final TextView labelSeven;
   public final TextView labelEight;
   public final TextView labelNine;
   public final LinearLayout sectionC;
   /**
    * A GifImageView from the pl.droidsonroids.gif library, filled from the gifPending argument.
    */
   public final GifImageView loadingGif;
   public final LinearLayout sectionG;
   public final ImageView mediaIconD;
   public final ImageView mediaIconC;
   public final ImageView mediaIconB;
   public final ImageView mediaIconA;
   public final TextView subtitleText;
   public final TextView titleText;

   /**
    * Arguments arrive grouped by type rather than in field order, and the int goes to
    * ViewDataBinding as its local field count.
    */
   protected GifFormBinding(
      Object component,
      View view,
      int something,
      TextView tvName,
      TextView tvValue,
      EditText etInput,
      GifImageView gifPending,
      ImageView ivCameraSmall,
      ImageView ivCheckBox,
      ImageView ivDelete,
      ImageView ivBackSmall,
      LinearLayout llEditName,
      LinearLayout llTextSearch,
      LinearLayout llData,
      RelativeLayout llSpinnerStrip,
      LinearLayout llComment,
      LinearLayout llDeposit,
      LinearLayout llDate,
      RippleView btnCameraBottom,
      RippleView btnCancelBottom,
      RippleView btnMsgImageSmall,
      RippleView btnSendMsg,
      RippleView btnPickFileSmall,
      RippleView btnBackSmall,
      RippleView btnCameraMsg,
      TextView tvNo,
      TextView tvYes,
      TextView tv2nd,
      TextView tv3rd,
      TextView tv4th,
      TextView tv5th,
      TextView tv6th,
      TextView tv7th,
      TextView tv8th,
      LinearLayout footOne,
      LinearLayout footTwo) {
      super(component, view, something);
      this.titleText = tvName;
      this.subtitleText = tvValue;
      this.commentEdit = etInput;
      this.loadingGif = gifPending;
      // The four icons are stored in reverse letter order: ivCameraSmall becomes mediaIconA and
      // ivBackSmall becomes mediaIconD, while the fields are declared D first.
      this.mediaIconA = ivCameraSmall;
      this.mediaIconB = ivCheckBox;
      this.mediaIconC = ivDelete;
      this.mediaIconD = ivBackSmall;
      // Sections A to G are filled in parameter order; sectionD alone is a RelativeLayout, taken
      // from llSpinnerStrip.
      this.sectionA = llEditName;
      this.sectionB = llTextSearch;
      this.sectionC = llData;
      this.sectionD = llSpinnerStrip;
      this.sectionE = llComment;
      this.sectionF = llDeposit;
      this.sectionG = llDate;
      // Buttons map by position, so btnSendMsg, the fourth RippleView argument, lands in
      // actionFour.
      this.actionOne = btnCameraBottom;
      this.actionTwo = btnCancelBottom;
      this.actionThree = btnMsgImageSmall;
      this.actionFour = btnSendMsg;
      this.actionFive = btnPickFileSmall;
      this.actionSix = btnBackSmall;
      this.actionSeven = btnCameraMsg;
      // Labels are numbered by argument position: tvNo is labelOne and tvYes is labelTwo, so tv2nd
      // through tv8th shift up to labelThree through labelNine.
      this.labelOne = tvNo;
      this.labelTwo = tvYes;
      this.labelThree = tv2nd;
      this.labelFour = tv3rd;
      this.labelFive = tv4th;
      this.labelSix = tv5th;
      this.labelSeven = tv6th;
      this.labelEight = tv7th;
      this.labelNine = tv8th;
      // The two footers come last in the parameter list, though footerA is declared among the
      // sections.
      this.footerA = footOne;
      this.footerB = footTwo;
   }
}
