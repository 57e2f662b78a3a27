/*
 * Lets a user view and edit access rights per module as four checkboxes: view, add, edit and
 * delete. onBindViewHolder copies the UserRight flags into the boxes, then attaches listeners that
 * write each change straight back into that UserRight, so the caller's list itself holds the
 * edited rights. Add, edit and delete are enabled only while view is allowed, and unchecking view
 * also clears the other three. All four are disabled when the logged-in user lacks edit right on
 * the essusers entry, and some module keys hide boxes that do not apply.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.CustomCheckbox;
import com.calvoria.biotworld.model.UserRight;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

public class UserRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The checkbox listeners change these entries in place; the adapter keeps no copy.
     */
    public List<UserRight> rights;

    View rowView;


    class UserRightViewHolder extends RecyclerView.ViewHolder {
        View rowLayout;
        public CustomCheckbox viewCheck;
        public CustomCheckbox addCheck;
        public CustomCheckbox editCheck;
        public CustomCheckbox deleteCheck;


        public UserRightViewHolder(View itemView) {
            super(itemView);

            rowLayout = itemView.findViewById(R.id.loRow);
            viewCheck = (CustomCheckbox) itemView.findViewById(R.id.cbView);
            addCheck = (CustomCheckbox) itemView.findViewById(R.id.cbAdd);
            editCheck = (CustomCheckbox) itemView.findViewById(R.id.cbEdit);
            deleteCheck = (CustomCheckbox) itemView.findViewById(R.id.cbDelete);
        }
    }

    public UserRightAdapter(Context context, List<UserRight> rights) {
        this.context = context;
        this.rights = rights;
    }


    public UserRight getRight(int position) {
        return rights.get(position);
    }


    @Override
    public int getItemCount() {
        return rights.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Final so the listeners can capture this row's UserRight; rebinding replaces them with
        // listeners for the new one.
        final UserRight right = getRight(position);
        UserRightViewHolder rightHolder = (UserRightViewHolder) holder;
        // The view checkbox doubles as the row label, showing the module name.
        rightHolder.viewCheck.setText(right.getModuleName());
        // Listeners are removed before setChecked because holders are recycled: otherwise
        // restoring this row's state would fire the previous row's listeners and write its values
        // into another UserRight.
        rightHolder.viewCheck.setOnCheckedChangeListener(null);
        rightHolder.addCheck.setOnCheckedChangeListener(null);
        rightHolder.editCheck.setOnCheckedChangeListener(null);
        rightHolder.deleteCheck.setOnCheckedChangeListener(null);
        rightHolder.viewCheck.setChecked(right.isViewAllowed());
        rightHolder.addCheck.setChecked(right.isAddAllowed());
        rightHolder.editCheck.setChecked(right.isEditAllowed());
        rightHolder.deleteCheck.setChecked(right.isDeleteAllowed());

        // Returning false leaves the long click unconsumed.
        rightHolder.rowLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });

        // Example: with view and add checked, unchecking view disables add, edit and delete and
        // unchecks add. That setChecked call fires the add listener attached below, so the model
        // ends with view and add both false.
        rightHolder.viewCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                right.setViewAllowed(((UserRightViewHolder) holder).viewCheck.isChecked());
                AppUtils.setViewEnabled(((UserRightViewHolder) holder).addCheck, right.isViewAllowed());
                AppUtils.setViewEnabled(((UserRightViewHolder) holder).editCheck, right.isViewAllowed());
                AppUtils.setViewEnabled(((UserRightViewHolder) holder).deleteCheck, right.isViewAllowed());
                // Without view right the other rights are cleared too
                if (!((UserRightViewHolder) holder).viewCheck.isChecked()) {
                    ((UserRightViewHolder) holder).addCheck.setChecked(false);
                    ((UserRightViewHolder) holder).editCheck.setChecked(false);
                    ((UserRightViewHolder) holder).deleteCheck.setChecked(false);

                }
            }
        });

        // The add, edit and delete listeners each store only their own flag; they touch neither
        // the view flag nor one another.
        rightHolder.addCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                right.setAddAllowed(((UserRightViewHolder) holder).addCheck.isChecked());
            }
        });
        rightHolder.editCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                right.setEditAllowed(((UserRightViewHolder) holder).editCheck.isChecked());
            }
        });

        rightHolder.deleteCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                right.setDeleteAllowed(((UserRightViewHolder) holder).deleteCheck.isChecked());
            }
        });

        // The initial enabled state follows the stored view flag, matching what the view listener
        // sets on a change.
        AppUtils.setViewEnabled(rightHolder.addCheck, right.isViewAllowed());
        AppUtils.setViewEnabled(rightHolder.editCheck, right.isViewAllowed());
        AppUtils.setViewEnabled(rightHolder.deleteCheck, right.isViewAllowed());

        // Users without edit right on user management only see the rights
        if(!AppUtils.getLoginInfo().getRightByKey("essusers").isEditAllowed()) {
            // This runs after the view-based enabling so it overrides it, and it also locks the
            // view box itself.
            AppUtils.setViewEnabled(rightHolder.viewCheck, false);
            AppUtils.setViewEnabled(rightHolder.addCheck, false);
            AppUtils.setViewEnabled(rightHolder.editCheck, false);
            AppUtils.setViewEnabled(rightHolder.deleteCheck, false);
        }
        // All three are made visible first because a recycled holder may still have boxes hidden
        // by an earlier module key.
        rightHolder.addCheck.setVisibility(View.VISIBLE);
        rightHolder.editCheck.setVisibility(View.VISIBLE);
        rightHolder.deleteCheck.setVisibility(View.VISIBLE);
        // Some modules only support part of the rights
        if(right.getModuleKey().equals("attendance")) {
            rightHolder.addCheck.setVisibility(View.INVISIBLE);
            rightHolder.editCheck.setVisibility(View.INVISIBLE);
            rightHolder.deleteCheck.setVisibility(View.INVISIBLE);
        }
        if(right.getModuleKey().equals("devicesetup")) {
            rightHolder.addCheck.setVisibility(View.INVISIBLE);
            rightHolder.deleteCheck.setVisibility(View.INVISIBLE);
        }
        if(right.getModuleKey().equals("policies")) {
            rightHolder.addCheck.setVisibility(View.INVISIBLE);
            rightHolder.deleteCheck.setVisibility(View.INVISIBLE);
        }
        if(right.getModuleKey().equals("reports")) {
            rightHolder.addCheck.setVisibility(View.INVISIBLE);
            rightHolder.editCheck.setVisibility(View.INVISIBLE);
            rightHolder.deleteCheck.setVisibility(View.INVISIBLE);
        }
        if(right.getModuleKey().equals("devicelogs")) {
            rightHolder.addCheck.setVisibility(View.INVISIBLE);
            rightHolder.editCheck.setVisibility(View.INVISIBLE);
            rightHolder.deleteCheck.setVisibility(View.INVISIBLE);
        }
        if(right.getModuleKey().equals("leave-balance")) {
            rightHolder.addCheck.setVisibility(View.INVISIBLE);
            rightHolder.editCheck.setVisibility(View.INVISIBLE);
            rightHolder.deleteCheck.setVisibility(View.INVISIBLE);
        }
        if(right.getModuleKey().equals("operations")) {
            rightHolder.addCheck.setVisibility(View.INVISIBLE);
            rightHolder.editCheck.setVisibility(View.INVISIBLE);
            rightHolder.deleteCheck.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_user_right, parent, false);
        RecyclerView.ViewHolder vh = new UserRightViewHolder(rowView);
        return vh;
    }

}
