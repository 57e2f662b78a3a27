/*
 * Lists leave balances, one row per employee with code, name and balance, and shows whole-number
 * balances without a decimal part. Binding only copies values into the row's text views; rows have
 * no click handling.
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
import com.calvoria.biotworld.fragments.LeaveBalanceFragment;
import com.calvoria.biotworld.model.response.LeaveBalancesResponse;

import java.util.List;

public class LeaveBalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LeaveBalanceFragment callback;
    /**
     * Keeps only the latest inflated row; every onCreateViewHolder call overwrites it.
     */
    View rowView;

    public Context context;
    public List<LeaveBalancesResponse.LeaveBalance> items;

    public LeaveBalanceAdapter(Context context, List<LeaveBalancesResponse.LeaveBalance> items, LeaveBalanceFragment callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_leave_balance, parent, false);

        return new LeaveBalanceViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final LeaveBalancesResponse.LeaveBalance item = getItem(position);
        final LeaveBalanceViewHolder myHolder = (LeaveBalanceViewHolder) holder;

        myHolder.empIdText.setText(String.valueOf(item.getEmpCode()));
        myHolder.empNameText.setText(item.getEmpName());
        // The raw value is set first and replaced only when it has no fractional part. Example:
        // 2.5 stays "2.5", while 3.0 gives 3.0 % 1 == 0 and is shown as "3".
        myHolder.balanceText.setText(String.valueOf(item.getBalance()));
        // The modulo test passes only for whole values, so for balances within int range the cast
        // drops nothing but the trailing .0.
        if (item.getBalance() % 1 == 0)
            myHolder.balanceText.setText(String.valueOf((int)item.getBalance()));
    }

    @Override
    public int getItemCount() {
        // Counts the list given at construction; changes to that list show only after the caller
        // notifies the adapter.
        return items.size();
    }

    public LeaveBalancesResponse.LeaveBalance getItem(int i) {
        return items.get(i);
    }

    class LeaveBalanceViewHolder extends RecyclerView.ViewHolder {
        View rowLayout;
        public TextView empIdText, empNameText, balanceText;

        public LeaveBalanceViewHolder(View view) {
            super(view);
            rowLayout = view.findViewById(R.id.loRow);
            empIdText = (TextView) view.findViewById(R.id.tvEmpId);
            empNameText = (TextView) view.findViewById(R.id.tvEmpName);
            balanceText = (TextView) view.findViewById(R.id.tvBalance);

        }
    }
}
