/*
 * Holds the views of an employee list screen so that code can reach them without lookups. These
 * are three check boxes and two RadioRealButtons, an icon with title and subtitle, filter, list
 * and footer layouts, a SwipeRefreshLayout, two RecyclerViews, a SearchEmployeeView, four more
 * TextViews, a TransparentPanel and a DeviceWhiteSpace. The protected constructor sets each public
 * final field once and passes the root and observable-field count to ViewDataBinding, while a
 * subclass finds the views.
 */
package com.calvoria.biotworld.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.ceryle.radiorealbutton.RadioRealButton;

import com.calvoria.biotworld.custom.DeviceWhiteSpace;
import com.calvoria.biotworld.custom.SearchEmployeeView;
import com.calvoria.biotworld.custom.TransparentPanel;

public abstract class EmployeeListBinding extends ViewDataBinding {
	public final LinearLayout loRoot;
	public final CheckBox chkFirst;
	public final CheckBox chkSecond;
	public final CheckBox chkThird;
	public final ImageView imgIcon;
	public final TextView tvTitle;
	public final TextView tvSubtitle;
	public final LinearLayout loFilter;
	public final LinearLayout loList;
	public final SwipeRefreshLayout swipeRefresh;
	public final LinearLayout loFooter;
	public final RadioRealButton rbFirst;
	public final RadioRealButton rbSecond;
	public final RecyclerView rvFirst;
	public final RecyclerView rvSecond;
	public final SearchEmployeeView searchView;
	public final TextView tvName;
	public final TextView tvId;
	public final TextView tvStatus;
	public final TextView tvDate;
	public final TransparentPanel ivSearch;
	public final DeviceWhiteSpace whiteSpace;

	/**
	 * Takes 22 views after the count, in field order. Many share a type, such as the four
	 * LinearLayouts, three CheckBoxes, six TextViews, two RadioRealButtons and two RecyclerViews,
	 * so the compiler cannot catch a swapped argument.
	 */
	protected EmployeeListBinding(Object bindingComponent, View root, int localFieldCount,
			LinearLayout loRoot, CheckBox chkFirst, CheckBox chkSecond, CheckBox chkThird,
			ImageView imgIcon, TextView tvTitle, TextView tvSubtitle, LinearLayout loFilter,
			LinearLayout loList, SwipeRefreshLayout swipeRefresh,
			LinearLayout loFooter, RadioRealButton rbFirst, RadioRealButton rbSecond, RecyclerView rvFirst,
			RecyclerView rvSecond, SearchEmployeeView searchView, TextView tvName, TextView tvId,
			TextView tvStatus, TextView tvDate, TransparentPanel ivSearch, DeviceWhiteSpace whiteSpace) {
		super(bindingComponent, root, localFieldCount);
		this.loRoot = loRoot;
		this.chkFirst = chkFirst;
		this.chkSecond = chkSecond;
		this.chkThird = chkThird;
		this.imgIcon = imgIcon;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
		this.loFilter = loFilter;
		this.loList = loList;
		this.swipeRefresh = swipeRefresh;
		this.loFooter = loFooter;
		this.rbFirst = rbFirst;
		this.rbSecond = rbSecond;
		this.rvFirst = rvFirst;
		this.rvSecond = rvSecond;
		this.searchView = searchView;
		this.tvName = tvName;
		this.tvId = tvId;
		this.tvStatus = tvStatus;
		this.tvDate = tvDate;
		this.ivSearch = ivSearch;
		this.whiteSpace = whiteSpace;
	}
}
