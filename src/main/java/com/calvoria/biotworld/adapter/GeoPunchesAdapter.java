/*
 * Lists a user's geo punch records as rows showing start and end time, location and type, an
 * optional action switch, and a tappable location area. Tapping the location area opens a dialog
 * with the record's location and remark. The row ripple clicks the switch and reports the position
 * to the GeoPunchListener through togglePunchAction; the adapter never changes the record's action
 * value itself. Two flags control visibility together: each record's showSwitch sets whether the
 * ripple is visible, and the constructor's showActions sets whether the whole switch area is
 * shown.
 */
package com.calvoria.biotworld.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDialogHeader;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.outdoor.GeoPunchListener;
import com.calvoria.biotworld.model.response.UserGeoPunchesResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

public class GeoPunchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<UserGeoPunchesResponse.GeoRecord> records;
    boolean showSwitch, showActions;
    GeoPunchListener punchListener;
    View rowView;



    public GeoPunchesAdapter(Context context, List<UserGeoPunchesResponse.GeoRecord> records, boolean showSwitch,
                             boolean showActions, GeoPunchListener punchListener) {
        this.context = context;
        this.records = records;
        this.showSwitch = showSwitch;
        this.showActions = showActions;
        this.punchListener = punchListener;
    }

    public UserGeoPunchesResponse.GeoRecord getItem(int i) {
        return records.get(i);
    }



    /**
     * Builds a non-cancelable dialog for record i that is dismissed only by the header's close
     * action. The window is widened to the display width, centered, and dims what lies behind it
     * by half. An empty remark or location is replaced by placeholder text.
     */
    public void showLocationDialog(int i){

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_location);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This width is written into the window attributes and takes effect when setAttributes is
        // called below.
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(context).widthPixels;

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        float a = 0.5f;
        wlp.dimAmount = a;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.show();

        MyDialogHeader header = dialog.findViewById(R.id.dialogHeader);
        TextView locationText = dialog.findViewById(R.id.tvLocation);
        TextView remarkText = dialog.findViewById(R.id.tvRemark);

        // The check runs after setText, so it tests the text the TextView actually holds.
        remarkText.setText(records.get(i).getRemark());
        if(remarkText.getText().toString().isEmpty())
            remarkText.setText("Description Not Found");
        locationText.setText(records.get(i).getLocation());
        if(locationText.getText().toString().isEmpty())
            locationText.setText("Location Not Found");


        header.setOnHeaderActionClickListener(new CloseListener() {
            @Override
            public void onClose() {
                dialog.dismiss();
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null record list counts as zero rows instead of failing.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // A non-recyclable holder is never reused for another position, so each row keeps its own
        // views and listeners. The cost is that new rows are inflated as the list scrolls.
        viewHolder.setIsRecyclable(false);

        UserGeoPunchesResponse.GeoRecord punch = getItem(i);
        GeoPunchViewHolder holder = (GeoPunchViewHolder) viewHolder;

        holder.timeStartText.setText(punch.getTimeFrom());
        holder.timeEndText.setText(punch.getTimeTo());
        holder.locationText.setText(punch.getLocation());
        holder.typeText.setText(punch.getType());


        // INVISIBLE, rather than GONE, keeps the ripple's space, so row columns stay aligned
        // whether or not a record has a switch.
        if (punch.isShowSwitch())
            holder.actionRipple.setVisibility(View.VISIBLE);
        else
            holder.actionRipple.setVisibility(View.INVISIBLE);

        // The switch state is rebuilt from the record on every bind: an action of 1 shows as on,
        // and any other value shows as off.
        holder.actionSwitch.setChecked(punch.getAction() == 1);

        // performClick flips the switch on screen first, then the listener receives the position.
        // A later rebind shows whatever action value the record holds at that time.
        holder.actionRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener(){

            @Override
            public void onComplete(RippleView rippleView) {
                ((GeoPunchViewHolder)viewHolder).actionSwitch.performClick();
                punchListener.togglePunchAction(i);
            }

        });


        // A tap anywhere in the location area opens the location dialog for this position.
        holder.locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String location = punch.getLocation();
                if(punch.getRemark()!=null && !punch.getRemark().isEmpty())
                    location += "\n\n("+ punch.getRemark()+")";
                if(location!=null && !location.isEmpty()){
                }
                showLocationDialog(i);
            }
        });

        // The adapter-wide showActions flag hides the whole switch area with GONE, removing its
        // space and overriding the per-record ripple visibility.
        if(showActions)
            holder.switchLayout.setVisibility(View.VISIBLE);
        else
            holder.switchLayout.setVisibility(View.GONE);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_geo_punches_new, viewGroup, false);
        return new GeoPunchViewHolder(rowView);
    }



    class GeoPunchViewHolder extends RecyclerView.ViewHolder {

        protected TextView timeStartText, timeEndText, locationText, typeText;
        protected ImageView reasonIcon;

        protected Switch actionSwitch;
        protected RippleView actionRipple;
        protected View switchLayout, locationLayout;
        protected LinearLayout rowLayout;

        public GeoPunchViewHolder(View itemView) {

            super(itemView);

            timeStartText = (TextView) itemView.findViewById(R.id.tvTimeStart);
            timeEndText = (TextView) itemView.findViewById(R.id.tvTimeEnd);
            locationText = (TextView) itemView.findViewById(R.id.tvLocation);
            typeText = (TextView) itemView.findViewById(R.id.tvDescription);

            actionSwitch = (Switch) itemView.findViewById(R.id.switchAction);
            actionRipple = (RippleView) itemView.findViewById(R.id.rplAction);

            switchLayout = itemView.findViewById(R.id.loSwitch);
            rowLayout =  (LinearLayout) itemView.findViewById(R.id.loRow);

            reasonIcon = (ImageView) itemView.findViewById(R.id.imgReason);
            locationLayout =itemView.findViewById(R.id.loLocation);

        }

    }

}
