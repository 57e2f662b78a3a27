/*
 * Abstract binding for a list screen with a select-all checkbox, a swipe-to-refresh RecyclerView,
 * an empty-state layout, seven labels, two buttons and a nested app bar binding. The constructor
 * stores each argument under a new name. Callers use the field list, and the parameter list
 * matters only to the subclass.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andexert.library.RippleView;

public abstract class MainListScreenBinding extends ViewDataBinding {

   public final RippleView buttonFirst;
   public final RippleView buttonSecond;
   public final CheckBox selectAllCheck;
   public final LinearLayout sectionFirst;
   public final LinearLayout sectionSecond;
   public final LinearLayout sectionThird;
   public final RecyclerView recyclerList;
   public final RelativeLayout emptyLayout;
   public final SwipeRefreshLayout refreshLayout;
   public final ImageView filterIcon;
   public final LinearLayout toolbarLayout;
   public final TextView labelFirst;
   public final TextView labelSecond;
   public final TextView labelThird;
   public final TextView labelFourth;
   public final TextView labelFifth;
   public final TextView labelSixth;
   public final TextView labelSeventh;
   public final LinearLayout listContainer;
   public final LinearLayout listLayout;
   public final LinearLayout bottomLayout;
   /**
    * Unlike the other fields, this holds another binding object rather than a view, so the app
    * bar's views are reached through it.
    */
   public final AppBarBinding headerBar;

   /**
    * The int is ViewDataBinding's local field count; the views arrive in a different order from
    * the fields.
    */
   protected MainListScreenBinding(
      Object component,
      View view,
      int something,
      CheckBox cbSelectAll,
      ImageView ivSearch,
      LinearLayout llSearch,
      LinearLayout llData,
      LinearLayout llTotal,
      SwipeRefreshLayout swipeToRefresh,
      RelativeLayout noDataLayout,
      LinearLayout llRecycler,
      RippleView btnImportFile,
      RippleView btnBack,
      RecyclerView rvMainList,
      AppBarBinding header,
      TextView txnName,
      TextView tvPending,
      TextView txnDate,
      TextView tvDelDate,
      TextView tvStatus,
      TextView tvDelStatus,
      TextView tvRemark,
      LinearLayout lay1,
      LinearLayout lay2,
      LinearLayout lay3) {
      super(component, view, something);
      this.selectAllCheck = cbSelectAll;
      this.filterIcon = ivSearch;
      // llSearch is stored as toolbarLayout, matching ivSearch being stored as filterIcon just
      // above.
      this.toolbarLayout = llSearch;
      this.listLayout = llData;
      this.bottomLayout = llTotal;
      this.refreshLayout = swipeToRefresh;
      this.emptyLayout = noDataLayout;
      this.listContainer = llRecycler;
      // btnImportFile becomes buttonFirst and btnBack becomes buttonSecond, so only these
      // assignments show which argument each field holds.
      this.buttonFirst = btnImportFile;
      this.buttonSecond = btnBack;
      this.recyclerList = rvMainList;
      this.headerBar = header;
      // The seven labels take first through seventh in argument order, with txnName first and
      // tvRemark last.
      this.labelFirst = txnName;
      this.labelSecond = tvPending;
      this.labelThird = txnDate;
      this.labelFourth = tvDelDate;
      this.labelFifth = tvStatus;
      this.labelSixth = tvDelStatus;
      this.labelSeventh = tvRemark;
      this.sectionFirst = lay1;
      this.sectionSecond = lay2;
      this.sectionThird = lay3;
   }
}
