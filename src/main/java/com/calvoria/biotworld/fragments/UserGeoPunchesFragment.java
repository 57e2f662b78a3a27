/*
 * Shows the geo punch records of one employee for one date. A load is started at setup, whenever
 * an employee is picked or a date is set, and after the employee list loads when the logged-in
 * role is "S". Each request takes the date from the picker and the employee id from the search
 * view and is posted with code 91. On status 200, the records list is replaced with the response
 * data and the adapter is rebuilt. Errors, other status codes and malformed responses are dropped
 * silently, so the previously shown records stay on screen.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.adapter.GeoPunchAdapter;
import com.calvoria.biotworld.binding.EmployeeSearchBinding;
import com.calvoria.biotworld.dialog.EmployeeListBinder;
import com.calvoria.biotworld.dialog.EmployeeListView;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.dialog.SwitchDispatcher;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.model.response.UserGeoPunchesResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

public class UserGeoPunchesFragment extends Fragment implements MainViewListener, ApiCallback {
    Context context;
    EmployeeSearchBinding binding;
    GeoPunchAdapter adapter;
    /**
     * Reassigned to the list from each successful response rather than refilled, and handed to a
     * fresh adapter each time.
     */
    ArrayList<UserGeoPunchesResponse.GeoRecord> records = new ArrayList<>();
    NavigationActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        container.removeAllViews();
        // The container is emptied first and the view is inflated unattached, so the fragment
        // manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_geo_punch, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Geo Tracking");
        setupViews();
    }

    public void setupViews() {
        context = getActivity();

        // The cast requires a NavigationActivity host; the fragment then receives its title, menu
        // and filter callbacks.
        activity = (NavigationActivity) getActivity();
        activity.setSearchListener(this);

        binding.employeeSearch.setOnSearchEmployeeClickListener(new EmployeeListView() {
            @Override
            public void onEmployeeSelected(EmployeeListResponse.EmployeeData employee) {
                // Reloads for the newly chosen employee using whatever date the picker currently
                // holds.
                loadPunches();
            }

            @Override
            public void onSelectionCleared() {
                EmployeeListBinder.dispatchSelectionCleared(this);

            }

            @Override
            public void onEmployeeListLoaded() {
                // Users with role "S" get records as soon as the employee list is ready; other
                // roles wait for an explicit pick.
                if (AppUtils.getLoginInfo().getUserRole().equals("S"))
                    loadPunches();
            }
        });

        binding.datePicker.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateCleared(int viewId) {
                SwitchDispatcher.dispatchDateCleared(this, viewId);
            }

            @Override
            public void onDateSet(int viewId, Calendar date) {
                // A date change reloads for the employee already selected; with no employee, the
                // request is never sent.
                loadPunches();
            }
        });

        // Also runs at setup; when no request can be built yet, the catch in loadPunches drops it
        // and nothing is shown.
        loadPunches();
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
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    public void loadPunches() {
        try {
            JSONObject params = new JSONObject();
            // The date is sent in the picker's API string format, not as a Calendar.
            params.put("dt_attdate", binding.datePicker.getDateInApiString());
            params.put("int_empid", binding.employeeSearch.getSelectedEmployee().getId());
            // Sent as form data, unlike the JSON posts elsewhere. Code 91 must match the case in
            // onApiResponse.
            ApiClient.postForm(context, 91, params, this);

        } catch (Exception e) {
            // no employee selected yet or request could not be built
        }
    }

    /**
     * Network errors are ignored, so the list keeps the previous records and no alert is shown.
     */
    @Override
    public void onError(int i, com.android.volley.VolleyError error) {
    }


    @Override
    public void onApiResponse(int i, String s) {
        switch (i) {
            case 91:
                try {
                    UserGeoPunchesResponse response = AppUtils.getGson().fromJson(s, UserGeoPunchesResponse.class);
                    // Any status other than 200 leaves the current records and adapter untouched.
                    if (response.getStatus_code() == 200) {
                        records = response.getData();

                        showPunches();

                    }
                } catch (Exception e) {
                    // malformed response is ignored
                }

                break;
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {

    }

    public void showPunches() {
        // The whole records area is hidden when the response has no records, rather than showing
        // an empty list.
        binding.recordsLayout.setVisibility(records.size() == 0 ? View.GONE : View.VISIBLE);
        // The fragment is passed to the adapter so row actions can call back into it.
        adapter = new GeoPunchAdapter(context, records, this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onServiceUnavailable(int code, String message) {
        // Service-unavailable handling goes to the same shared helper that TourListFragment uses.
        ApiCallbacks.notifyServiceUnavailable(this, code, message);
    }


}
