/*
 * Lists ESS user profiles with a 1-based number before each name. Row taps go to editUser and
 * delete-icon taps go to confirmDeleteUser on the UserListFragment, both with the bound position.
 * Whether the delete icon shows depends on the login's essusers rights, not on the profile.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.UserListFragment;
import com.calvoria.biotworld.model.UserProf;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

public class UserProfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public so the owning fragment can reach the profiles that the positions it receives refer
     * to.
     */
    public List<UserProf> profiles;
    public Context context;
    View rowView;
    UserListFragment listener;

    public UserProfAdapter(Context context, List<UserProf> profiles, UserListFragment listener) {
        this.context = context;
        this.profiles = profiles;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                          final int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_user_prof, parent, false);

        UserProfViewHolder rcv = new UserProfViewHolder(rowView);
        return rcv;
    }

    public UserProf getProfile(int position) {
        return profiles.get(position);
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final UserProf user = getProfile(position);
        UserProfViewHolder vHolder = (UserProfViewHolder) holder;
        vHolder.mobileText.setText(user.getInt_mobileno());

        // The number is position plus one, so the first profile reads "1. " followed by its name.
        // Numbers follow list order and are recomputed whenever a row is rebound.
        vHolder.nameText.setText((position + 1) + ". " + user.getStr_empname());

        vHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final bind-time value, so the fragment receives the index the
                // row had when it was last bound.
                listener.editUser(position);
            }
        });

        vHolder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.confirmDeleteUser(position);

            }
        });

        // When delete is not allowed, the icon becomes INVISIBLE rather than GONE, so it keeps its
        // space in the row layout.
        if (!AppUtils.getLoginInfo().getRightByKey("essusers").isDeleteAllowed()) {
            vHolder.deleteImage.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Looks up the name, mobile, row layout and delete icon once per created holder so binds only
     * set their content.
     */
    class UserProfViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView mobileText;
        View rowLayout;
        ImageView deleteImage;

        public UserProfViewHolder(View v) {
            super(v);

            rowLayout = v.findViewById(R.id.loRow);
            deleteImage = (ImageView) v.findViewById(R.id.imgDelete);
            mobileText = (TextView) v.findViewById(R.id.tvMobile);
            nameText = (TextView) v.findViewById(R.id.tvName);
        }
    }


}
