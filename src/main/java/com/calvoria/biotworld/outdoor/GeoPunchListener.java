package com.calvoria.biotworld.outdoor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.GeoPunchesAdapter;
import com.calvoria.biotworld.binding.MapScreenBinding3;
import com.calvoria.biotworld.dialog.SwitchDispatcher;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.model.response.UserGeoPunchesResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The geo punches of one employee on one day, shown in OutdoorPunchActivity. Its arguments:
 * emp_id and emp_name, emp_date (yyyy-MM-dd, today when absent), FROM_SANCTION (the punches wait
 * for sanction: each row gets a switch to keep or drop it, and Approve/Reject send the day's
 * punches with those choices, request 71), FROM_EMPLOYEE (the employee's own punches: the date
 * can be changed). The punches load with request 91, the same as the Geo Tracking page.
 */
public class GeoPunchListener extends Fragment implements ApiCallback {

    Context context;
    /**
     * fragment_outdoor_punch_new. Field to id: thirdText tvName, fourthText tvNoDataFound,
     * recyclerView rv, secondaryLayout routeList, rootLayout mapList, tabLayout tabs, contentLayout
     * loHours, topLayout loAction, firstRipple rplApprove, secondRipple rplReject, firstText
     * tvAction, spaceRight whiteSpaceList.
     */
    MapScreenBinding3 binding;
    String empId, empName, empDate;
    boolean fromSanction, fromEmployee;
    ArrayList<UserGeoPunchesResponse.GeoRecord> records = new ArrayList<>();
    /** The switch state of each row, by position, as the user left it. */
    int[] actions = new int[0];
    GeoPunchesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_outdoor_punch_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = requireContext();
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        empId = args.getString("emp_id", "");
        empName = args.getString("emp_name", "");
        empDate = args.getString("emp_date");
        fromSanction = args.getBoolean("FROM_SANCTION", false);
        fromEmployee = args.getBoolean("FROM_EMPLOYEE", false);

        // The activity has its own title bar; this layout's bar only names the employee.
        binding.toolbar.setVisibility(View.GONE);
        binding.thirdText.setText(empName);
        // The punches are a list; the map and hour rows of this layout are not used here.
        binding.tabLayout.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.spaceLeft.setVisibility(View.GONE);
        binding.spaceRight.setVisibility(View.GONE);
        binding.topLayout.setVisibility(fromSanction ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility(fromSanction ? View.VISIBLE : View.GONE);
        binding.firstText.setVisibility(fromSanction ? View.VISIBLE : View.GONE);

        Calendar date = Calendar.getInstance();
        try {
            if (empDate != null && !empDate.isEmpty())
                date.setTime(DateFormats.dateOnly.parse(empDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.datePicker.setDate(date);
        binding.datePicker.setMaxDateCurrent(true);
        binding.datePicker.setEnabled(fromEmployee);
        binding.datePicker.setOnDateSelectionListener(new TimeListener() {
            @Override
            public void onDateSet(int viewId, Calendar calendar) {
                loadPunches();
            }

            @Override
            public void onDateCleared(int viewId) {
                SwitchDispatcher.dispatchDateCleared(this, viewId);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.firstRipple.setOnRippleCompleteListener(rippleView -> sanction(true));
        binding.secondRipple.setOnRippleCompleteListener(rippleView -> sanction(false));
        loadPunches();
    }

    void loadPunches() {
        if (!AppUtils.checkNetwork(context, true))
            return;
        try {
            JSONObject params = new JSONObject();
            params.put("dt_attdate", binding.datePicker.getDateInApiString());
            params.put("int_empid", empId);
            AppUtils.showProgress(context);
            ApiClient.postForm(context, 91, params, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void showPunches() {
        actions = new int[records.size()];
        for (int i = 0; i < records.size(); i++)
            actions[i] = records.get(i).getAction();
        adapter = new GeoPunchesAdapter(context, records, fromSanction, fromSanction, this);
        binding.recyclerView.setAdapter(adapter);
        binding.fourthText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        binding.topLayout.setVisibility(fromSanction && !records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** GeoPunchesAdapter calls this when a row's switch is flipped. */
    public void togglePunchAction(int position) {
        if (position >= 0 && position < actions.length)
            actions[position] = actions[position] == 1 ? 0 : 1;
    }

    /**
     * Approve or reject the day's punches, each with its switch state (int_action per start
     * time), as SanctionGrantRejectActivity does for a whole day.
     */
    void sanction(boolean grant) {
        if (!AppUtils.checkNetwork(context, true))
            return;
        try {
            JSONObject item = new JSONObject();
            item.put("id_employee", empId);
            item.put("punchDate", binding.datePicker.getDateInApiString());
            JSONArray punchActions = new JSONArray();
            for (int i = 0; i < records.size(); i++) {
                JSONObject punch = new JSONObject();
                punch.put("start_time", records.get(i).getTimeFrom());
                punch.put("int_action", actions[i]);
                punchActions.put(punch);
            }
            item.put("actions", punchActions);
            JSONObject request = new JSONObject();
            request.put("str_type", "G");
            request.put("punch", new JSONArray().put(item));
            request.put("str_remarks", "");
            AppUtils.showProgress(context);
            ApiClient.sanctionGeoPunches(context, 71, request, grant, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onApiResponse(int requestId, String response) {
        AppUtils.dismissProgress();
        try {
            if (requestId == 91) {
                UserGeoPunchesResponse punches = AppUtils.getGson().fromJson(response, UserGeoPunchesResponse.class);
                records = punches.getStatus_code() == 200 && punches.getData() != null ? punches.getData() : new ArrayList<>();
                showPunches();
            } else if (requestId == 71) {
                JSONObject result = new JSONObject(response);
                AppUtils.showToast(context, result.getString("message"));
                if (result.getInt("status_code") == 200)
                    requireActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int requestId, VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }
}
