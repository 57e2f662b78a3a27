/*
 * Shows a yearly list of LeaveAdjust records from the server, with pull-to-refresh, a year
 * spinner, an empty-state button and a screen to apply for or edit an adjustment. onViewCreated
 * sets the title from the login rights and runs setupView, which fills the spinner and opens a
 * progress dialog. The first request then comes from onResume. loadLeaveAdjustList posts with code
 * 16, onApiResponse parses the reply into leaveAdjustList, and showList rebuilds the adapter and
 * closes the progress after the next layout. The list reloads when the application screen returns
 * RESULT_OK, and on each resume, spinner choice and swipe.
 */
package com.calvoria.biotworld.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.android.volley.VolleyError;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.applications.ApplyLeaveAdjustActivity;
import com.calvoria.biotworld.adapter.LeaveAdjustAdapter;
import com.calvoria.biotworld.binding.DeviceListBinding8;
import com.calvoria.biotworld.dialog.ActionCallback;
import com.calvoria.biotworld.dialog.DismissListener;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.dialog.ViewClickDispatcher;
import com.calvoria.biotworld.dialog.ViewClickListener;
import com.calvoria.biotworld.model.response.LeaveAdjustResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaveAdjustListFragment extends Fragment implements MainViewListener, ApiCallback, OnRefreshListener {
    DeviceListBinding8 binding;
    Context context;
    LeaveAdjustAdapter adapter;
    NavigationActivity navigationActivity;
    /**
     * Holds the rows of the last successful reply; it is refilled in place, and openApplication
     * reads rows from it by index.
     */
    ArrayList<LeaveAdjustResponse.LeaveAdjust> leaveAdjustList = new ArrayList<>();
    int position;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; each result goes to onApplyResult.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), this::onApplyResult);

    private void onApplyResult(ActivityResult result) {
        // Only RESULT_OK reloads here; a cancelled screen, for example one left with back, changes
        // nothing, though onResume still reloads on return.
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadLeaveAdjustList();
        }
    }

    /**
     * For an edit, the row at position is serialized with Gson into APPLICATION_MODEL, so position
     * must be a valid index into leaveAdjustList; a new application passes -1 and sends no model.
     */
    private void openApplication(boolean isEdit, int position) {
        this.position = position;
        Intent intent = new Intent(getActivity(), ApplyLeaveAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_EDIT", isEdit);
        if (isEdit) {
            String data = new Gson().toJson(leaveAdjustList.get(position));
            bundle.putString("APPLICATION_MODEL", data);
        }
        intent.putExtras(bundle);
        launcher.launch(intent);
    }

    @Override
    public void onTitleChanged(String title) {
        NavigationDispatcher.dispatchSubtitle(this, title);
    }

    @Override
    public void onSubtitleChanged(String subtitle) {
        NavigationDispatcher.dispatchTitle(this, subtitle);
    }

    @Override
    public void onServiceUnavailable(int requestCode, String message) {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, message);
    }

    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    @Override
    public void onRefresh() {
        // Dismiss any progress dialog shortly after the reload has been started
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100L);
        loadLeaveAdjustList();
        AppUtils.dismissProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears views left in the container before inflating; attachToRoot is false because the
        // fragment manager adds the returned root itself.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_adjust_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("empleaveadjust").getModuleName());
        // setupView needs the binding from onCreateView and sets context, which every load, alert
        // and the progress dialog use.
        setupView();
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        // The swipe indicator is stopped for every reply, whatever its request code; only code 16,
        // the code loadLeaveAdjustList sends, is parsed.
        binding.swipeRefresh.setRefreshing(false);
        switch (requestCode) {
            case 16:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("status_code") != 200) {
                        // A non-200 status closes the progress dialog here, because showList,
                        // which closes it otherwise, is not reached; the current rows stay.
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                    } else {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each array element is read back as its JSON text and mapped by Gson into
                        // one LeaveAdjust, in reply order; leaveAdjustList is swapped only after
                        // the whole loop.
                        ArrayList<LeaveAdjustResponse.LeaveAdjust> parsed = new ArrayList<>();
                        if (jsonArray != null) {
                            for (int iCount = 0; iCount < jsonArray.length(); iCount++) {
                                String objViewPermission = jsonArray.getString(iCount);
                                LeaveAdjustResponse.LeaveAdjust leaveType = AppUtils.getGson().fromJson(objViewPermission, LeaveAdjustResponse.LeaveAdjust.class);
                                parsed.add(leaveType);
                            }
                        }
                        leaveAdjustList.clear();
                        leaveAdjustList.addAll(parsed);
                        showList();
                    }
                } catch (Exception e) {
                    // A parse error skips showList, so the progress is closed and an alert is
                    // shown here.
                    e.printStackTrace();
                    AppUtils.dismissProgress();
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so it sends the first request after setupView and reloads again on
        // return from the application screen, alongside onApplyResult.
        loadLeaveAdjustList();
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        // Closes the progress dialog and stops the swipe indicator so a failed request leaves
        // nothing spinning; the rows stay as they were.
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.swipeRefresh.setRefreshing(false);

    }

    public void loadLeaveAdjustList() {
        // Without a network the progress dialog is closed here, since no reply will arrive to
        // close it, and no request is sent.
        if (AppUtils.checkNetwork(context, true)) {
            binding.swipeRefresh.setRefreshing(false);
            try {
                JSONObject jsonRequest = new JSONObject();
                // The body carries only the year selected in the spinner; a JSON error while
                // building it is printed and nothing is sent.
                jsonRequest.put("str_year", binding.spinner.getSelectedItem());
                // Code 16 is the code onApiResponse matches to parse this reply.
                ApiClient.fetchLeaveAdjustList(context, 16, jsonRequest, this);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            AppUtils.dismissProgress();
            binding.swipeRefresh.setRefreshing(false);
        }
    }


    public void setupView() {
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent), ContextCompat.getColor(context, R.color.spectraBlue));
        binding.deviceWhiteSpace.setTvDetails("You do not have any leave adjustment for selected month");
        binding.deviceWhiteSpace.setButtonHint("Add Adjustment");
        // The empty-state button opens a new application, the same path as the menu item.
        binding.deviceWhiteSpace.setWhiteSpaceListener(new ActionCallback() {
            @Override
            public void onComplete() {
                openApplication(false, -1);
            }
        });

        ArrayList<String> yearList = new ArrayList<>();
        // For a current year Y the spinner lists Y-1, Y and Y+1, and index 1 selects Y, so the
        // first request asks for the current year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        yearList.add(String.valueOf(year - 1));
        yearList.add(String.valueOf(year));
        yearList.add(String.valueOf(year + 1));
        binding.spinner.setData(yearList);
        binding.spinner.setSelection(1);
        // This dialog is closed by showList after layout, by a non-200 reply, by a parse error or
        // by onError.
        AppUtils.showProgress(context);

        binding.spinner.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            // Of the selection callbacks, only onItemSelected reloads the list.
            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {
                loadLeaveAdjustList();
            }

            @Override
            public void onSelectionCleared(int spinnerId) {
                ViewClickDispatcher.dispatchSelectionCleared(this, spinnerId);
            }
        });
    }

    /**
     * position must be an index into leaveAdjustList as last shown, since openApplication reads
     * the row with get.
     */
    public void editApplication(int position) {
        openApplication(true, position);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_apply_new) {
            // -1 marks a new application, so no row is serialized.
            openApplication(false, -1);
        }
    }

    public void showList() {
        // An empty result hides the whole swipe-refresh container: zero rows set it to GONE, and
        // one or more set it back to VISIBLE.
        binding.swipeRefresh.setVisibility(leaveAdjustList.size() == 0 ? View.GONE : View.VISIBLE);
        // A new adapter and layout manager are built on each call, given this fragment and the
        // current list.
        adapter = new LeaveAdjustAdapter(context, leaveAdjustList, this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();

        DismissListener dismissListener = new DismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.dismissProgress();
            }
        };

        // The progress dialog closes on the first layout pass after the new adapter is set, so it
        // stays up until the rows are laid out; the listener then removes itself, so each showList
        // call adds one listener that fires once.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                //NOTE :  REMOVE OBSERVER
                binding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
