/*
 * Exposes a panel layout's views as final fields: three images, the loStock layout, a RecyclerView
 * and the tvNoStockFound text. The constructor assigns them once, after ViewDataBinding is
 * initialized.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemPanelBinding extends ViewDataBinding {

    public final ImageView imgFirst;
    public final ImageView imgSecond;
    public final ImageView imgThird;
    public final RelativeLayout loStock;
    public final RecyclerView recyclerView;
    public final TextView tvNoStockFound;

    /**
     * imgFirst, imgSecond and imgThird share a type, so only their position in the argument list
     * decides which view each field holds.
     */
    protected ItemPanelBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgFirst, ImageView imgSecond, ImageView imgThird, RelativeLayout loStock, RecyclerView recyclerView, TextView tvNoStockFound) {
        super(bindingComponent, root, localFieldCount);
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.loStock = loStock;
        this.recyclerView = recyclerView;
        this.tvNoStockFound = tvNoStockFound;
    }
}
