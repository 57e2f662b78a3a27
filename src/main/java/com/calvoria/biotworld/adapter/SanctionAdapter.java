/*
 * Builds rows of pending applications that can be selected in bulk, filling three value columns
 * and their labels according to the application type held in the shared PendingAppInfo. Every bind
 * also sends the column and reason labels to the activity. Toggling a row's checkbox stores the
 * choice on the PendingApp and asks the activity to refresh its select-all box. Tapping the reason
 * area opens the employee punch for geopunch applications and otherwise shows the reason in a
 * tooltip.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.SanctionGrantRejectActivity;
import com.calvoria.biotworld.model.PendingAppInfo;
import com.calvoria.biotworld.model.response.SanctionAppsListResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class SanctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SanctionAppsListResponse.PendingApp> pendingApps;
    PendingAppInfo appInfo;
    SanctionGrantRejectActivity activity;
    View rowView;

    public SanctionAdapter(Context context, List<SanctionAppsListResponse.PendingApp> pendingApps, PendingAppInfo appInfo, SanctionGrantRejectActivity activity) {
        this.context = context;
        this.pendingApps = pendingApps;
        this.appInfo = appInfo;
        this.activity = activity;
    }

    public SanctionAppsListResponse.PendingApp getPendingApp(int position) {
        return pendingApps.get(position);
    }

    @Override
    public int getItemCount() {
        return this.pendingApps.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        SanctionAppsListResponse.PendingApp pendingApp = getPendingApp(position);
        // The columns start empty, so a column that a type does not fill stays blank and, through
        // the divider checks below, has its divider hidden.
        String col1 = "";
        String col2 = "";
        String col3 = "";
        String col1Label = "Hours";
        String col2Label = "To";
        String col3Label = "Qty";
        String reasonLabel = "Reason";
        // The type must be non-null, since a switch on a null String throws NullPointerException;
        // an unknown type clears all three labels and leaves the columns empty.
        String appType = appInfo.getAppType();
        switch (appType) {
            case "late":
            case "early":
                try {
                    // Drops the seconds from the time, so "09:45:30" becomes "09:45".
                    SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm");
                    col1 = outputFormat.format(inputFormat.parse(pendingApp.getLateEarlyTime()));
                } catch (Exception e) {
                    // fall back to the time as received
                    col1 = pendingApp.getLateEarlyTime();
                }
                // Late and early applications put the formatted date in column two and drop the
                // third label.
                col2 = AppUtils.formatAppDate(pendingApp.getDate());
                col2Label = "Date";
                col3Label = "";
                break;
            case "leave":
            case "tour":
                // For leave and tour the columns read from, to and quantity, and col2Label keeps
                // its default "To".
                col3 = AppUtils.formatNumber(pendingApp.getLeaveQty());
                col1 = AppUtils.formatAppDate(pendingApp.getFromDate());
                col2 = AppUtils.formatAppDate(pendingApp.getToDate());
                col1Label = "From";
                break;
            case "geopunch":
                col1 = AppUtils.formatAppDate(pendingApp.getDate());
                // Geopunch shows only the date column and relabels the reason area as Location,
                // since tapping it opens the punch rather than a reason text.
                reasonLabel = "Location";
                col1Label = "Date";
                col2Label = "";
                col3Label = "";
                break;
            default:
                col1Label = "";
                col2Label = "";
                col3Label = "";
                break;
        }
        SanctionRowHolder viewHolder = (SanctionRowHolder) holder;
        viewHolder.nameText.setText(pendingApp.getEmpName());
        // The listener is cleared before setChecked so that the previous listener of a recycled
        // holder does not write this app's checked state into the app it showed before.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(pendingApp.isChecked());
        viewHolder.col1Text.setText(col1);
        viewHolder.col2Text.setText(col2);
        viewHolder.col3Text.setText(col3);
        // Each divider follows its own column's text, so separators next to empty columns are
        // hidden.
        viewHolder.col1Divider.setVisibility(viewHolder.col1Text.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
        viewHolder.col2Divider.setVisibility(viewHolder.col2Text.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
        viewHolder.col3Divider.setVisibility(viewHolder.col3Text.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

        // consume long presses on the row
        viewHolder.rowLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The selection is stored on the PendingApp rather than in the view, so it
                // survives recycling and is restored by the setChecked call above when the row is
                // bound again.
                pendingApp.setChecked(isChecked);
                activity.updateSelectAllCheck();
            }
        });

        // The labels depend only on the app type, so every bind sends the same four values to the
        // activity.
        activity.setAppDetails(col1Label, col2Label, col3Label, reasonLabel);
        viewHolder.reasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read again at tap time from appInfo, not from the value used during
                // binding.
                if (appInfo.getAppType().equals("geopunch")) {
                    activity.openEmployeePunch(position);
                } else {
                    // A missing or empty reason is replaced by a placeholder before it is shown.
                    String reason = pendingApp.getReason();
                    if (reason == null || reason.isEmpty())
                        reason = "No reason found";
                    // A new tooltip is built on each tap and anchored to this row's reason icon,
                    // using the tooltip background colour for both body and arrow.
                    new io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder(context)
                            .anchorView(((SanctionRowHolder) holder).reasonIcon)
                            .text(reason)
                            .gravity(8388611)
                            .animated(false)
                            .backgroundColor(ContextCompat.getColor(context, R.color.colorTooltipBG))
                            .arrowColor(ContextCompat.getColor(context, R.color.colorTooltipBG))
                            .padding(15.0f)
                            .margin(15.0f)
                            .arrowHeight(25.0f)
                            .arrowWidth(25.0f)
                            .transparentOverlay(false).build().show();
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sanction_grant_reject, parent, false);
        return new SanctionRowHolder(rowView);
    }

    class SanctionRowHolder extends RecyclerView.ViewHolder {
        protected TextView nameText, col1Text, col2Text, col3Text;
        protected View col1Divider, col2Divider, col3Divider;
        protected LinearLayout reasonLayout;
        protected LinearLayout rowLayout;
        protected ImageView reasonIcon;
        protected CheckBox checkBox;

        public SanctionRowHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tvName);
            col1Divider = view.findViewById(R.id.viewCol1);
            col2Divider = view.findViewById(R.id.viewCol2);
            col3Divider = view.findViewById(R.id.viewCol3);
            col1Text = view.findViewById(R.id.tvCol1);
            col2Text = view.findViewById(R.id.tvCol2);
            col3Text = view.findViewById(R.id.tvCol3);
            reasonLayout = view.findViewById(R.id.loReason);
            reasonIcon = view.findViewById(R.id.imgReason);
            checkBox = view.findViewById(R.id.chkBox);
            rowLayout = view.findViewById(R.id.loRow);
        }
    }
}
