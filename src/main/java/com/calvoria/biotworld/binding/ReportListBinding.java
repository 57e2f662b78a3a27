/*
 * Holds a report screen's views as final fields: an icon, three rows, two ripples, a RecyclerView
 * and eight labels. A subclass constructor sets every field once, and the class declares no
 * binding variables.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

public abstract class ReportListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout topRow;
    @NonNull
    public final LinearLayout middleRow;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final RippleView buttonOne;
    @NonNull
    public final RippleView buttonTwo;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * label1 to label8 are plain TextViews, told apart only by the position in which a subclass
     * passes them.
     */
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;

    /**
     * Fifteen views arrive in one call, and three groups share a type: the rows are LinearLayout,
     * buttonOne and buttonTwo are RippleView, and the eight labels are TextView. An argument moved
     * within its group still compiles, so passing label2 before label1 would make the two fields
     * refer to each other's views.
     */
    protected ReportListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , LinearLayout topRow
        , LinearLayout middleRow
        , LinearLayout bottomRow
        , RippleView buttonOne
        , RippleView buttonTwo
        , RecyclerView recyclerView
        , TextView label1
        , TextView label2
        , TextView label3
        , TextView label4
        , TextView label5
        , TextView label6
        , TextView label7
        , TextView label8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.recyclerView = recyclerView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
    }
}
