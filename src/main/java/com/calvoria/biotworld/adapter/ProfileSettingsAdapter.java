/*
 * Renders the profile settings menu. Each setting's numeric id is mapped to a fixed title, and the
 * tapped row's position is passed to the activity's openSettingsItem. The title comes from the
 * setting id, but the click reports the list position, so the activity must read positions against
 * the same list it gave the adapter.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.ProfileSettingsActivity;
import com.calvoria.biotworld.model.ProfileSetting;

import java.util.List;

public class ProfileSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<ProfileSetting> settings;
    ProfileSettingsActivity activity;
    View rowView;



    public ProfileSettingsAdapter(Context context, List<ProfileSetting> settings, ProfileSettingsActivity activity) {
        this.context = context;
        this.settings = settings;
        this.activity = activity;
    }

    public ProfileSetting getItem(int i) {
        return settings.get(i);
    }


    @Override
    public int getItemCount() {
        return settings.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        ProfileSetting setting = getItem(i);

        // Ids 1, 2 and 3 get titles. Any other id leaves the title as the layout or a recycled
        // holder's previous binding set it.
        switch (setting.getSettingId()){
            case 1 : ((ProfileSettingViewHolder)viewHolder).titleText.setText("Change Password");
                break;
            case 2 : ((ProfileSettingViewHolder)viewHolder).titleText.setText("Profile");
                break;
            case 3 : ((ProfileSettingViewHolder)viewHolder).titleText.setText("USS Tour");
                break;
        }

        ((ProfileSettingViewHolder) viewHolder).rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is bound to the row container rather than the ripple, and nothing
                // happens when the adapter was built without an activity.
                if(activity != null)
                    activity.openSettingsItem(i);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_settings, viewGroup, false);
        return new ProfileSettingViewHolder(rowView);
    }




    /**
     * Looks up the title, ripple and row container once, when the holder is created.
     */
    class ProfileSettingViewHolder extends RecyclerView.ViewHolder {

        protected TextView titleText;
        RippleView rippleView;
        protected View rowLayout;

        public ProfileSettingViewHolder(View itemView) {

            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.tvTitle);
            rippleView = (RippleView) itemView.findViewById(R.id.rpl);
            rowLayout =  itemView.findViewById(R.id.loRow);

        }

    }

}
