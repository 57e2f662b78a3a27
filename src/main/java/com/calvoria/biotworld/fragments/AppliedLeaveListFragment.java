/*
 * Lists the leave applications for the month chosen in a month-year picker, fetched from the
 * server and shown in a RecyclerView inside a swipe-to-refresh layout. setupViews wires the
 * picker, the refresh control and the empty-state text, and shows a progress indicator. A date
 * change, a pull to refresh and every onResume all call loadAppliedApps, which posts the picker's
 * year and month under request code 72. onApiResponse and onError hide both progress indicators; a
 * good response replaces the shared applications list, and showApplications rebuilds the adapter
 * from it. The apply-new menu item opens the application form activity.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.applications.ApplyLeaveNActivity;
import com.calvoria.biotworld.adapter.AppliedAppAdapter;
import com.calvoria.biotworld.binding.MonthYearListBinding;
import com.calvoria.biotworld.dialog.CalendarListener;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.model.response.AppliedAppListResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppliedLeaveListFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    MonthYearListBinding binding;
    Context context;
    NavigationActivity navigationActivity;
    AppliedAppAdapter adapter;
    /**
     * The one list the adapter is built on; it is refilled in place, never reassigned, so the
     * adapter and the fragment always see the same rows.
     */
    ArrayList<AppliedAppListResponse.AppliedApp> applications = new ArrayList<>();
    /**
     * Row index handed to the form in edit mode, or -1 for a new application.
     */
    int selectedPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Empties the host container first; the new root is inflated with attachToRoot false, so
        // the returned view is the only child the host adds.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_applications, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Leave List");
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAppliedApps();
    }

    public void setupViews() {
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.spectraBlue)
        );
        binding.whiteSpace.setTvDetails("You do not have any application in your list for selected month");
        binding.whiteSpace.setButtonVisibility(View.GONE);

        ArrayList<String> yearList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        yearList.add(String.valueOf(currentYear - 1));
        yearList.add(String.valueOf(currentYear));
        yearList.add(String.valueOf(currentYear + 1));

        // Turned on before the progress indicator is shown and before the first request is made.
        binding.monthYearPicker.setInternetMust(true);
        // Hidden again in onApiResponse or onError once the list request finishes.
        AppUtils.showProgress(context);
        // Only a full date selection triggers a reload; month selection and cancel do nothing.
        binding.monthYearPicker.setOnMonthSelectionListener(new CalendarListener() {
            @Override
            public void onMonthSelected(int month) {
            }

            @Override
            public void onDateSelected(Calendar date) {
                loadAppliedApps();
            }

            @Override
            public void onCancelled() {

            }
        });
        // Must run before onResume, because loadAppliedApps reads the picker's date for the first
        // request.
        binding.monthYearPicker.setDate(Calendar.getInstance());
    }

    public void showApplications() {
        // With no rows the refresh layout and the list inside it are hidden, so the empty-state
        // message set in setupViews is what stays on screen.
        binding.swipeRefresh.setVisibility(applications.size() == 0 ? View.GONE : View.VISIBLE);
        // A new adapter is built on every call, over the same applications list, and is given this
        // fragment as well.
        adapter = new AppliedAppAdapter(context, applications, AppliedLeaveListFragment.this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMenuItemSelected(MenuItem menuItem) {
        // Create mode with position -1, so openApplyLeaveForm puts no application model in the
        // extras.
        if (menuItem.getItemId() == R.id.action_apply_new)
            openApplyLeaveForm(false, -1);
    }

    public void loadAppliedApps() {
        // When offline, no request is sent and the else branch clears the progress indicator and
        // the refresh spinner at once.
        if (AppUtils.checkNetwork(context, true)) {
            // The refresh spinner is stopped before sending; the blocking progress indicator stays
            // up until a callback dismisses it.
            binding.swipeRefresh.setRefreshing(false);
            try {
                Calendar calendar = binding.monthYearPicker.getDate();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("year", calendar.get(Calendar.YEAR));
                // Calendar.MONTH counts from zero, so January is sent as 0 and December as 11.
                jsonObject.put("month", calendar.get(Calendar.MONTH));
                // Request code 72 tags this call; onApiResponse ignores responses carrying any other
                // code.
                ApiClient.getAppliedApplications(context, 72, jsonObject, AppliedLeaveListFragment.this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            AppUtils.dismissProgress();
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onApiResponse(int requestCode, String jsonResponse) {
        // Both indicators are cleared for every response, whatever its request code.
        AppUtils.dismissProgress();
        binding.swipeRefresh.setRefreshing(false);
        if (requestCode == 72) {
            try {
                JSONObject innerObject = new JSONObject(jsonResponse);
                // A status other than 200 shows the server's message and leaves the current rows
                // unchanged.
                if (innerObject.getInt("status_code") == 200) {
                    JSONArray dataArray = innerObject.getJSONArray("data");
                    // Replaced, not appended to, so rows from the previously selected month do not
                    // mix in; only after every item has parsed, so a bad item keeps the old rows.
                    ArrayList<AppliedAppListResponse.AppliedApp> parsed = new ArrayList<>();
                    if (dataArray != null) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            // Each element is read back as a JSON string and mapped to an
                            // AppliedApp with the shared Gson instance.
                            AppliedAppListResponse.AppliedApp app = AppUtils.getGson().fromJson(dataArray.getString(i), AppliedAppListResponse.AppliedApp.class);
                            parsed.add(app);
                        }
                    }
                    applications.clear();
                    applications.addAll(parsed);
                    showApplications();
                } else {
                    String msg = innerObject.getString("message");
                    AppUtils.showAlert(context, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtils.showAlert(context, "Something went wrong, please try again later");
            }
        }
    }

    @Override
    public void onError(int requestCode, com.android.volley.VolleyError volleyError) {
        // Handles a failure of any request the same way, since the code is not checked.
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onTitleChanged(String s) {
        NavigationDispatcher.dispatchTitle(this, s);
    }

    @Override
    public void onSubtitleChanged(String s) {
        NavigationDispatcher.dispatchSubtitle(this, s);
    }

    @Override
    public void onServiceUnavailable(int errorCode, String txtError) {
        ApiCallbacks.notifyServiceUnavailable(this, errorCode, txtError);
    }

    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    private void openApplyLeaveForm(boolean bEditMode, int position) {
        selectedPosition = position;
        Intent i = new Intent(getActivity(), ApplyLeaveNActivity.class);
        Bundle extras = new Bundle();
        extras.putBoolean("IS_EDIT", bEditMode);
        if (bEditMode)
            extras.putString("APPLICATION_MODEL", new com.google.gson.Gson().toJson(applications.get(position)));
        i.putExtras(extras);
        // Request code 7 marks an edit and 5 a new application, so a result can tell which form
        // returned.
        startActivityForResult(i, bEditMode ? 7 : 5);
    }

    @Override
    public void onRefresh() {
        // The progress indicator is dismissed right after the request is queued and once more 100
        // ms later; the swipe spinner is cleared in loadAppliedApps and the response callbacks.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);
        loadAppliedApps();
        AppUtils.dismissProgress();
    }
}
