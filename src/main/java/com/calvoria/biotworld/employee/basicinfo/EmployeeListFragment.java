/*
 * Shows the employee list, filters, searches and sorts it, and sends row actions to the server.
 * loadEmployees requests the list with api id 4, and onApiResponse stores the reply in
 * allEmployees and runs EmployeeSortTask. The task's onPostExecute sorts the list and calls
 * showEmployeeList, which narrows allEmployees to filteredEmployees by status and then to
 * displayedEmployees by searchText before binding a fresh adapter. Row actions receive positions
 * in displayedEmployees and send requests whose api id selects the matching case in onApiResponse;
 * several of these reload the list on success. setupViews must run before any of this, since it
 * assigns context and navigationActivity.
 */
package com.calvoria.biotworld.employee.basicinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.EmployeeDetailsActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.ResignEmployeeActivity;
import com.calvoria.biotworld.activity.SubscriptionPlansActivity;
import com.calvoria.biotworld.activity.maps.OutdoorPunchActivity;
import com.calvoria.biotworld.adapter.EmployeeListAdapter;
import com.calvoria.biotworld.adapter.EmployeeSortAdapter;
import com.calvoria.biotworld.binding.EmployeeListBinding;
import com.calvoria.biotworld.dialog.DismissListener;
import com.calvoria.biotworld.dialog.EmployeeListView;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.model.PendingAppInfo;
import com.calvoria.biotworld.model.SortField;
import com.calvoria.biotworld.model.SortFieldModel;
import com.calvoria.biotworld.model.response.GetEmployeeByIdResponse;
import com.calvoria.biotworld.model.response.PendingAppInfoResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to the host's search text, to pull-to-refresh and to its own network replies. This
 * instance is passed as the callback to most ApiClient calls, so those replies arrive in
 * onApiResponse keyed by the api id given with the request.
 */
public class EmployeeListFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static, so every instance of the fragment shares it. When true, the next onResume clears it
     * and reloads the list. The resign and relieve cases clear it before opening the resign
     * screen, and onResignResult reloads only on RESULT_OK.
     */
    public static boolean reloadOnResume = true;
    /**
     * Set true by the tvDate and tvName click handlers, and false by onFilterBackPressed and the
     * imgIcon click.
     */
    public static boolean filterOpen = false;
    /**
     * Copied from each successful list reply and handed to every new EmployeeListAdapter.
     */
    boolean showChangeAdmin;
    EmployeeListAdapter employeeAdapter;
    /**
     * Rows currently on screen. Positions passed to the action methods below index into this list,
     * not into allEmployees or filteredEmployees.
     */
    ArrayList<EmployeeListResponse.EmployeeData> displayedEmployees = new ArrayList<>();
    EmployeeSortAdapter sortAdapter;
    /**
     * allEmployees after the status checkboxes are applied; searchEmployees narrows this list
     * further.
     */
    ArrayList<EmployeeListResponse.EmployeeData> filteredEmployees = new ArrayList<>();
    /**
     * Full list from the last successful reply, sorted in place by EmployeeSortTask.
     */
    ArrayList<EmployeeListResponse.EmployeeData> allEmployees = new ArrayList<>();
    /**
     * Active user count from the list reply. The value -1 means no reply has arrived yet, and
     * openAddEmployee skips the plan limit check in that case.
     */
    int activeUserCount = -1;
    NavigationActivity navigationActivity;
    Context context;
    EmployeeListBinding binding;
    /**
     * These codes are passed to getEmployeeById as the api id and come back as the switch cases in
     * onApiResponse. They must stay distinct from 4, 6, 95, 96, 108 and 111.
     */
    final int requestViewEmployee = 2500, requestEditEmployee = 2501, requestResignEmployee = 2502, requestRelieveEmployee = 2503;
    /**
     * Last search text; showEmployeeList applies it again after every reload, so a search survives
     * sorting and refreshing.
     */
    String searchText = "";
    boolean editMode, pendingRefresh;
    /**
     * Set in showEmployeeList and fired by a one-shot layout listener to close progress after the
     * list is drawn.
     */
    private DismissListener layoutListener;
    /**
     * Only the first loadEmployees call opens its own progress dialog.
     */
    boolean firstLoad = true;
    /**
     * Sort options, where the first one marked selected decides the order. They are loaded from
     * and saved to AppConfig under SORT_FIELD_LIST.
     */
    ArrayList<SortField> sortFields = new ArrayList<>();

    /**
     * Stops a second add screen from opening on a repeated tap; onResume resets it.
     */
    boolean addInProgress = false;

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created. The resign and relieve cases launch ResignEmployeeActivity through
     * it.
     */
    ActivityResultLauncher<Intent> resignLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> onResignResult(result));

    /**
     * Reloads only when the resign screen reports RESULT_OK; a cancelled screen leaves the list as
     * it is.
     */
    private void onResignResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {

            // Any open progress is closed first, then a fresh one is shown for the reload;
            // onRefresh, onResume and the imgIcon touch use the same pair.
            AppUtils.dismissProgress();
            AppUtils.showProgress(context);
            loadEmployees();
        }
    }

    /**
     * Rebuilds the visible rows from allEmployees: the status filter runs first, then either the
     * whole filtered list or the search result is shown. EmployeeSortTask.onPostExecute calls it
     * after every load or sort.
     */
    public void showEmployeeList() {
        filterByStatus();
        // With blank search text every filtered row is shown and progress closes after the next
        // layout pass. With search text, the rows are narrowed and progress closes at once.
        if (searchText.trim().isEmpty()) {
            // A new list object replaces the old one instead of being cleared, which is why
            // refreshAdapter binds a new adapter over it.
            displayedEmployees = new ArrayList<>();
            displayedEmployees.addAll(filteredEmployees);

            // whiteSpace shows its empty message only when no row is left.
            binding.whiteSpace.setVisibility(displayedEmployees.size() > 0 ? View.GONE : View.VISIBLE);
            // The first call also configures rvFirst with a fixed size, a cache of 20 row views
            // and a linear layout.
            if (employeeAdapter == null) {
                employeeAdapter = new EmployeeListAdapter(context, displayedEmployees, this, showChangeAdmin);
                employeeAdapter.setHasStableIds(true);


                binding.rvFirst.setHasFixedSize(true);
                binding.rvFirst.setItemViewCacheSize(20);
                binding.rvFirst.setDrawingCacheEnabled(true);
                binding.rvFirst.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                binding.rvFirst.setLayoutManager(new LinearLayoutManager(context));
                binding.rvFirst.setAdapter(employeeAdapter);
                binding.rvFirst.setNestedScrollingEnabled(false);
            }

            employeeAdapter.notifyDataSetChanged();
            refreshAdapter();

            // The 1000 ms delay lets the rows appear before progress is closed.
            layoutListener = new DismissListener() {
                @Override
                public void onDismiss() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.dismissProgress();
                            AppUtils.dismissProgress();
                        }
                    }, 1000);
                }
            };
            // The listener removes itself on the first global layout, so each registration closes
            // progress once.
            binding.rvFirst.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (layoutListener != null) {
                        layoutListener.onDismiss();
                    }

                    binding.rvFirst.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        } else {
            // searchEmployees rebinds the adapter itself, so this branch needs no layout listener.
            searchEmployees(searchText);
            AppUtils.dismissProgress();
        }
    }

    @Override
    public void onTitleChanged(String data) {
        // Host search box callback, registered through setSearchListener in setupViews; the text
        // becomes the new search query.
        searchEmployees(data);
    }

    /**
     * Filters rows by status. chkFirst admits statuses 1 and 4, and chkSecond admits 5; checking
     * both boxes or neither keeps every row. For example, with only chkFirst checked, statuses [1,
     * 5, 4, 2] keep the first and third rows.
     */
    public void filterByStatus() {
        boolean firstChecked = binding.chkFirst.isChecked();
        boolean thirdChecked = binding.chkThird.isChecked();
        boolean secondChecked = binding.chkSecond.isChecked();
        filteredEmployees = new ArrayList<>();
        if ((firstChecked && secondChecked) || (!firstChecked && !secondChecked)) {
            filteredEmployees.addAll(allEmployees);
        } else {
            for (int i = 0; i < allEmployees.size(); i++) {
                if (allEmployees.get(i).getStatusId() == 1 && firstChecked) {
                    filteredEmployees.add(allEmployees.get(i));
                }
                if (allEmployees.get(i).getStatusId() == 4 && firstChecked) {
                    filteredEmployees.add(allEmployees.get(i));
                }
                if (allEmployees.get(i).getStatusId() == 5 && secondChecked) {
                    filteredEmployees.add(allEmployees.get(i));
                }
            }
        }
    }

    /**
     * Binds a new EmployeeSortAdapter over sortFields; selectSortField calls it again so the rows
     * show the new selection.
     */
    public void setupSortList() {
        sortAdapter = new EmployeeSortAdapter(context, sortFields, this);

        binding.rvSecond.setHasFixedSize(true);
        binding.rvSecond.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSecond.setAdapter(sortAdapter);
        binding.rvSecond.setNestedScrollingEnabled(false);

        sortAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {

        AppUtils.dismissProgress();
        AppUtils.showProgress(context);
        loadEmployees();
    }

    /**
     * Opened by openAddEmployee when the plan's user limit is reached. Back and outside taps
     * cannot close it; only loCancel does. The manage button opens SubscriptionPlansActivity
     * without closing the dialog.
     */
    public void showUserLimitDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_uss_limit);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        ImageView img = (ImageView) dialog.findViewById(R.id.img);
        img.setImageDrawable(ContextCompat.getDrawable(context, getPlanLimitIcon()));

        View loCancel = dialog.findViewById(R.id.loCancel);

        // For a plan name P and a limit of 10, the title reads "P subscription is limited to 10
        // Users".
        tvTitle.setText((AppUtils.getPlanName(AppUtils.getLoginInfo().getSubscriptionPackageSku()) + " subscription is limited to " + AppUtils.getUserLimit(AppUtils.getLoginInfo().getSubscriptionPackageSku()) + " Users"));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Centered, with the content behind dimmed to half.
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = .5f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.show();

        RippleView rplManage = (RippleView) dialog.findViewById(R.id.rplManage);
        rplManage.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                AppUtils.startActivityTransition(navigationActivity, SubscriptionPlansActivity.class, false, false, null);
            }
        });
        loCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Change admin is offered only when no pending item has a count above zero. A non-200 reply or
     * a failure does nothing visible. This uses its own callback, so id 69 never reaches
     * onApiResponse.
     */
    public void checkPendingTasks(final int index) {
        ApiClient.getPendingAppInfo(context, 69, new JSONObject(), new ApiCallback() {
            @Override
            public void onApiResponse(int api, String response) {

                PendingAppInfoResponse pendingAppInfoResponse = new Gson().fromJson(response, PendingAppInfoResponse.class);
                if (pendingAppInfoResponse.getStatus_code() == 200) {
                    ArrayList<PendingAppInfo> newList = new ArrayList<>();

                    for (int i = 0; i < pendingAppInfoResponse.getData().size(); i++) {
                        if (pendingAppInfoResponse.getData().get(i).getCount() > 0) {
                            newList.add(pendingAppInfoResponse.getData().get(i));
                        }
                    }
                    if (newList.size() != 0) {
                        AppUtils.showAlert(context, "Please complete your pending task first");
                    } else {
                        showAdminChangeDialog();
                    }

                }
            }

            @Override
            public void onError(int api, VolleyError error) {

            }

        });
    }


    // region Actions

    public void dialEmployee(final int index) {
        // Builds "tel:+" followed by the country code and mobile number; for example, 91 and
        // 9876543210 give tel:+919876543210. ACTION_DIAL only opens the dialer with the number
        // filled in. Rows without a mobile number are ignored.
        if (displayedEmployees.get(index).getMobile() != null) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+" + displayedEmployees.get(index).getCountryCode() + displayedEmployees.get(index).getMobile())));
        }
    }

    public void viewEmployee(final int index) {
        // The requestEditEmployee case reads editMode back, so it has to be set before the fetch
        // starts.
        editMode = false;
        fetchEmployee(index, requestViewEmployee);

    }

    /**
     * Starts the two-step delete: DeleteConfirmDialog, then DeleteDataConfirmDialog, then
     * deleteEmployeeData with this same index.
     */
    public void confirmDelete(final int index) {
        AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to delete this user?\n\nName: " + displayedEmployees.get(index).getName(), "YES", "NO", new DeleteConfirmDialog(this, index), 0, false);
    }

    public void editEmployee(final int index) {
        editMode = true;
        fetchEmployee(index, requestEditEmployee);
    }


    @Override
    public void onSubtitleChanged(String subtitle) {
        // Handled like onTitleChanged: the subtitle text is used as the search query.
        searchEmployees(subtitle);
    }

    public void relieveEmployee(final int index) {
        AppUtils.showProgress(context);
        // The reply to this fetch opens ResignEmployeeActivity with FROM_RELIEVE true.
        requestEmployeeAction(index, requestRelieveEmployee);
    }

    public void resignEmployee(final int index) {
        // Sub-admin rows (isAdmin 2) are warned that their admin rights will be revoked. Other
        // rows go straight to the fetch, whose reply opens ResignEmployeeActivity with
        // FROM_RELIEVE false.
        if (displayedEmployees.get(index).isAdmin == 2)
            AppUtils.showConfirmDialog(context, "Confirm", "Admin right of the user will be revoked, are you sure you want to resign?", "YES", "NO", new PageEventListener() {
                @Override
                public void onPositiveClicked(int requestCode) {
                    AppUtils.showProgress(context);
                    requestEmployeeAction(index, requestResignEmployee);
                }
            },
                    -1, false);

        else {
            AppUtils.showProgress(context);
            requestEmployeeAction(index, requestResignEmployee);
        }
    }

    public void openPunchActivity(int position) {
        Bundle data = new Bundle();
        // emp_id is sent as a string, and FROM_EMPLOYEE false is passed to OutdoorPunchActivity.
        data.putString("emp_id", String.valueOf(displayedEmployees.get(position).getId()));
        data.putString("emp_name", displayedEmployees.get(position).getName());
        data.putBoolean("FROM_EMPLOYEE", false);

        AppUtils.startActivityTransition(navigationActivity, OutdoorPunchActivity.class, false, false, data);
    }


    /**
     * Reached from checkPendingTasks only when nothing is pending. YES opens the employee search
     * dialog. Choosing someone there asks for confirmation and then calls changeAdmin, which reads
     * the choice back from searchView.
     */
    public void showAdminChangeDialog() {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_confirm_admin_change);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // After setLayout, the width is forced to the full display width.
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(context).widthPixels;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = .5f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.show();

        RippleView rplYes = (RippleView) dialog.findViewById(R.id.rplYes);
        RippleView rplNo = (RippleView) dialog.findViewById(R.id.rplNo);

        rplYes.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                binding.searchView.openDialogIfEnabled();
                binding.searchView.setOnSearchEmployeeClickListener(new EmployeeListView() {
                    @Override
                    public void onEmployeeSelected(EmployeeListResponse.EmployeeData employee) {

                        AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to change admin?", "YES", "NO", new PageEventListener() {
                            @Override
                            public void onPositiveClicked(int requestCode) {
                                changeAdmin();
                            }
                        }, 0, false);

                    }

                    @Override
                    public void onSelectionCleared() {

                    }

                });
                // This dialog closes as soon as the search dialog is requested; the admin change
                // happens later, when an employee is selected.
                dialog.dismiss();


            }
        });

        rplNo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rplView) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Confirmation for making a regular user a sub-admin. YES calls toggleAdmin, which sends type
     * add because onAdminAction opens this dialog only for isAdmin 0.
     */
    public void showSubadminDialog(final int index) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_assign_subadmin);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(context).widthPixels;
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = .5f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        dialog.show();

        RippleView rplYes = (RippleView) dialog.findViewById(R.id.rplYes);
        RippleView rplNo = (RippleView) dialog.findViewById(R.id.rplNo);

        rplYes.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                toggleAdmin(index);
                dialog.dismiss();
            }
        });

        rplNo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rplView) {
                dialog.dismiss();
            }
        });
    }
    // endregion


    // region Data fetching and searching

    public void searchEmployees(String data) {
        // Case-insensitive substring match on the name over filteredEmployees, so the status
        // filter stays in effect. For example, "  ANN " is trimmed and lowercased and matches
        // "Joanne". Empty text matches every row.
        searchText = data;
        displayedEmployees = new ArrayList<>();

        for (int i = 0; i < filteredEmployees.size(); i++) {
            if (filteredEmployees.get(i).getName().toLowerCase().contains(data.trim().toLowerCase())) {
                displayedEmployees.add(filteredEmployees.get(i));
            }
        }

        refreshAdapter();
    }


    // endregion

    @Override
    public void onFilterBackPressed() {
        // Returns to the main layout by simulating a tap on ivSearch; any exception is printed and
        // ignored.
        try {
            filterOpen = false;
            binding.ivSearch.performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a fresh adapter to the current displayedEmployees object. The field is reassigned to
     * new lists, and an adapter built over an earlier list would not show them.
     */
    public void refreshAdapter() {
        employeeAdapter = new EmployeeListAdapter(context, displayedEmployees, this, showChangeAdmin);
        binding.rvFirst.setHasFixedSize(true);
        binding.rvFirst.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFirst.setAdapter(employeeAdapter);
        employeeAdapter.notifyDataSetChanged();
    }

    /**
     * Marks only the field at index as selected and rebuilds the sort list. An index of -1 matches
     * none and so clears every selection, which the sort task's error path uses.
     */
    public void selectSortField(int index) {
        for (int i = 0; i < sortFields.size(); i++) {
            sortFields.get(i).setSelected(i == index ? true : false);
        }
        setupSortList();

    }

    /**
     * Flips the geo flag: isGeo 1 sends int_geo 0, and any other value sends 1. The reply comes
     * back as api id 96 and reloads the list on success. Errors while building the request are
     * ignored.
     */
    public void toggleGeoTracking(int index) {
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("id", displayedEmployees.get(index).getId());
            jObj.put("int_geo", (displayedEmployees.get(index).getIsGeo() == 1 ? 0 : 1));
            AppUtils.showProgress(context);

            ApiClient.updateGeoTracking(context, 96, jObj, this);
        } catch (Exception e) {

        }
    }

    @Override
    public void onApiResponse(int api, String response) {
        // A reply of any id stops the pull-to-refresh spinner.
        binding.swipeRefresh.setRefreshing(false);
        // A malformed reply is caught below and only printed.
        try {
            switch (api) {
                case 4:
                    // On status 200, the list, the change-admin flag and the active count are
                    // stored before the sort task shows them. Any other status only closes
                    // progress and leaves the old rows on screen.
                    EmployeeListResponse employeeListResponse = AppUtils.getGson().fromJson(response, EmployeeListResponse.class);
                    if (employeeListResponse.getStatus_code() == 200) {
                        this.showChangeAdmin = employeeListResponse.isShowChangeAdmin();
                        allEmployees = employeeListResponse.getData();
                        activeUserCount = employeeListResponse.getActive_users_count();
                        try {
                            if (allEmployees != null)
                                allEmployees.size();
                        } catch (Exception e) {
                        }

                        // Sorting runs in onPostExecute on the main thread, which then shows the
                        // list, and the layout listener closes progress.
                        new EmployeeSortTask().execute();
                    } else {
                        AppUtils.dismissProgress();
                    }
                    break;
                case requestViewEmployee:
                    GetEmployeeByIdResponse getEmployeeByIdResponse = AppUtils.getGson().fromJson(response, GetEmployeeByIdResponse.class);
                    // On success, EmployeeDetailsActivity opens with the fetched employee as JSON;
                    // progress closes in both outcomes.
                    if (getEmployeeByIdResponse.getStatus_code() == 200) {

                        Bundle bundle = new Bundle();
                        boolean edit = editMode;
                        bundle.putInt("EMPLOYEE_MODE", 113);
                        bundle.putString("EMPLOYEE_OBJECT", AppUtils.getGson().toJson(getEmployeeByIdResponse.getEmployee()));
                        AppUtils.startActivityTransition(getActivity(), EmployeeDetailsActivity.class, false, false, bundle);
                    }
                    AppUtils.dismissProgress();
                    break;
                case requestEditEmployee:
                    GetEmployeeByIdResponse getEmployeeByIdResponse2 = AppUtils.getGson().fromJson(response, GetEmployeeByIdResponse.class);
                    if (getEmployeeByIdResponse2.getStatus_code() == 200) {

                        Bundle bundle = new Bundle();
                        // editMode, set by viewEmployee or editEmployee before the fetch, picks
                        // the mode value passed to the details screen.
                        bundle.putInt("EMPLOYEE_MODE", editMode ? 112 : 113);
                        bundle.putString("EMPLOYEE_OBJECT", AppUtils.getGson().toJson(getEmployeeByIdResponse2.getEmployee()));
                        AppUtils.startActivityTransition(getActivity(), EmployeeDetailsActivity.class, false, false, bundle);
                    }
                    AppUtils.dismissProgress();
                    break;
                case requestResignEmployee:
                    GetEmployeeByIdResponse getEmployeeByIdResponse3 = AppUtils.getGson().fromJson(response, GetEmployeeByIdResponse.class);
                    if (getEmployeeByIdResponse3.getStatus_code() == 200) {
                        // Cleared so that onResume does not reload on the way back from the resign
                        // screen; onResignResult decides instead.
                        reloadOnResume = false;


                        Bundle bundle = new Bundle();

                        bundle.putBoolean("FROM_RELIEVE", false);
                        bundle.putString("EMPLOYEE_OBJECT", AppUtils.getGson().toJson(getEmployeeByIdResponse3.getEmployee()));
                        Intent intent = new Intent(navigationActivity, ResignEmployeeActivity.class);
                        intent.putExtras(bundle);
                        resignLauncher.launch(intent);
                    }
                    AppUtils.dismissProgress();
                    break;
                case requestRelieveEmployee:
                    GetEmployeeByIdResponse getEmployeeByIdResponse4 = AppUtils.getGson().fromJson(response, GetEmployeeByIdResponse.class);
                    // Handled like the resign case, except that FROM_RELIEVE is true.
                    if (getEmployeeByIdResponse4.getStatus_code() == 200) {
                        reloadOnResume = false;


                        Bundle bundle = new Bundle();
                        bundle.putString("EMPLOYEE_OBJECT", AppUtils.getGson().toJson(getEmployeeByIdResponse4.getEmployee()));
                        bundle.putBoolean("FROM_RELIEVE", true);
                        Intent intent = new Intent(navigationActivity, ResignEmployeeActivity.class);
                        intent.putExtras(bundle);
                        resignLauncher.launch(intent);
                    }
                    AppUtils.dismissProgress();
                    break;
                // Delete reply from deleteEmployeeData: success shows the server message as a
                // toast and reloads, and failure shows it in an alert.
                case 6:
                    AppUtils.dismissProgress();
                    JSONObject jEmpDelete = new JSONObject(response);
                    if (jEmpDelete.getInt("status_code") == 200) {
                        AppUtils.showToast(context, jEmpDelete.getString("message"), Toast.LENGTH_LONG);
                        loadEmployees();
                    } else {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, jEmpDelete.getString("message"));
                    }
                    break;
                // Resend-invitation reply: only a message is shown, and the list is not reloaded.
                case 95:
                    AppUtils.dismissProgress();
                    JSONObject jObjResend = new JSONObject(response);
                    if (jObjResend.getInt("status_code") == 200) {
                        AppUtils.showToast(context, jObjResend.getString("message"), Toast.LENGTH_LONG);

                    } else {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, jObjResend.getString("message"));
                    }
                    break;


                // Role reply from toggleAdmin; success reloads, so the sort task pins admins
                // again.
                case 108:
                    AppUtils.dismissProgress();
                    JSONObject jRole = new JSONObject(response);
                    if (jRole.getInt("status_code") == 200) {
                        AppUtils.showToast(context, jRole.getString("message"), Toast.LENGTH_LONG);
                        loadEmployees();
                    } else {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, jRole.getString("message"));
                    }
                    break;
                // Geo tracking reply from toggleGeoTracking, handled like the role reply.
                case 96:
                    AppUtils.dismissProgress();
                    JSONObject jGeo = new JSONObject(response);
                    if (jGeo.getInt("status_code") == 200) {
                        AppUtils.showToast(context, jGeo.getString("message"), Toast.LENGTH_LONG);
                        loadEmployees();
                    } else {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, jGeo.getString("message"));
                    }
                    break;
                // changeAdmin reply: the server message appears in an alert on success and failure
                // alike, and the list is not reloaded here.
                case 111:
                    AppUtils.dismissProgress();
                    JSONObject jUss = new JSONObject(response);
                    if (jUss.getInt("status_code") == 200) {
                        AppUtils.showAlert(context, jUss.getString("message"));

                    } else {
                        AppUtils.showAlert(context, jUss.getString("message"));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        pendingRefresh = false;
        // Cleared so the add screen can open again after returning from it.
        addInProgress = false;
        // setupViews sets the flag, so the first resume loads the list. Clearing it before the
        // load means later resumes reload only when it is set again.
        if (reloadOnResume) {
            reloadOnResume = false;
            AppUtils.dismissProgress();
            AppUtils.showProgress(context);
            loadEmployees();
        }
        // The subscription is refreshed on every resume, whether or not the list reloads.
        AppUtils.refreshSubscription(context);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title comes from the login rights entry for the employee module.
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("employee").getModuleName());
        // setupViews has to run before any load, since it assigns context and navigationActivity.
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears anything left in the container before inflating. attachToRoot is false because
        // the fragment manager attaches the returned view.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_employee_list, container, false);
        return binding.getRoot();
    }

    // region Fetch Employee For View/Edit
    public void fetchEmployee(int position, int type) {
        AppUtils.showProgress(context);
        requestEmployeeAction(position, type);
    }
    // endregion

    public void openAddEmployee() {


        // With a known count at or above the plan limit (for example, 5 active users on a limit of
        // 5), the limit dialog opens instead. With a count of -1, the check is skipped.
        if (activeUserCount != -1 && activeUserCount >= AppUtils.getUserLimit(AppUtils.getLoginInfo().getSubscriptionPackageSku())) {
            showUserLimitDialog();
        } else {
            if (!addInProgress) {
                addInProgress = true;
                Bundle bundle = new Bundle();
                bundle.putInt("EMPLOYEE_MODE", 111);
                AppUtils.startActivityTransition(getActivity(), EmployeeDetailsActivity.class, false, false, bundle);
            }

        }

    }

    /**
     * isAdmin 0 sends type add, and any other value sends remove; the reply comes back as id 108.
     */
    public void toggleAdmin(int position) {
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("id", displayedEmployees.get(position).getId());
            jObj.put("type", displayedEmployees.get(position).isAdmin() == 0 ? "add" : "remove");
            AppUtils.showProgress(context);

            ApiClient.updateAdminRole(context, 108, jObj, this);
        } catch (Exception e) {

        }
    }

    /**
     * Sends both the record id and int_empid from the row; the reply comes back as id 6.
     */
    public void deleteEmployeeData(int position) {
        JSONObject jObjEmpDelete = new JSONObject();

        try {
            jObjEmpDelete.put("id", displayedEmployees.get(position).getId());
            jObjEmpDelete.put("int_empid", displayedEmployees.get(position).getEmpId());
            ApiClient.deleteEmployee(context, 6, jObjEmpDelete, this);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_employee_add)
            openAddEmployee();
    }

    /**
     * Sends the employee chosen in searchView as emp_id with api id 111, then asks searchView to
     * reload its list. An exception is printed and ends the method.
     */
    public void changeAdmin() {
        try {
            AppUtils.showProgress(context, false);

            JSONObject jObjChangeAdmin = new JSONObject();

            jObjChangeAdmin.put("emp_id", binding.searchView.getSelectedEmployee().getId());
            ApiClient.changeAdmin(context, 111, jObjChangeAdmin, this);
            binding.searchView.getEmployeesList();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Without network, it returns at once. Otherwise, the row's id is posted with type as the api
     * id, so the reply lands in the matching case.
     */
    public void requestEmployeeAction(int index, int type) {
        if (!AppUtils.checkNetwork(context, true))
            return;

        JSONObject jObj = new JSONObject();
        try {
            jObj.put("id", displayedEmployees.get(index).getId());


            ApiClient.getEmployeeById(context, type, jObj, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without network, only the spinner is stopped and no request is made.
     */
    public void loadEmployees() {
        if (AppUtils.checkNetwork(context, true)) {
            if (firstLoad) {
                AppUtils.dismissProgress();

                AppUtils.showProgress(context, false);
                firstLoad = false;
            }

            binding.swipeRefresh.setRefreshing(false);

            ApiClient.getEmployeeList(context, 4, this);
        } else {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onError(int api, VolleyError error) {

        // Any request sent with this fragment as its callback ends here on failure, whatever its
        // id, with one generic alert.
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Sorts allEmployees by the first selected field on the UI thread when the task completes,
     * then pins admins to the top. ascending is captured in onPreExecute.
     */
    private class EmployeeSortTask extends AsyncTask<String, String, String> {
        /**
         * Read from rbFirst in onPreExecute; the comparators read it when the sort runs.
         */
        boolean ascending = true;

        @Override
        protected String doInBackground(String... params) {
            return "";
        }

        private String sortEmployees() {
            try {

                // Only the first selected field is applied, because the break below stops the loop
                // after it. A selected field with any other name leaves the order unchanged.
                for (int i = 0; i < sortFields.size(); i++) {
                    if (sortFields.get(i).isSelected()) {
                        if (sortFields.get(i).getName().equals("Name")) {
                            Collections.sort(allEmployees, new Comparator<EmployeeListResponse.EmployeeData>() {
                                @Override
                                public int compare(EmployeeListResponse.EmployeeData o1, EmployeeListResponse.EmployeeData o2) {
                                    String n1 = o1.getName() == null ? "" : o1.getName();
                                    String n2 = o2.getName() == null ? "" : o2.getName();
                                    // A missing name counts as empty, so it comes first in
                                    // ascending order; descending order negates the comparison.
                                    return (n1.toLowerCase().compareTo(n2.toLowerCase()) * (ascending ? 1 : -1));
                                }
                            });
                        } else if (sortFields.get(i).getName().equals("Department")) {
                            Collections.sort(allEmployees, new Comparator<EmployeeListResponse.EmployeeData>() {
                                @Override
                                public int compare(EmployeeListResponse.EmployeeData lhs, EmployeeListResponse.EmployeeData rhs) {
                                    String d1 = lhs.getDepartment() == null ? "" : lhs.getDepartment();
                                    String d2 = rhs.getDepartment() == null ? "" : rhs.getDepartment();
                                    return (d1.toLowerCase().compareTo(d2.toLowerCase()) * (ascending ? 1 : -1));
                                }
                            });
                        } else if (sortFields.get(i).getName().equals("User ID")) {
                            Collections.sort(allEmployees, new Comparator<EmployeeListResponse.EmployeeData>() {
                                @Override
                                public int compare(EmployeeListResponse.EmployeeData lhs, EmployeeListResponse.EmployeeData rhs) {
                                    // Employee ids are compared as text, so "10" sorts before "9".
                                    return (String.valueOf(lhs.getEmpId()).toLowerCase().compareTo(String.valueOf(rhs.getEmpId()).toLowerCase()) * (ascending ? 1 : -1));
                                }
                            });

                        } else if (sortFields.get(i).getName().equals("Date of joining")) {
                            Collections.sort(allEmployees, new Comparator<EmployeeListResponse.EmployeeData>() {
                                @Override
                                public int compare(EmployeeListResponse.EmployeeData lhs, EmployeeListResponse.EmployeeData rhs) {
                                    try {
                                        // A date that fails to parse makes the pair compare equal.
                                        return (DateFormats.dateOnly.parse(lhs.getDoj()).compareTo(DateFormats.dateOnly.parse(rhs.getDoj())) * (ascending ? 1 : -1));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    return 0;
                                }
                            });
                        }

                        break;
                    }
                }
                // Move the admin to the top, followed by the sub-admins
                EmployeeListResponse.EmployeeData adminData = null;
                ArrayList<EmployeeListResponse.EmployeeData> subAdmins = new ArrayList<>();
                // Removing while iterating: i-- keeps the index on the element that shifted into
                // the freed slot. For example, [A(0), B(2), C(1), D(2)] ends as [C, B, D, A]:
                // sub-admins keep their sorted order, and the admin goes in front.
                for (int i = 0; i < allEmployees.size(); i++) {
                    if (allEmployees.get(i).isAdmin() == 1) {
                        adminData = allEmployees.remove(i);
                        i--;
                    } else if (allEmployees.get(i).isAdmin() == 2) {
                        subAdmins.add(allEmployees.remove(i));
                        i--;
                    }
                }

                if (subAdmins.size() > 0) {
                    allEmployees.addAll(0, subAdmins);
                }

                if (adminData != null)
                    allEmployees.add(0, adminData);

            } catch (Exception e) {
                e.printStackTrace();
                // On any failure, every sort selection is cleared and the sort list is redrawn.
                selectSortField(-1);
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(String... values) {


        }

        @Override
        protected void onPostExecute(String result) {
            // Shows the list even if sorting threw, after the sort selection was cleared above.
            sortEmployees();
            showEmployeeList();
        }

        @Override
        protected void onPreExecute() {
            // Runs synchronously inside execute(), so the direction copied into every sort field
            // is already there when the imgIcon handler saves sortFields right after execute().
            ascending = binding.rbFirst.isChecked();
            for (int i = 0; i < sortFields.size(); i++) {
                sortFields.get(i).setAscending(ascending);
            }


        }

    }

    /**
     * Wires the view once after creation: context, the host search listener, pull-to-refresh, sort
     * fields and the panel-switching clicks. Setting reloadOnResume here makes the next onResume
     * load the list.
     */
    public void setupViews() {
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        reloadOnResume = true;
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent), ContextCompat.getColor(context, R.color.spectraBlue));

        try {
            // A FROM_SIGNUP argument opens the add screen at once; if it cannot be read, the
            // exception is ignored.
            if (getArguments().getBoolean("FROM_SIGNUP"))
                openAddEmployee();
        } catch (Exception e) {
        }

        try {
            // Restores the saved sort fields; a parse error is printed, and the defaults below
            // apply.
            String jsonSortFields = AppConfig.getString2("SORT_FIELD_LIST", "");
            if (!jsonSortFields.isEmpty()) {
                sortFields = AppUtils.getGson().fromJson(jsonSortFields, SortFieldModel.class).getSortFieldList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When nothing usable was saved, the defaults are Name and User ID.
        if (sortFields == null || sortFields.size() == 0) {

            sortFields = new ArrayList<>();
            sortFields.add(new SortField("Name", true, true));
            sortFields.add(new SortField("User ID"));
        }

        // The direction radios follow the selected field; if several fields are selected, the last
        // one wins.
        for (int i = 0; i < sortFields.size(); i++) {
            if (sortFields.get(i).isSelected()) {
                binding.rbFirst.setChecked(sortFields.get(i).isAscending());
                binding.rbSecond.setChecked(!sortFields.get(i).isAscending());
            }
        }



        // Shows loRoot and hides the footer, the filter and list layouts, and the icon itself;
        // onFilterBackPressed reuses this through performClick.
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.loFooter.setVisibility(View.GONE);
                binding.loFilter.setVisibility(View.GONE);
                binding.loList.setVisibility(View.GONE);
                binding.loRoot.setVisibility(View.VISIBLE);
                binding.ivSearch.setVisibility(View.GONE);

            }
        });
        setupSortList();
        // searchView loads its own employee list, which the admin-change picker uses; call type 2
        // is passed as it is.
        binding.searchView.setCallType(2);
        binding.searchView.getEmployeesList();
        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Shows the list layout with its footer, hides the filter layout and loRoot, and
                // hides the keyboard.
                binding.loFilter.setVisibility(View.GONE);

                binding.loList.setVisibility(View.VISIBLE);
                binding.loFooter.setVisibility(View.VISIBLE);
                binding.loRoot.setVisibility(View.GONE);
                binding.ivSearch.setVisibility(View.VISIBLE);
            binding.loFilter.setVisibility(View.GONE);

            filterOpen = true;
            AppUtils.hideKeyboard(navigationActivity);
            }
        });
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows the filter layout over the list layout with the footer hidden, and hides
                // the keyboard.
                binding.loFooter.setVisibility(View.GONE);
                binding.loFilter.setVisibility(View.VISIBLE);
                binding.loList.setVisibility(View.VISIBLE);
                binding.loRoot.setVisibility(View.GONE);
                binding.ivSearch.setVisibility(View.VISIBLE);
                binding.loFooter.setVisibility(View.GONE);

            binding.loFilter.setVisibility(View.VISIBLE);
            filterOpen = true;
            AppUtils.hideKeyboard(navigationActivity);
            }
        });

        // Progress opens on touch, before the click handler starts sorting, and showEmployeeList
        // later closes it. Returning false lets the click still fire.
        binding.imgIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppUtils.dismissProgress();
                AppUtils.showProgress(context);
                return false;
            }
        });

        binding.imgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Applies the chosen sort and filter: the task sorts and redraws. sortFields,
                // including the direction set in onPreExecute, are saved for the next launch.
                filterOpen = false;
                pendingRefresh = true;

                binding.loFooter.setVisibility(View.GONE);

                binding.loFilter.setVisibility(View.GONE);
                binding.loList.setVisibility(View.GONE);
                binding.loRoot.setVisibility(View.VISIBLE);
                binding.ivSearch.setVisibility(View.GONE);




                new EmployeeSortTask().execute();

                SortFieldModel sortFieldModel = new SortFieldModel(sortFields);
                AppConfig.putString("SORT_FIELD_LIST", AppUtils.getGson().toJson(sortFieldModel));
            }
        });

        // The empty-state view shows no button and a filter-specific message.
        binding.whiteSpace.setButtonVisibility(View.GONE);

        binding.whiteSpace.setTvDetails("No user found for applied filter");
    }

    /**
     * The monthly and yearly SKUs of a plan share an icon; any other SKU gets the free icon.
     */
    int getPlanLimitIcon() {
        switch (AppUtils.getLoginInfo().getSubscriptionPackageSku()) {

            case "com.calvoria.biotworld.basic":
            case "com.calvoria.biotworld.basicyearly":
                return R.drawable.ic_planlimit_basic;
            case "com.calvoria.biotworld.premium":
            case "com.calvoria.biotworld.premiumyearly":
                return R.drawable.ic_planlimit_premium;
            case "com.calvoria.biotworld.elite":
            case "com.calvoria.biotworld.eliteyearly":
                return R.drawable.ic_planlimit_elite;
            default:
                return R.drawable.ic_planlimit_free;
        }
    }

    /**
     * Regular users (isAdmin 0) are asked before becoming a sub-admin. For any other value,
     * toggleAdmin removes the role without asking.
     */
    public void onAdminAction(final int index) {
        if (displayedEmployees.get(index).isAdmin() == 0) {
            showSubadminDialog(index);
        } else {
            toggleAdmin(index);
        }
    }

    /**
     * The payload is built before the dialog, and the request with id 95 is sent only after YES.
     * An error while building it skips the dialog.
     */
    public void resendInvitation(final int index) {
        try {
            JSONObject jObjResend = new JSONObject();
            jObjResend.put("id", displayedEmployees.get(index).getId());
            AppUtils.showConfirmDialog(context, "Confirm", "Re-sending USS invitation will send new activation code to user " +
                            "OR will force user to set new passward if user is already logged in, are you sure you want to re-send it now?",
                    "YES", "NO", new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            AppUtils.showProgress(context);

                            ApiClient.resendInvitation(context, 95, jObjResend, EmployeeListFragment.this);


                        }
                    }, -1, false);
        } catch (Exception e) {

        }
    }
}
