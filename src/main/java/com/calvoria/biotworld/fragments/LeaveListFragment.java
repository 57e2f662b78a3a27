/*
 * Shows the user's leave applications for one year in a swipe-to-refresh list and opens the
 * apply-leave screen to create or edit one. setupViews fills the year spinner with the previous,
 * current and next year. onResume, a spinner selection, a swipe refresh and an OK result from the
 * edit screen each call loadLeaves, which posts request 16 with type "L" and the selected year.
 * onApiResponse parses the returned data array into leaveTours, and showLeaves rebuilds the
 * adapter over it; onError shows an alert. binding must be set in onCreateView, and context in
 * setupViews, before loadLeaves can run.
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

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.applications.ApplyLeaveNActivity;
import com.calvoria.biotworld.adapter.LeaveTourAdapter;
import com.calvoria.biotworld.binding.SwipeRecyclerSpinnerBinding;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.ViewClickDispatcher;
import com.calvoria.biotworld.dialog.ViewClickListener;
import com.calvoria.biotworld.model.response.LeaveResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class LeaveListFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set from getActivity in setupViews and used for network checks, API calls and alerts.
     */
    Context context;
    LeaveTourAdapter adapter;
    NavigationActivity navigationActivity;
    SwipeRecyclerSpinnerBinding binding;
    /**
     * Edit positions index this list, and showLeaves hands it to the adapter; onApiResponse
     * refills it in place.
     */
    ArrayList<LeaveResponse.LeaveTour> leaveTours = new ArrayList<>();
    /**
     * Registered at field initialisation, because registerForActivityResult must be called before
     * the fragment is created.
     */
    ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        onEditResult(result);
    });
    private void onEditResult(ActivityResult result) {
        // Only an OK result reloads the list; a cancelled screen leaves the rows as they are.
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadLeaves();
        }
    }
    int selectedPosition;
    /**
     * For a new application the position is -1 and no model is sent. For an edit, position must be
     * a valid index into leaveTours, whose entry is sent as Gson JSON under APPLICATION_MODEL.
     */
    private void openApplyLeave(boolean isEdit, int position) {
        selectedPosition = position;
        Intent i = new Intent(getActivity(), ApplyLeaveNActivity.class);
        Bundle b = new Bundle();
        b.putBoolean("IS_EDIT", isEdit);
        if (isEdit) {
            Gson jParser = new Gson();
            b.putString("APPLICATION_MODEL", jParser.toJson(leaveTours.get(position)));
        }
        i.putExtras(b);
        editLauncher.launch(i);
    }

    @Override
    public void onTitleChanged(String title) {
        MainViewListener.super.onTitleChanged(title);
    }

    @Override
    public void onRefresh() {
        // Schedules a second progress dismissal 100 ms later, on the looper of the calling thread,
        // besides the immediate one after loadLeaves.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);
        loadLeaves();
        AppUtils.dismissProgress();
    }

    @Override
    public void onSubtitleChanged(String subtitle) {
        MainViewListener.super.onSubtitleChanged(subtitle);
    }

    @Override
    public void handleStatus(int code, String message) {
        ApiCallback.super.handleStatus(code, message);
    }

    @Override
    public void onFilterBackPressed() {
        MainViewListener.super.onFilterBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Clears the container first. Inflating with attachToRoot false leaves attaching the
        // returned root to the fragment manager.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_list, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        // The refresh spinner stops for any request code, before the code is checked.
        binding.swipeRefreshLayout.setRefreshing(false);
        // 16 is the request code that loadLeaves passes to fetchLeaveTourList.
        if (requestCode == 16) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("status_code") == 200) {
                    JSONArray aNotes = jsonObject.getJSONArray("data");
                    // The list is replaced only on status 200 and only after every element has
                    // parsed, so a failed call or a bad element keeps the previous rows.
                    ArrayList<LeaveResponse.LeaveTour> parsed = new ArrayList<>();
                    // iterating jsonarray
                    if (aNotes != null)
                        for (int i = 0; i < aNotes.length(); i++) {
                            // Each element is read back as JSON text and parsed by Gson; an
                            // element that fails to parse throws into the catch below.
                            LeaveResponse.LeaveTour order = AppUtils.getGson()
                                    .fromJson(aNotes.getString(i), LeaveResponse.LeaveTour.class);
                            parsed.add(order);
                        }
                    leaveTours.clear();
                    leaveTours.addAll(parsed);
                    showLeaves();
                } else {
                    // A status other than 200 shows the server's message; if that key is missing,
                    // getString throws and the generic alert is shown instead.
                    AppUtils.showAlert(context, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showAlert(context, "Something went wrong, please try again later");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLeaves();
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Leave List");
        setupViews();
    }

    public void loadLeaves() {
        if (AppUtils.checkNetwork(context, true)) {
            // The refresh indicator is cleared whether or not the device is online; offline, no
            // request is sent.
            binding.swipeRefreshLayout.setRefreshing(false);
            try {
                JSONObject params = new JSONObject();
                params.put("str_type", "L");
                // The selected item is one of the three year strings set in setupViews.
                params.put("str_year", binding.spinnerYear.getSelectedItem());
                // The reply arrives at onApiResponse, or at onError on failure, tagged with code
                // 16.
                ApiClient.fetchLeaveTourList(context, 16, params, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setupViews() {
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.spectraBlue));
        ArrayList<String> years = new ArrayList<>();
        // For a current year Y the spinner holds Y-1, Y and Y+1, and setSelection(1) selects Y.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        years.add(String.valueOf(year - 1));
        years.add(String.valueOf(year));
        years.add(String.valueOf(year + 1));
        binding.spinnerYear.setData(years);
        binding.spinnerYear.setSelection(1);
        binding.spinnerYear.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onSelectionCleared(int spinnerId) {
                ViewClickDispatcher.dispatchSelectionCleared(this, spinnerId);
            }

            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {
                // Any year chosen in the spinner triggers a reload for that year.
                loadLeaves();
            }
        });
    }

    public void openEditLeave(int pos) {
        // pos must index leaveTours, because its entry is serialised for the edit screen.
        openApplyLeave(true, pos);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Only the apply-new action is handled, and it opens the screen with no model; other menu
        // items are ignored.
        if (i == R.id.action_apply_new) {
            openApplyLeave(false, -1);
        }
    }

    public void showLeaves() {
        // The empty view shows only when leaveTours has no rows.
        binding.emptyView.setVisibility(leaveTours.size() > 0 ? View.GONE : View.VISIBLE);
        // A new adapter is built over the same leaveTours list on every load and set on the
        // recycler.
        adapter = new LeaveTourAdapter(context, leaveTours, this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }
}
