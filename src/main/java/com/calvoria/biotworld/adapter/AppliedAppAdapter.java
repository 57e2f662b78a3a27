/*
 * Lists the user's submitted applications. Each row shows the module name for its application
 * type, a status line derived from a one-letter status code, and formatted from and to dates.
 * Module names come from the logged-in user's rights, looked up through AppUtils, so login info
 * must be available before rows bind.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.AppliedLeaveListFragment;
import com.calvoria.biotworld.model.response.AppliedAppListResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

public class AppliedAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    AppliedLeaveListFragment callback;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call replaces it.
     */
    View rowView;

    public Context context;
    public List<AppliedAppListResponse.AppliedApp> items;

    public AppliedAppAdapter(Context context, List<AppliedAppListResponse.AppliedApp> items,
                             AppliedLeaveListFragment callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_applied_app, parent, false);

        return new AppliedAppViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final AppliedAppListResponse.AppliedApp item = getItem(position);
        final AppliedAppViewHolder myHolder = (AppliedAppViewHolder) holder;

        // Starts empty, so any status code other than the four handled below leaves the status
        // line blank.
        String status = "";
        // Switching on a String throws NullPointerException when getStatus returns null. Example:
        // status "R" with approvedBy "Manager" shows "Rejected by Manager", while "A" and "S" both
        // show "Pending at " followed by the pending-at value.
        switch (item.getStatus()) {
            case "A":
                status = "Pending at " + item.getPendingAt();
                break;

            case "R":
                status = "Rejected by " + item.getApprovedBy();
                break;

            case "G":
                status = "Approved";
                break;

            case "S":
                status = "Pending at " + item.getPendingAt();
                break;
        }

        // The application type is the key into the login rights, and the matching right supplies
        // the display name shown in the row.
        String applicationName = AppUtils.getLoginInfo().getRightByKey(item.getApplicationType()).getModuleName();

        myHolder.appNameText.setText(applicationName);
        myHolder.statusText.setText(status);
        // Both dates pass through AppUtils.formatAppDate, so they follow the app's shared date
        // display.
        myHolder.fromText.setText(AppUtils.formatAppDate(item.getFromdate()));
        myHolder.toText.setText(AppUtils.formatAppDate(item.getTodate()));

        myHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public AppliedAppListResponse.AppliedApp getItem(int i) {
        return items.get(i);
    }

    class AppliedAppViewHolder extends RecyclerView.ViewHolder {
        View rowLayout;
        public TextView appNameText, statusText, fromText, toText;

        public AppliedAppViewHolder(View view) {
            super(view);
            rowLayout = view.findViewById(R.id.loRow);
            appNameText = (TextView) view.findViewById(R.id.tvApplicationName);
            fromText = (TextView) view.findViewById(R.id.tvFrom);
            toText = (TextView) view.findViewById(R.id.tvTo);
            statusText = (TextView) view.findViewById(R.id.tvStatus);
        }
    }
}
