/*
 * Locates the 108 id'd views of a subscription-plan screen and its ConstraintLayout root. It
 * passes the 108 views, cast to their widget types, to DetailScreenBinding. Most of them form a
 * four-column table whose cells the static block registers row by row, one slot per column. The
 * public constructor fills a 109-slot array through mapBindings, and the private one casts the
 * slots into the superclass and marks the binding dirty. No variables or observable fields are
 * bound, so each rebind only clears the dirty flag.
 */
package com.calvoria.biotworld.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;

public class SubscriptionPlansBinding extends DetailScreenBinding {

    /**
     * No included layouts, so mapBindings fills slots only from the root and from sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loTop, 1);
        sViewsWithIds.put(R.id.rplDuration, 2);
        sViewsWithIds.put(R.id.tvDurationToggle, 3);
        sViewsWithIds.put(R.id.rplLogout, 4);
        sViewsWithIds.put(R.id.loTable, 5);
        // viewCol101 to viewCol401 sit four slots apart, at 6, 10, 14 and 18. The three ids
        // registered after each of them take the slots in between.
        sViewsWithIds.put(R.id.viewCol101, 6);
        sViewsWithIds.put(R.id.imgPlanFree, 7);
        sViewsWithIds.put(R.id.tvPaddingFreeTop, 8);
        sViewsWithIds.put(R.id.tvPriceFree, 9);
        sViewsWithIds.put(R.id.viewCol201, 10);
        sViewsWithIds.put(R.id.imgPlanBasic, 11);
        sViewsWithIds.put(R.id.tvPriceBasic, 12);
        sViewsWithIds.put(R.id.tvDurationBasic, 13);
        sViewsWithIds.put(R.id.viewCol301, 14);
        sViewsWithIds.put(R.id.imgPlanPremium, 15);
        sViewsWithIds.put(R.id.tvPricePremium, 16);
        sViewsWithIds.put(R.id.tvDurationPremium, 17);
        sViewsWithIds.put(R.id.viewCol401, 18);
        sViewsWithIds.put(R.id.imgPlanElite, 19);
        sViewsWithIds.put(R.id.tvPriceElite, 20);
        sViewsWithIds.put(R.id.tvDurationElite, 21);
        // From slot 22 on, each row suffix takes four consecutive slots, one per column. For
        // example, viewCol102 to viewCol402 are 22 to 25, and viewCol114 to viewCol414 are 26 to
        // 29. The suffixes are not registered in numeric order (114 to 117 come before 103, and
        // 118 follows 110), so a slot cannot be worked out from the name alone.
        sViewsWithIds.put(R.id.viewCol102, 22);
        sViewsWithIds.put(R.id.viewCol202, 23);
        sViewsWithIds.put(R.id.viewCol302, 24);
        sViewsWithIds.put(R.id.viewCol402, 25);
        sViewsWithIds.put(R.id.viewCol114, 26);
        sViewsWithIds.put(R.id.viewCol214, 27);
        sViewsWithIds.put(R.id.viewCol314, 28);
        sViewsWithIds.put(R.id.viewCol414, 29);
        sViewsWithIds.put(R.id.viewCol115, 30);
        sViewsWithIds.put(R.id.viewCol215, 31);
        sViewsWithIds.put(R.id.viewCol315, 32);
        sViewsWithIds.put(R.id.viewCol415, 33);
        sViewsWithIds.put(R.id.viewCol116, 34);
        sViewsWithIds.put(R.id.viewCol216, 35);
        sViewsWithIds.put(R.id.viewCol316, 36);
        sViewsWithIds.put(R.id.viewCol416, 37);
        sViewsWithIds.put(R.id.viewCol117, 38);
        sViewsWithIds.put(R.id.viewCol217, 39);
        sViewsWithIds.put(R.id.viewCol317, 40);
        sViewsWithIds.put(R.id.viewCol417, 41);
        sViewsWithIds.put(R.id.viewCol103, 42);
        sViewsWithIds.put(R.id.viewCol203, 43);
        sViewsWithIds.put(R.id.viewCol303, 44);
        sViewsWithIds.put(R.id.viewCol403, 45);
        sViewsWithIds.put(R.id.viewCol104, 46);
        sViewsWithIds.put(R.id.viewCol204, 47);
        sViewsWithIds.put(R.id.viewCol304, 48);
        sViewsWithIds.put(R.id.viewCol404, 49);
        sViewsWithIds.put(R.id.viewCol106, 50);
        sViewsWithIds.put(R.id.viewCol206, 51);
        sViewsWithIds.put(R.id.viewCol306, 52);
        sViewsWithIds.put(R.id.viewCol406, 53);
        sViewsWithIds.put(R.id.viewCol105, 54);
        sViewsWithIds.put(R.id.viewCol205, 55);
        sViewsWithIds.put(R.id.viewCol305, 56);
        sViewsWithIds.put(R.id.viewCol405, 57);
        sViewsWithIds.put(R.id.viewCol107, 58);
        sViewsWithIds.put(R.id.viewCol207, 59);
        sViewsWithIds.put(R.id.viewCol307, 60);
        sViewsWithIds.put(R.id.viewCol407, 61);
        sViewsWithIds.put(R.id.viewCol108, 62);
        sViewsWithIds.put(R.id.viewCol208, 63);
        sViewsWithIds.put(R.id.viewCol308, 64);
        sViewsWithIds.put(R.id.viewCol408, 65);
        sViewsWithIds.put(R.id.viewCol109, 66);
        sViewsWithIds.put(R.id.viewCol209, 67);
        sViewsWithIds.put(R.id.viewCol309, 68);
        sViewsWithIds.put(R.id.viewCol409, 69);
        sViewsWithIds.put(R.id.viewCol110, 70);
        sViewsWithIds.put(R.id.viewCol210, 71);
        sViewsWithIds.put(R.id.viewCol310, 72);
        sViewsWithIds.put(R.id.viewCol410, 73);
        sViewsWithIds.put(R.id.viewCol118, 74);
        sViewsWithIds.put(R.id.viewCol218, 75);
        sViewsWithIds.put(R.id.viewCol318, 76);
        sViewsWithIds.put(R.id.viewCol418, 77);
        sViewsWithIds.put(R.id.viewCol111, 78);
        sViewsWithIds.put(R.id.viewCol211, 79);
        sViewsWithIds.put(R.id.viewCol311, 80);
        sViewsWithIds.put(R.id.viewCol411, 81);
        sViewsWithIds.put(R.id.viewCol112, 82);
        sViewsWithIds.put(R.id.viewCol212, 83);
        sViewsWithIds.put(R.id.viewCol312, 84);
        sViewsWithIds.put(R.id.viewCol412, 85);
        sViewsWithIds.put(R.id.viewCol113, 86);
        sViewsWithIds.put(R.id.viewCol213, 87);
        sViewsWithIds.put(R.id.viewCol313, 88);
        sViewsWithIds.put(R.id.viewCol413, 89);
        // Slots 90 to 108 hold the views outside the table. 108 is the highest slot, which is why
        // mapBindings is asked for 109.
        sViewsWithIds.put(R.id.tvNote, 90);
        sViewsWithIds.put(R.id.tvNote1, 91);
        sViewsWithIds.put(R.id.tvNote2, 92);
        sViewsWithIds.put(R.id.loSelection, 93);
        sViewsWithIds.put(R.id.imgPlan, 94);
        sViewsWithIds.put(R.id.tvPlan, 95);
        sViewsWithIds.put(R.id.loPrice, 96);
        sViewsWithIds.put(R.id.tvPrice, 97);
        sViewsWithIds.put(R.id.tvPriceDuration, 98);
        sViewsWithIds.put(R.id.rplContinue, 99);
        sViewsWithIds.put(R.id.rplTerms, 100);
        sViewsWithIds.put(R.id.rplPrivacy, 101);
        sViewsWithIds.put(R.id.rplFaq, 102);
        sViewsWithIds.put(R.id.tvNoDevice, 103);
        sViewsWithIds.put(R.id.pBar, 104);
        sViewsWithIds.put(R.id.loRetry, 105);
        sViewsWithIds.put(R.id.tvDuration, 106);
        sViewsWithIds.put(R.id.rplRetry, 107);
        sViewsWithIds.put(R.id.tv, 108);
    }

    /**
     * The root is held here rather than passed to the superclass, so this class clears its tag
     * itself.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Starts as all bits set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionPlansBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 109, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the class of the view inflated at that slot, and casts differ within
     * the table. For example, the viewCol107 slots 58 to 61 are cast to plain View, the viewCol102
     * slots 22 to 25 to TextView, and the viewCol101 slots to LinearLayout. A mismatch throws
     * ClassCastException while the binding is built.
     */
    private SubscriptionPlansBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
                                     final Object[] bindings) {
        // Arguments follow DetailScreenBinding's parameter order, not slot order, and each of
        // slots 1 to 108 is passed exactly once. The first 36 cover the 17 slots from 1 to 21
        // other than 6, 10, 14 and 18, plus slots 90 to 108, starting with slot 94 (imgPlan) as an
        // ImageView. Four blocks of 18 follow, one per column, each opening with its viewColN01
        // LinearLayout at 6, 10, 14 or 18. Within the later blocks, each cell is one slot above
        // its match in the first block: 22 then 23, 42 then 43.
        super(bindingComponent, root, 0
                , (ImageView) bindings[94]
                , (ImageView) bindings[11]
                , (ImageView) bindings[19]
                , (ImageView) bindings[7]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[96]
                , (LinearLayout) bindings[105]
                , (RelativeLayout) bindings[93]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (ProgressBar) bindings[104]
                , (RippleView) bindings[99]
                , (RippleView) bindings[2]
                , (RippleView) bindings[102]
                , (RippleView) bindings[4]
                , (RippleView) bindings[101]
                , (RippleView) bindings[107]
                , (RippleView) bindings[100]
                , (TextView) bindings[108]
                , (TextView) bindings[106]
                , (TextView) bindings[13]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[103]
                , (TextView) bindings[90]
                , (TextView) bindings[91]
                , (TextView) bindings[92]
                , (TextView) bindings[8]
                , (TextView) bindings[95]
                , (TextView) bindings[97]
                , (TextView) bindings[12]
                , (TextView) bindings[98]
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[22]
                , (TextView) bindings[42]
                , (ImageView) bindings[46]
                , (ImageView) bindings[54]
                , (ImageView) bindings[50]
                , (View) bindings[58]
                , (TextView) bindings[62]
                , (ImageView) bindings[66]
                , (ImageView) bindings[70]
                , (ImageView) bindings[78]
                , (ImageView) bindings[82]
                , (View) bindings[86]
                , (TextView) bindings[26]
                , (ImageView) bindings[30]
                , (ImageView) bindings[34]
                , (View) bindings[38]
                , (ImageView) bindings[74]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[23]
                , (TextView) bindings[43]
                , (ImageView) bindings[47]
                , (ImageView) bindings[55]
                , (ImageView) bindings[51]
                , (View) bindings[59]
                , (TextView) bindings[63]
                , (ImageView) bindings[67]
                , (ImageView) bindings[71]
                , (ImageView) bindings[79]
                , (ImageView) bindings[83]
                , (View) bindings[87]
                , (TextView) bindings[27]
                , (ImageView) bindings[31]
                , (ImageView) bindings[35]
                , (View) bindings[39]
                , (ImageView) bindings[75]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[24]
                , (TextView) bindings[44]
                , (ImageView) bindings[48]
                , (ImageView) bindings[56]
                , (ImageView) bindings[52]
                , (View) bindings[60]
                , (TextView) bindings[64]
                , (ImageView) bindings[68]
                , (ImageView) bindings[72]
                , (ImageView) bindings[80]
                , (ImageView) bindings[84]
                , (View) bindings[88]
                , (TextView) bindings[28]
                , (ImageView) bindings[32]
                , (ImageView) bindings[36]
                , (View) bindings[40]
                , (ImageView) bindings[76]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[25]
                , (TextView) bindings[45]
                , (ImageView) bindings[49]
                , (ImageView) bindings[57]
                , (ImageView) bindings[53]
                , (View) bindings[61]
                , (TextView) bindings[65]
                , (ImageView) bindings[69]
                , (ImageView) bindings[73]
                , (ImageView) bindings[81]
                , (ImageView) bindings[85]
                , (View) bindings[89]
                , (TextView) bindings[29]
                , (ImageView) bindings[33]
                , (ImageView) bindings[37]
                , (View) bindings[41]
                , (ImageView) bindings[77]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag below puts this binding on it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the data binding library can look it up from that
        // view.
        setRootTag(root);
        // Marks the single dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * True from construction until the first executeBindings, since both the initial -1 and the
     * 0x1 set by invalidateAll are non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Uses only bit 0. Any call makes hasPendingBindings true again until the requested rebind
     * runs.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings(){
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
