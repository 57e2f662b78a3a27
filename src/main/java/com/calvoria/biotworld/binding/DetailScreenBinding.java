/*
 * Abstract binding that holds typed references to a detail screen's 108 views, so a subclass can
 * find them once and callers can use them without lookups. The views split into a top block and
 * four groups. The top block has five icons, five layouts, a progress bar, seven ripple buttons
 * and eighteen texts; the four groups each follow one 18-view pattern. The constructor forwards
 * the component, root and int to ViewDataBinding, then copies each view argument into the public
 * final field of the same name. The class has no other state and no methods of its own.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class DetailScreenBinding extends ViewDataBinding {

   /**
    * Five top-level icons, numbered in the order the constructor receives them; the group icons
    * further down are separate fields and are not counted here.
    */
   public final ImageView firstIcon;
   public final ImageView secondIcon;
   public final ImageView thirdIcon;
   public final ImageView fourthIcon;
   public final ImageView fifthIcon;
   /**
    * Five layouts, of which only emptyLayout is a RelativeLayout. LinearLayout calls such as
    * setOrientation cannot be made on it without a cast, and changing its type means changing this
    * field and its constructor parameter together.
    */
   public final LinearLayout firstLayout;
   public final LinearLayout secondLayout;
   public final RelativeLayout emptyLayout;
   public final LinearLayout thirdLayout;
   public final LinearLayout fourthLayout;
   /**
    * The only progress bar in the binding; nothing in this class shows or hides it, so callers set
    * its visibility themselves.
    */
   public final ProgressBar progressBar;
   /**
    * Seven buttons typed as RippleView rather than View, so callers can reach that library's own
    * API on them without casting.
    */
   public final RippleView firstButton;
   public final RippleView secondButton;
   public final RippleView thirdButton;
   public final RippleView fourthButton;
   public final RippleView fifthButton;
   public final RippleView sixthButton;
   public final RippleView seventhButton;
   /**
    * Eighteen plain TextViews numbered by constructor position. The numbers carry no meaning
    * beyond that order, so adding a view in the middle shifts every position after it.
    */
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   public final TextView fourthText;
   public final TextView fifthText;
   public final TextView sixthText;
   public final TextView seventhText;
   public final TextView eighthText;
   public final TextView ninthText;
   public final TextView tenthText;
   public final TextView eleventhText;
   public final TextView twelfthText;
   public final TextView thirteenthText;
   public final TextView fourteenthText;
   public final TextView fifteenthText;
   public final TextView sixteenthText;
   public final TextView seventeenthText;
   public final TextView eighteenthText;
   /**
    * Group one sets the pattern all four groups repeat exactly. It holds a LinearLayout container,
    * a title and a subtitle, then three icons, a divider and a label, then four icons, a divider
    * and a label, then two icons, a divider and a tenth icon: 18 views in all.
    */
   public final LinearLayout groupOneLayout;
   public final TextView groupOneTitle;
   public final TextView groupOneSubtitle;
   public final ImageView groupOneFirstIcon;
   public final ImageView groupOneSecondIcon;
   public final ImageView groupOneThirdIcon;
   /**
    * Dividers are typed as plain View, so only View methods such as setVisibility or
    * setBackgroundColor are available on them without a cast.
    */
   public final View groupOneFirstDivider;
   public final TextView groupOneFirstLabel;
   public final ImageView groupOneFourthIcon;
   public final ImageView groupOneFifthIcon;
   public final ImageView groupOneSixthIcon;
   public final ImageView groupOneSeventhIcon;
   public final View groupOneSecondDivider;
   public final TextView groupOneSecondLabel;
   public final ImageView groupOneEighthIcon;
   public final ImageView groupOneNinthIcon;
   public final View groupOneThirdDivider;
   public final ImageView groupOneTenthIcon;
   /**
    * Group two mirrors group one field for field. A change to one group's shape has to be made in
    * all four groups, in the field list, the constructor parameters and the assignments, to keep
    * positions aligned.
    */
   public final LinearLayout groupTwoLayout;
   public final TextView groupTwoTitle;
   public final TextView groupTwoSubtitle;
   public final ImageView groupTwoFirstIcon;
   public final ImageView groupTwoSecondIcon;
   public final ImageView groupTwoThirdIcon;
   public final View groupTwoFirstDivider;
   public final TextView groupTwoFirstLabel;
   public final ImageView groupTwoFourthIcon;
   public final ImageView groupTwoFifthIcon;
   public final ImageView groupTwoSixthIcon;
   public final ImageView groupTwoSeventhIcon;
   public final View groupTwoSecondDivider;
   public final TextView groupTwoSecondLabel;
   public final ImageView groupTwoEighthIcon;
   public final ImageView groupTwoNinthIcon;
   public final View groupTwoThirdDivider;
   public final ImageView groupTwoTenthIcon;
   /**
    * Group three follows the same 18-view pattern; its parameters start right after
    * groupTwoTenthIcon in the constructor.
    */
   public final LinearLayout groupThreeLayout;
   public final TextView groupThreeTitle;
   public final TextView groupThreeSubtitle;
   public final ImageView groupThreeFirstIcon;
   public final ImageView groupThreeSecondIcon;
   public final ImageView groupThreeThirdIcon;
   public final View groupThreeFirstDivider;
   public final TextView groupThreeFirstLabel;
   public final ImageView groupThreeFourthIcon;
   public final ImageView groupThreeFifthIcon;
   public final ImageView groupThreeSixthIcon;
   public final ImageView groupThreeSeventhIcon;
   public final View groupThreeSecondDivider;
   public final TextView groupThreeSecondLabel;
   public final ImageView groupThreeEighthIcon;
   public final ImageView groupThreeNinthIcon;
   public final View groupThreeThirdDivider;
   public final ImageView groupThreeTenthIcon;
   /**
    * Group four closes both the field list and the parameter list, so groupFourTenthIcon is the
    * last argument a subclass passes.
    */
   public final LinearLayout groupFourLayout;
   public final TextView groupFourTitle;
   public final TextView groupFourSubtitle;
   public final ImageView groupFourFirstIcon;
   public final ImageView groupFourSecondIcon;
   public final ImageView groupFourThirdIcon;
   public final View groupFourFirstDivider;
   public final TextView groupFourFirstLabel;
   public final ImageView groupFourFourthIcon;
   public final ImageView groupFourFifthIcon;
   public final ImageView groupFourSixthIcon;
   public final ImageView groupFourSeventhIcon;
   public final View groupFourSecondDivider;
   public final TextView groupFourSecondLabel;
   public final ImageView groupFourEighthIcon;
   public final ImageView groupFourNinthIcon;
   public final View groupFourThirdDivider;
   public final ImageView groupFourTenthIcon;

   /**
    * Takes the component, the root view and an int, followed by 108 views in declaration order.
    * Every parameter is positional and many share a type, so a subclass that swaps two views of
    * the same type still compiles but wires the wrong views. For example, passing the subtitle
    * where groupOneTitle is expected stores it in groupOneTitle without any error.
    */
   protected DetailScreenBinding(
      Object component,
      View view,
      int something,
      ImageView firstIcon,
      ImageView secondIcon,
      ImageView thirdIcon,
      ImageView fourthIcon,
      ImageView fifthIcon,
      LinearLayout firstLayout,
      LinearLayout secondLayout,
      RelativeLayout emptyLayout,
      LinearLayout thirdLayout,
      LinearLayout fourthLayout,
      ProgressBar progressBar,
      RippleView firstButton,
      RippleView secondButton,
      RippleView thirdButton,
      RippleView fourthButton,
      RippleView fifthButton,
      RippleView sixthButton,
      RippleView seventhButton,
      TextView firstText,
      TextView secondText,
      TextView thirdText,
      TextView fourthText,
      TextView fifthText,
      TextView sixthText,
      TextView seventhText,
      TextView eighthText,
      TextView ninthText,
      TextView tenthText,
      TextView eleventhText,
      TextView twelfthText,
      TextView thirteenthText,
      TextView fourteenthText,
      TextView fifteenthText,
      TextView sixteenthText,
      TextView seventeenthText,
      TextView eighteenthText,
      LinearLayout groupOneLayout,
      TextView groupOneTitle,
      TextView groupOneSubtitle,
      ImageView groupOneFirstIcon,
      ImageView groupOneSecondIcon,
      ImageView groupOneThirdIcon,
      View groupOneFirstDivider,
      TextView groupOneFirstLabel,
      ImageView groupOneFourthIcon,
      ImageView groupOneFifthIcon,
      ImageView groupOneSixthIcon,
      ImageView groupOneSeventhIcon,
      View groupOneSecondDivider,
      TextView groupOneSecondLabel,
      ImageView groupOneEighthIcon,
      ImageView groupOneNinthIcon,
      View groupOneThirdDivider,
      ImageView groupOneTenthIcon,
      LinearLayout groupTwoLayout,
      TextView groupTwoTitle,
      TextView groupTwoSubtitle,
      ImageView groupTwoFirstIcon,
      ImageView groupTwoSecondIcon,
      ImageView groupTwoThirdIcon,
      View groupTwoFirstDivider,
      TextView groupTwoFirstLabel,
      ImageView groupTwoFourthIcon,
      ImageView groupTwoFifthIcon,
      ImageView groupTwoSixthIcon,
      ImageView groupTwoSeventhIcon,
      View groupTwoSecondDivider,
      TextView groupTwoSecondLabel,
      ImageView groupTwoEighthIcon,
      ImageView groupTwoNinthIcon,
      View groupTwoThirdDivider,
      ImageView groupTwoTenthIcon,
      LinearLayout groupThreeLayout,
      TextView groupThreeTitle,
      TextView groupThreeSubtitle,
      ImageView groupThreeFirstIcon,
      ImageView groupThreeSecondIcon,
      ImageView groupThreeThirdIcon,
      View groupThreeFirstDivider,
      TextView groupThreeFirstLabel,
      ImageView groupThreeFourthIcon,
      ImageView groupThreeFifthIcon,
      ImageView groupThreeSixthIcon,
      ImageView groupThreeSeventhIcon,
      View groupThreeSecondDivider,
      TextView groupThreeSecondLabel,
      ImageView groupThreeEighthIcon,
      ImageView groupThreeNinthIcon,
      View groupThreeThirdDivider,
      ImageView groupThreeTenthIcon,
      LinearLayout groupFourLayout,
      TextView groupFourTitle,
      TextView groupFourSubtitle,
      ImageView groupFourFirstIcon,
      ImageView groupFourSecondIcon,
      ImageView groupFourThirdIcon,
      View groupFourFirstDivider,
      TextView groupFourFirstLabel,
      ImageView groupFourFourthIcon,
      ImageView groupFourFifthIcon,
      ImageView groupFourSixthIcon,
      ImageView groupFourSeventhIcon,
      View groupFourSecondDivider,
      TextView groupFourSecondLabel,
      ImageView groupFourEighthIcon,
      ImageView groupFourNinthIcon,
      View groupFourThirdDivider,
      ImageView groupFourTenthIcon) {
      // ViewDataBinding receives the int as its count of locally observed fields; Java requires
      // this superclass call to come before any assignment.
      super(component, view, something);
      // Each parameter has its field's name and shadows it, so the this prefix is what makes these
      // lines assign the fields. Without it a final field would stay unassigned and the class
      // would not compile.
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.fourthIcon = fourthIcon;
      this.fifthIcon = fifthIcon;
      // The layouts are assigned between the icons and the progress bar, matching their position
      // in both the field list and the parameter list.
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.emptyLayout = emptyLayout;
      this.thirdLayout = thirdLayout;
      this.fourthLayout = fourthLayout;
      this.progressBar = progressBar;
      // The buttons follow the progress bar here, first through seventh, exactly as they do in the
      // parameter list.
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.fourthButton = fourthButton;
      this.fifthButton = fifthButton;
      this.sixthButton = sixthButton;
      this.seventhButton = seventhButton;
      // All eighteen texts are copied next; after them only the four repeated groups remain.
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
      this.seventhText = seventhText;
      this.eighthText = eighthText;
      this.ninthText = ninthText;
      this.tenthText = tenthText;
      this.eleventhText = eleventhText;
      this.twelfthText = twelfthText;
      this.thirteenthText = thirteenthText;
      this.fourteenthText = fourteenthText;
      this.fifteenthText = fifteenthText;
      this.sixteenthText = sixteenthText;
      this.seventeenthText = seventeenthText;
      this.eighteenthText = eighteenthText;
      // Group assignments run one group at a time, container first, each in the same 18-step order
      // as its fields, so any group can be checked against another line by line.
      this.groupOneLayout = groupOneLayout;
      this.groupOneTitle = groupOneTitle;
      this.groupOneSubtitle = groupOneSubtitle;
      this.groupOneFirstIcon = groupOneFirstIcon;
      this.groupOneSecondIcon = groupOneSecondIcon;
      this.groupOneThirdIcon = groupOneThirdIcon;
      this.groupOneFirstDivider = groupOneFirstDivider;
      this.groupOneFirstLabel = groupOneFirstLabel;
      this.groupOneFourthIcon = groupOneFourthIcon;
      this.groupOneFifthIcon = groupOneFifthIcon;
      this.groupOneSixthIcon = groupOneSixthIcon;
      this.groupOneSeventhIcon = groupOneSeventhIcon;
      this.groupOneSecondDivider = groupOneSecondDivider;
      this.groupOneSecondLabel = groupOneSecondLabel;
      this.groupOneEighthIcon = groupOneEighthIcon;
      this.groupOneNinthIcon = groupOneNinthIcon;
      this.groupOneThirdDivider = groupOneThirdDivider;
      this.groupOneTenthIcon = groupOneTenthIcon;
      // Each field refers to a view inside the hierarchy rooted at the view passed to
      // ViewDataBinding, and holding the binding keeps those views reachable for as long as the
      // binding is.
      this.groupTwoLayout = groupTwoLayout;
      this.groupTwoTitle = groupTwoTitle;
      this.groupTwoSubtitle = groupTwoSubtitle;
      this.groupTwoFirstIcon = groupTwoFirstIcon;
      this.groupTwoSecondIcon = groupTwoSecondIcon;
      this.groupTwoThirdIcon = groupTwoThirdIcon;
      this.groupTwoFirstDivider = groupTwoFirstDivider;
      this.groupTwoFirstLabel = groupTwoFirstLabel;
      this.groupTwoFourthIcon = groupTwoFourthIcon;
      this.groupTwoFifthIcon = groupTwoFifthIcon;
      this.groupTwoSixthIcon = groupTwoSixthIcon;
      this.groupTwoSeventhIcon = groupTwoSeventhIcon;
      this.groupTwoSecondDivider = groupTwoSecondDivider;
      this.groupTwoSecondLabel = groupTwoSecondLabel;
      this.groupTwoEighthIcon = groupTwoEighthIcon;
      this.groupTwoNinthIcon = groupTwoNinthIcon;
      this.groupTwoThirdDivider = groupTwoThirdDivider;
      this.groupTwoTenthIcon = groupTwoTenthIcon;
      this.groupThreeLayout = groupThreeLayout;
      this.groupThreeTitle = groupThreeTitle;
      this.groupThreeSubtitle = groupThreeSubtitle;
      this.groupThreeFirstIcon = groupThreeFirstIcon;
      this.groupThreeSecondIcon = groupThreeSecondIcon;
      this.groupThreeThirdIcon = groupThreeThirdIcon;
      this.groupThreeFirstDivider = groupThreeFirstDivider;
      this.groupThreeFirstLabel = groupThreeFirstLabel;
      this.groupThreeFourthIcon = groupThreeFourthIcon;
      this.groupThreeFifthIcon = groupThreeFifthIcon;
      this.groupThreeSixthIcon = groupThreeSixthIcon;
      this.groupThreeSeventhIcon = groupThreeSeventhIcon;
      this.groupThreeSecondDivider = groupThreeSecondDivider;
      this.groupThreeSecondLabel = groupThreeSecondLabel;
      this.groupThreeEighthIcon = groupThreeEighthIcon;
      this.groupThreeNinthIcon = groupThreeNinthIcon;
      this.groupThreeThirdDivider = groupThreeThirdDivider;
      this.groupThreeTenthIcon = groupThreeTenthIcon;
      this.groupFourLayout = groupFourLayout;
      this.groupFourTitle = groupFourTitle;
      this.groupFourSubtitle = groupFourSubtitle;
      this.groupFourFirstIcon = groupFourFirstIcon;
      this.groupFourSecondIcon = groupFourSecondIcon;
      this.groupFourThirdIcon = groupFourThirdIcon;
      this.groupFourFirstDivider = groupFourFirstDivider;
      this.groupFourFirstLabel = groupFourFirstLabel;
      this.groupFourFourthIcon = groupFourFourthIcon;
      this.groupFourFifthIcon = groupFourFifthIcon;
      this.groupFourSixthIcon = groupFourSixthIcon;
      this.groupFourSeventhIcon = groupFourSeventhIcon;
      this.groupFourSecondDivider = groupFourSecondDivider;
      this.groupFourSecondLabel = groupFourSecondLabel;
      this.groupFourEighthIcon = groupFourEighthIcon;
      this.groupFourNinthIcon = groupFourNinthIcon;
      this.groupFourThirdDivider = groupFourThirdDivider;
      // This is the last assignment. After it, each of the 108 fields refers to the argument of
      // the same name, and since all are final none is ever reassigned.
      this.groupFourTenthIcon = groupFourTenthIcon;
   }
}
