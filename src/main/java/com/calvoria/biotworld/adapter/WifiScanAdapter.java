/*
 * Lists scanned Wi-Fi networks by SSID and marks the selected one with a tick and the accent
 * colour. A tap marks its row at once when AppUtils.checkNetwork(context, false) returns true, and
 * in every case passes the position to the ScanWifiView's selectWifi. On later binds, the marking
 * comes only from each result's selected flag.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.ScanWifiView;
import com.calvoria.biotworld.model.WifiScanResult;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

public class WifiScanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<WifiScanResult> results;
    ScanWifiView scanView;
    View rowView;

    public WifiScanAdapter(Context context, List<WifiScanResult> results, ScanWifiView scanView) {
        this.context = context;
        this.results = results;
        this.scanView = scanView;
    }

    public WifiScanResult getResult(int position) {
        return results.get(position);
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final WifiScanResult result = getResult(position);
        WifiRowHolder viewHolder = (WifiRowHolder) holder;
        viewHolder.ssidText.setText(result.getScanResult().SSID);
        viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This immediate highlight touches only the tapped row; other rows change only
                // when they are bound again from their results' flags.
                if (AppUtils.checkNetwork(context, false)) {
                    ((WifiRowHolder) holder).tickIcon.setVisibility(View.VISIBLE);
                    ((WifiRowHolder) holder).ssidText.setTextColor(ContextCompat.
                            getColor(context, R.color.colorAccent));
                }
                scanView.selectWifi(position);
            }
        });
        // Both branches set the visibility and the colour, so a recycled row never keeps the tick
        // or accent of the network it showed before; INVISIBLE keeps the tick's space reserved, so
        // the row layout does not shift.
        if (result.isSelected()) {
            ((WifiRowHolder) holder).tickIcon.setVisibility(View.VISIBLE);
            ((WifiRowHolder) holder).ssidText.setTextColor(ContextCompat.
                    getColor(context, R.color.colorAccent));
        } else {
            ((WifiRowHolder) holder).tickIcon.setVisibility(View.INVISIBLE);
            ((WifiRowHolder) holder).ssidText.setTextColor(ContextCompat.
                    getColor(context, R.color.colorTextGrey));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_scan_wifi, parent, false);
        return new WifiRowHolder(rowView);
    }

    /**
     * Looks up the row views once per inflated row; the SSID goes into the view with id tvEmpName.
     */
    class WifiRowHolder extends RecyclerView.ViewHolder {
        public TextView ssidText;
        ImageView tickIcon;
        View rowLayout;
        public WifiRowHolder(View view) {
            super(view);
            rowLayout = view.findViewById(R.id.loRow);
            ssidText = view.findViewById(R.id.tvEmpName);
            tickIcon = view.findViewById(R.id.imgTick);
        }
    }

}
