/*
 * Lists pending applications of one type so they can be granted or rejected in bulk. The type
 * comes either from a notification (type key and target id) or from a JSON-encoded PendingAppInfo
 * extra, and it drives buildRequestParams, which every request here reuses. fetchPendingApps loads
 * the list with id 70, and refreshList rebuilds the adapter and restores check marks. The two
 * buttons copy the checked items into selectedApps before the remark dialog and confirmation send
 * the sanction with id 71. A successful sanction closes the screen for a notification launch and
 * reloads the list otherwise.
 */
package com.calvoria.biotworld.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.maps.OutdoorPunchActivity;
import com.calvoria.biotworld.adapter.SanctionAdapter;
import com.calvoria.biotworld.binding.InputFieldBinding3;
import com.calvoria.biotworld.binding.MainListScreenBinding;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.PendingAppInfo;
import com.calvoria.biotworld.model.response.SanctionAppsListResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SanctionGrantRejectActivity extends AppCompatActivity implements RippleView.OnRippleCompleteListener,
        SwipeRefreshLayout.OnRefreshListener, ApiCallback {

    MainListScreenBinding binding;
    /**
     * Type, display name and count of the applications shown; its app type picks the request codes
     * in buildRequestParams.
     */
    PendingAppInfo pendingAppInfo;
    Context context;
    SanctionAdapter adapter;
    /**
     * Current list from the server, replaced wholesale on each successful fetch; the check marks
     * are stored on these objects.
     */
    List<SanctionAppsListResponse.PendingApp> pendingApps = new ArrayList<>();
    /**
     * Snapshot of the checked items taken when a button is pressed; refreshList re-checks items
     * with matching ids in a freshly fetched list.
     */
    List<SanctionAppsListResponse.PendingApp> selectedApps = new ArrayList<>();
    Gson jsonParser = new Gson();
    /**
     * Set for a notification launch. A successful sanction then finishes the screen instead of
     * reloading, and an empty list shows a toast.
     */
    boolean fromNotification = false;
    /**
     * Cleared once select all is tapped; after that, refreshList no longer re-checks selected or
     * notified items.
     */
    boolean autoSelect = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sanction_grant_reject);
        ToolbarHelper.setupToolbar(this, binding.headerBar, "", true);

        initViews();
        AppUtils.keepScreenOn(this);
    }

    public void initViews() {
        context = this;

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.spectraBlue));
        binding.buttonFirst.setOnRippleCompleteListener(this);
        binding.buttonSecond.setOnRippleCompleteListener(this);

        Bundle intent = getIntent().getExtras();
        // A notification launch carries only the type key and target id. The module name is looked
        // up from the login rights for that key, and the count starts at 0.
        if (intent.getBoolean("from_notification")) {
            fromNotification = true;
            String moduleName = AppUtils.getLoginInfo().getRightByKey(
                    intent.getString("notif_app_type")).getModuleName();
            String appType = intent.getString("notif_app_type", "");
            pendingAppInfo = new PendingAppInfo(moduleName, appType, 0);
        } else {
            // Otherwise the whole PendingAppInfo arrives as JSON, and the labels are filled from
            // it before the list loads.
            pendingAppInfo = jsonParser.fromJson(intent.getString("application_type", ""), PendingAppInfo.class);
            try {
                binding.labelFirst.setText(pendingAppInfo.getAppType());
                setToolbarTitle(pendingAppInfo.getAppType());
                binding.labelFifth.setText(String.valueOf(pendingAppInfo.getCount()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (AppUtils.checkNetwork(context, true)) {
            fetchPendingApps();
        }

        binding.selectAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select all copies the box's new state onto every item, then rebuilds the list
                // with auto-selection turned off.
                for (SanctionAppsListResponse.PendingApp app: pendingApps) {
                    app.setChecked(binding.selectAllCheck.isChecked());
                }
                autoSelect = false;
                refreshList();
            }
        });
    }

    /**
     * Request id 70 routes the reply to the list branch of onApiResponse.
     */
    public void fetchPendingApps() {
        try {
            if (AppUtils.checkNetwork(context, true)) {
                AppUtils.showProgress(context, true);
                JSONObject input = buildRequestParams();
                ApiClient.getPendingApplications(context, 70, input, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the app type to the str_type and type fields the server expects. For example, "early"
     * gives str_type E with type permission, and "geopunch" gives G with geo-punch. An unknown
     * type leaves both fields out, and without network an empty object is returned.
     */
    public JSONObject buildRequestParams() {
        try {
            if (AppUtils.checkNetwork(context, true)) {
                JSONObject input = new JSONObject();
                switch (pendingAppInfo.getAppType()) {
                    case "leave":
                        input.put("str_type", "L");
                        break;
                    case "tour":
                        input.put("str_type", "T");
                        break;
                    case "late":
                        input.put("str_type", "L");
                        break;
                    case "early":
                        input.put("str_type", "E");
                        break;
                    case "geopunch":
                        input.put("str_type", "G");
                        break;
                }
                switch (pendingAppInfo.getAppType()) {
                    case "leave":
                    case "tour":
                        input.put("type", "application");
                        break;
                    case "late":
                    case "early":
                        input.put("type", "permission");
                        break;
                    case "geopunch":
                        input.put("type", "geo-punch");
                        break;
                }
                return input;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }

    @Override
    public void onServiceUnavailable(int requestId, String errorMessage) {
        ApiCallbacks.notifyServiceUnavailable(this, requestId, errorMessage);
    }

    @Override
    public void onApiResponse(int requestId, final String result) {
        // The request id selects the branch: 70 is the list fetch, 71 is the sanction reply, and
        // 99 only stops the spinners.
        switch (requestId) {
            case 70:
                try {
                    binding.refreshLayout.setRefreshing(false);
                    AppUtils.dismissProgress();
                    try {
                        SanctionAppsListResponse response = AppUtils.getGson().fromJson(result, SanctionAppsListResponse.class);
                        if (response.getStatus_code() == 200) {
                            // The new list replaces the old one and the select-all box is cleared.
                            // refreshList then re-checks items whose ids are still in
                            // selectedApps.
                            pendingApps = response.getPendingAppList();
                            binding.selectAllCheck.setChecked(false);
                            refreshList();
                        } else {
                            AppUtils.showAlert(context, response.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 71:
                try {
                    binding.refreshLayout.setRefreshing(false);
                    AppUtils.dismissProgress();
                    JSONObject responseJson = new JSONObject(result);
                    try {
                        int statusCode = responseJson.getInt("status_code");
                        // Only status 200 counts as success; any other code shows the server
                        // message under "Sorry!" and leaves the list untouched.
                        final boolean succeeded = statusCode == 200;
                        AppUtils.showConfirmDialog(context, succeeded ? "Success" : "Sorry!",
                                responseJson.getString("message"), "OK", null,
                                new PageEventListener() {
                                    @Override
                                    public void onPositiveClicked(int requestCode) {
                                        // After success, a notification launch closes the screen,
                                        // while a normal launch fetches the list again from the
                                        // server.
                                        if (succeeded) {
                                            if (fromNotification) {
                                                finish();
                                            } else {
                                                fetchPendingApps();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNegativeClicked(int requestCode) {

                                    }
                                }, 0, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 99:
                try {
                    binding.refreshLayout.setRefreshing(false);
                    AppUtils.dismissProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void onError(int requestId, VolleyError volleyError) {
        // Any network error stops both the pull-to-refresh spinner and the progress dialog.
        binding.refreshLayout.setRefreshing(false);
        AppUtils.dismissProgress();
        if (volleyError instanceof com.android.volley.AuthFailureError && AppUtils.isLoggedIn()) {
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    public void refreshList() {

        // An empty list finishes the screen with RESULT_OK, and for a notification launch it also
        // shows an "already processed" toast.
        if (pendingApps.size() == 0) {
            if (fromNotification) {
                AppUtils.showToast(context, "Application is already processed", Toast.LENGTH_SHORT);
            }
            finishWithResult();
        } else {
            try {
                binding.labelFirst.setText(pendingAppInfo.getAppName());
                setToolbarTitle(pendingAppInfo.getAppName());
                binding.labelFifth.setText(String.valueOf(pendingApps.size()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Ids are compared as strings, checking each pending item against every selected one; with
        // 20 pending and 3 selected, that is 60 comparisons.
        if (selectedApps.size() > 0) {
            for (int i = 0; i < pendingApps.size(); i++) {
                for (int k = 0; k < selectedApps.size(); k++) {
                    if (String.valueOf(pendingApps.get(i).getId()).equals(String.valueOf(selectedApps.get(k).getId()))) {
                        if (autoSelect) {
                            pendingApps.get(i).setChecked(true);
                        }
                    }
                }
            }
        }
        binding.labelFifth.setText(String.valueOf(pendingApps.size()));
        try {
            Bundle intent = getIntent().getExtras();
            // A notification launch checks the notified application. If that id is not in the
            // list, the screen closes with the same toast. Both steps are skipped once select all
            // has cleared autoSelect.
            if (intent.getBoolean("from_notification")) {
                int id = intent.getInt("notif_app_id");
                boolean found = false;
                for (int i = 0; i < pendingApps.size(); i++) {
                    if (pendingApps.get(i).getId() == id) {
                        if (autoSelect) {
                            pendingApps.get(i).setChecked(true);
                            found = true;
                        }
                    }
                }
                if (!found && autoSelect) {
                    AppUtils.showToast(context, "Application is already processed", Toast.LENGTH_SHORT);
                    finishWithResult();
                }
            }
        } catch (Exception ignore) {

        }
        // A new adapter over the current list, with this activity passed in, is created on every
        // call.
        adapter = new SanctionAdapter(context, pendingApps, pendingAppInfo, this);
        binding.recyclerList.setHasFixedSize(true);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    // Checks the "select all" box only when every pending app is checked
    public void updateSelectAllCheck() {
        boolean allChecked = true;
        // An empty list leaves allChecked true, so the box is checked.
        for (SanctionAppsListResponse.PendingApp app: pendingApps) {
            if (!app.isChecked()) {
                allChecked = false;
                break;
            }
        }
        binding.selectAllCheck.setChecked(allChecked);
    }

    @Override
    public void onRefresh() {
        // Dismisses any progress dialog again 100 ms after the refresh starts the fetch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);

        fetchPendingApps();
        AppUtils.dismissProgress();
    }

    public void setToolbarTitle(String title) {
        binding.headerBar.titleText.setText(title);
    }

    /**
     * Hides the first three sections whose text is empty. name2 is shown even when empty, and
     * hidden sections are not made visible again here.
     */
    public void setAppDetails(String name, String empName, String applicationDate, String name2) {
        binding.labelSecond.setText(name);
        binding.labelThird.setText(empName);
        binding.labelFourth.setText(applicationDate);
        binding.labelSeventh.setText(name2);

        if (name.isEmpty()) {
            binding.sectionFirst.setVisibility(View.GONE);
        }
        if (empName.isEmpty()) {
            binding.sectionSecond.setVisibility(View.GONE);
        }
        if (applicationDate.isEmpty()) {
            binding.sectionThird.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the punch screen for the employee and date of row pos, flagged as coming from sanction
     * and not from the employee screen.
     */
    public void openEmployeePunch(int pos) {
        Bundle extras = new Bundle();
        extras.putString("emp_id", String.valueOf(pendingApps.get(pos).getEmpId()));
        extras.putString("emp_name", pendingApps.get(pos).getEmpName());
        extras.putString("emp_date", pendingApps.get(pos).getDate());
        extras.putBoolean("FROM_SANCTION", true);
        extras.putBoolean("FROM_EMPLOYEE", false);

        AppUtils.startActivityTransition(this, OutdoorPunchActivity.class, false, false, extras);
    }

    @Override
    public void onComplete(RippleView view) {
        String str_remark = "";
        int id = view.getId();
        String heading = "";

        // The grant button sets type G and the reject button sets R; these codes later choose the
        // confirmation wording and the grant flag sent with id 71.
        if (id == binding.buttonFirst.getId()) {
            str_remark = "G";
            heading = "Approval";
        } else if (id == binding.buttonSecond.getId()) {
            str_remark = "R";
            heading = "Rejection";
        }

        // selectedApps is rebuilt from the current check marks on every press, so it matches the
        // list as it stands at that moment.
        selectedApps = new ArrayList<>();
        for (int i = 0; i < pendingApps.size(); i++) {
            if (pendingApps.get(i).isChecked()) {
                selectedApps.add(pendingApps.get(i));
            }
        }

        if (selectedApps.size() > 0) {
            showRemarkDialog(str_remark, heading);
        } else {
            AppUtils.showToast(context, "Please select atleast one app", Toast.LENGTH_LONG);
        }
    }

    /**
     * Builds a full-width, centered, non-cancelable remark dialog with a dimmed background. Cancel
     * only dismisses it, and Save starts the confirmation through ApproveRejectClickListener.
     */
    public void showRemarkDialog(final String type, String heading) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        final InputFieldBinding3 dialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.dialog_get_remark, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(this).widthPixels;

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
        dialog.show();

        // The label that showed the application type now shows the chosen action.
        if (type.equals("G")) {
            binding.labelFirst.setText("Approve");
        } else {
            binding.labelFirst.setText("Reject");
        }

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialogBinding.cancelButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                dialog.dismiss();
            }
        });

        dialogBinding.saveButton.setOnRippleCompleteListener(new ApproveRejectClickListener(this, dialogBinding, type, dialog));
    }

    /**
     * RESULT_OK is set before finishing so the launching screen receives it.
     */
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

}
