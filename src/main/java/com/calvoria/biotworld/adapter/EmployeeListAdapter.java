/*
 * Binds employee records into row_employees rows and decides, per row, which status labels,
 * ESS/geo/invitation controls and option buttons are visible. The decision uses the employee's
 * status and admin fields together with the logged-in user's rights and flags read through
 * AppUtils. Row taps, phone taps and geo ripples call the EmployeeListFragment with the bound
 * position. The options and admin-options buttons get listener objects that open popup menus and
 * later reach the same fragment through this adapter. Most checks set a view in both branches
 * because RecyclerView reuses holders, and a visibility left by an earlier row would otherwise
 * carry over.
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

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.employee.basicinfo.EmployeeListFragment;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.model.UserRight;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

public class EmployeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getEmployee, getItemCount and getItemId all index this list, so every position handed to the
     * fragment refers to an entry here.
     */
    public List<EmployeeListResponse.EmployeeData> employees;
    /**
     * Public because the popup click listeners read adapter.context to build their PopupMenu.
     */
    public Context context;
    View rowView;
    /**
     * Receives every row action. The popup menu listeners in this package reach it through the
     * adapter rather than holding it themselves.
     */
    EmployeeListFragment listener;
    /**
     * Consulted only for rows whose isAdmin is 1. It combines with isAdminUser and ESS activation
     * to decide whether adminOptionsButton shows.
     */
    boolean adminMode;

    public EmployeeListAdapter(Context context, List<EmployeeListResponse.EmployeeData> employees,EmployeeListFragment listener,boolean adminMode) {
        this.context = context;
        this.employees = employees;
        this.listener = listener;
        this.adminMode =adminMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                              final int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while letting
        // RecyclerView add the view itself.
        rowView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_employees, parent, false);

        EmployeeViewHolder rcv = new EmployeeViewHolder(rowView);
        return rcv;
    }

    public EmployeeListResponse.EmployeeData getEmployee(int position) {
        return employees.get(position);
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the record's getId(), the same id that names the photo file in onBindViewHolder.
        return employees.get(position).getId();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // position is final and captured by the listeners created below, so each callback reports
        // the position this row had when it was bound.
        final EmployeeListResponse.EmployeeData user = getEmployee(position);
        EmployeeViewHolder vHolder = (EmployeeViewHolder) holder;
        // Prefixing the empty string turns the number into text. An int passed straight to setText
        // would be read as a string resource id.
        vHolder.idText.setText("" + user.getEmpId());
        vHolder.nameText.setText(user.getName());

        String department = user.getDepartment() != null && !user.getDepartment().isEmpty() ? user.getDepartment() : "-";
        vHolder.departmentText.setText(department);

        // Example: country code 91 and mobile 9876543210 display as +91-9876543210.
        vHolder.mobileText.setText("+" + user.getCountryCode() + "-" + user.getMobile());

        String companyId = AppUtils.getLoginResponse().getData().getCompany_id()+"";

        String empId = user.getId()+"";

        // The photo name joins the login's company id with the record id, not getEmpId(). For
        // example, company 12 and id 345 give photoBaseUrl followed by 12_345.jpg.
        String url = ApiClient.photoBaseUrl + companyId + "_" + empId + ".jpg";

        // The request options differ by AppUtils.isAdminUser(), and ic_person is passed to two of
        // them. Loading into photoImage replaces any request still pending for a recycled row.
        Glide.with(context)
                .load(url)
                .placeholder(ContextCompat.getDrawable(context, R.mipmap.ic_person))
                .error(ContextCompat.getDrawable(context, R.mipmap.ic_person))
                .diskCacheStrategy(AppUtils.isAdminUser() ? com.bumptech.glide.load.engine.DiskCacheStrategy.NONE : com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .skipMemoryCache(AppUtils.isAdminUser())
                .dontTransform()
                .dontAnimate()
                .into(vHolder.photoImage);

        // Returning false leaves the long press unconsumed, so the view's default handling still
        // runs.
        vHolder.rowLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        vHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing for non-admin users. For admins, status 5 rows go to
                // viewEmployee and every other status goes to editEmployee.
                if(AppUtils.isAdminUser()) {
                    if (user.getStatusId() == 5) {
                        listener.viewEmployee(position);
                    } else {
                        listener.editEmployee(position);
                    }
                }

            }
        });

        // The employee right decides optionsButton only for rows not in status 5. The later
        // isAdmin and isAdminUser check can still hide the button afterwards.
        UserRight right = AppUtils.getLoginInfo().getRightByKey("employee");
        AppUtils.getLoginInfo().getRightByKey("empleaveadjust");

        // status 5: relieved employee
        if (user.getStatusId() == 5){
            vHolder.optionsButton.setVisibility(View.INVISIBLE);
            vHolder.relievedText.setVisibility(View.VISIBLE);
        }
        else {
            vHolder.relievedText.setVisibility(View.GONE);
            if (right.isEditAllowed() || right.isDeleteAllowed()) {
                vHolder.optionsButton.setVisibility(View.VISIBLE);
            }
            else {
                vHolder.optionsButton.setVisibility(View.INVISIBLE);
            }
        }

        // status 4: resigned employee
        if (user.getStatusId() == 4) {
            vHolder.resignedText.setVisibility(View.VISIBLE);
            vHolder.adminText.setVisibility(View.GONE);
        }
        else {
            // The admin label shows only when isAdmin is 2, and only on rows that are not status
            // 4.
            if(user.isAdmin() == 2)
                vHolder.adminText.setVisibility(View.VISIBLE);
            else
                vHolder.adminText.setVisibility(View.GONE);
            vHolder.resignedText.setVisibility(View.GONE);
        }

        // ESS controls are all hidden for status 5 rows, for logins without ESS activated, and for
        // rows whose isAdmin is 1. Otherwise exactly one of invitationButton and essImage shows:
        // the invitation while a password change is still required, the ESS icon after that. In
        // the ESS-icon case geoButton is visible only when geo is activated for the admin and the
        // employee's isGeo is 1.
        if (user.getStatusId() == 5
                || AppUtils.getLoginInfo().getEssActivated() != 1
                || (user.isAdmin() == 1)
        ) {
            vHolder.essImage.setVisibility(View.GONE);
            vHolder.geoButton.setVisibility(View.GONE);
            vHolder.invitationButton.setVisibility(View.GONE);
        } else {
            if (user.getIsPassChangeRequired() == 1) {
                vHolder.essImage.setVisibility(View.GONE);
                vHolder.invitationButton.setVisibility(View.VISIBLE);
                vHolder.geoButton.setVisibility(View.GONE);
            } else {
                vHolder.essImage.setVisibility(View.VISIBLE);
                vHolder.invitationButton.setVisibility(View.GONE);
                if (AppUtils.getLoginInfo().getGeoActivatedAdmin() == 1) {
                    vHolder.geoButton.setVisibility(View.VISIBLE);
                    if (user.getIsGeo() == 1) {
                        vHolder.geoButton.setVisibility(View.VISIBLE);
                    } else {
                        vHolder.geoButton.setVisibility(View.GONE);
                    }
                } else {
                    vHolder.geoButton.setVisibility(View.GONE);
                }

            }
        }

        // The listener is attached even while geoButton is hidden. A GONE view receives no taps,
        // so it only fires on rows where the button shows.
        vHolder.geoButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                listener.openPunchActivity(position);

            }
        });

        // This runs after the rights check above and overrides it. Rows with isAdmin 1, and every
        // row for a non-admin user, end with optionsButton invisible whatever the rights allow.
        if(user.isAdmin() == 1 || !AppUtils.isAdminUser())
            vHolder.optionsButton.setVisibility(View.INVISIBLE);

        // adminOptionsButton visibility is set only inside this branch. For other rows it sits in
        // adminLayout, which is hidden as a whole.
        if (user.isAdmin()==1) {
            vHolder.adminLayout.setVisibility(View.VISIBLE);
            if (AppUtils.isAdminUser() && adminMode && AppUtils.getLoginInfo().getEssActivated() == 1){
                vHolder.adminOptionsButton.setVisibility(View.VISIBLE);
            }
            else {
                vHolder.adminOptionsButton.setVisibility(View.INVISIBLE);
            }
        } else {
            vHolder.adminLayout.setVisibility(View.GONE);
        }


        // New listener objects are built on each bind so they carry this row's holder, record and
        // position instead of those of whatever the holder showed before.
        vHolder.optionsButton.setOnClickListener(new EmployeeOptionsClickListener(this,holder,user,position));

        vHolder.adminOptionsButton.setOnClickListener(new AdminOptionsClickListener(this,holder,position));

        vHolder.phoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dialEmployee(position);
            }
        });

    }

    /**
     * Looks up every row view once when the holder is created, so binds only reuse references.
     * optionsImage and adminOptionsImage are package-visible because the popup click listeners
     * anchor their menus on them.
     */
    class EmployeeViewHolder extends RecyclerView.ViewHolder {
        public TextView idText;
        public TextView nameText;
        public TextView departmentText;
        public TextView mobileText;
        TextView resignedText;
        TextView adminText;
        View rowLayout;
        ImageView adminImage;
        View adminLayout;
        RippleView optionsButton;
        RippleView geoButton;
        RippleView invitationButton;
        ImageView essImage;
        ImageView geoImage;
        ImageView optionsImage;
        ImageView adminOptionsImage;
        RippleView adminOptionsButton;
        ImageView phoneImage;
        View phoneLayout;
        ImageView photoImage;
        TextView relievedText;

        public EmployeeViewHolder(View v) {
            super(v);
            idText = (TextView) v.findViewById(R.id.tvID);
            nameText = (TextView) v.findViewById(R.id.tvName);
            resignedText = (TextView) v.findViewById(R.id.tvResigned);
            adminText = (TextView) v.findViewById(R.id.tvAdmin);
            departmentText = (TextView) v.findViewById(R.id.tvDepartment);
            mobileText = (TextView) v.findViewById(R.id.tvMobile);
            rowLayout = v.findViewById(R.id.loRow);
            adminImage = (ImageView) v.findViewById(R.id.imgAdmin);
            adminLayout = v.findViewById(R.id.loAdmin);
            optionsButton = (RippleView) v.findViewById(R.id.rplOptions);
            adminOptionsButton= v.findViewById(R.id.rplAdminOptions);
            geoButton = (RippleView) v.findViewById(R.id.rplGeo);
            invitationButton = (RippleView) v.findViewById(R.id.rplInvitation);
            essImage = (ImageView) v.findViewById(R.id.imgESS);
            geoImage = (ImageView) v.findViewById(R.id.imgGeo);
            optionsImage = (ImageView) v.findViewById(R.id.imgOptions);
            adminOptionsImage = v.findViewById(R.id.imgAdminOptions);
            phoneImage = (ImageView) v.findViewById(R.id.imgPhone);
            phoneLayout = v.findViewById(R.id.loPhone);
            photoImage = (ImageView) v.findViewById(R.id.imgPhoto);
            relievedText = (TextView) v.findViewById(R.id.tvRelieved);
        }
    }


}
