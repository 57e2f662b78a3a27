/*
 * Shows one row per application category with its pending count and name, and passes a tapped
 * row's position to the sanction fragment's openApplication. Rows with a count of zero stay in the
 * adapter but get zero height. Because of this, positions sent to the fragment still match indexes
 * in the list it supplied. The accent and grey colors are resolved once, at construction, from the
 * context's resources.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.SanctionFragment;
import com.calvoria.biotworld.model.PendingAppInfo;

import java.util.List;

public class PendingAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<PendingAppInfo> pendingApps;
    SanctionFragment sanctionListener;
    int accentColor, greyColor;
    View rowView;


    public PendingAppAdapter(Context context, List<PendingAppInfo> pendingApps, SanctionFragment sanctionListener) {
        this.context = context;
        this.pendingApps = pendingApps;
        this.sanctionListener = sanctionListener;
        accentColor = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent);
        greyColor = androidx.core.content.ContextCompat.getColor(this.context, R.color.colorTextGrey);
    }

    public PendingAppInfo getItem(int i) {
        return pendingApps.get(i);
    }


    @Override
    public int getItemCount() {
        return pendingApps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        PendingAppInfo request = getItem(i);
        PendingAppViewHolder holder = (PendingAppViewHolder) viewHolder;

        // String.valueOf is required here. Passing the int directly to setText would treat it as a
        // string resource id.
        holder.countText.setText(String.valueOf(request.getCount()));
        holder.appNameText.setText(request.getAppName());

        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sanctionListener.openApplication(i);
            }
        });

        // Rows without pending applications are collapsed
        ViewGroup.LayoutParams params;
        // For example, a count of 0 gives MATCH_PARENT width and height 0, while a count of 3
        // gives WRAP_CONTENT height. New params are set in both branches because holders are
        // recycled, and a previously collapsed row must be expanded again.
        if(request.getCount()==0)
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0);
        else
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        holder.rowLayout.setLayoutParams(params);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sanction_cat, viewGroup, false);
        return new PendingAppViewHolder(rowView);
    }



    /**
     * Looks up the count, name, icons and row container once, when the holder is created.
     */
    class PendingAppViewHolder extends RecyclerView.ViewHolder {

        protected TextView countText, appNameText;
        protected ImageView arrowIcon, redIcon;
        protected LinearLayout rowLayout;

        public PendingAppViewHolder(View itemView) {

            super(itemView);

            countText = (TextView) itemView.findViewById(R.id.tvCount);
            appNameText = (TextView) itemView.findViewById(R.id.tvAppName);

            arrowIcon= (ImageView) itemView.findViewById(R.id.imgArrow);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.ll_raw);
            redIcon = (ImageView) itemView.findViewById(R.id.imgRed);

        }

    }

}
