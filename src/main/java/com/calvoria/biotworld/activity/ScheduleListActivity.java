/*
 * Shows and edits the schedules of one device. The schedule JSON arrives in the launch extras and
 * is kept as text in scheduleJson, and populateSchedules re-parses it each time so the adapter
 * gets fresh objects. The add menu appends a blank schedule, up to eight, and expands it.
 * saveSchedules posts the whole list with request id 60, and after either reply fetchSchedules
 * reloads with id 24. A successful id 24 reply replaces scheduleJson and repopulates the list.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.ScheduleAdapter;
import com.calvoria.biotworld.binding.RefreshListBinding3;
import com.calvoria.biotworld.model.response.DeviceScheduleResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleListActivity extends AppCompatActivity
        implements ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    RefreshListBinding3 binding;
    ScheduleAdapter adapter;
    Context context;
    ArrayList<DeviceScheduleResponse.DeviceSchedule> schedules = new ArrayList<>();
    DeviceScheduleResponse scheduleResponse;
    /**
     * Last schedule JSON received for this device; every repopulate starts from it.
     */
    String scheduleJson;
    /**
     * Device id read from the launch extras and sent as id_device in both the fetch and the save
     * requests.
     */
    int deviceId;
    String deviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_list);
        ToolbarHelper.setupToolbar(this, binding.toolbar, "Schedule Setting", true);

        initViews();
        AppUtils.keepScreenOn(this);
    }

    /**
     * Applies the color as an SRC_IN filter on the given drawable and as a tint on a wrapped,
     * mutated copy, and returns that copy.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        drawable.clearColorFilter();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        drawable.invalidateSelf();
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.menulist_schedules, menu);
        MenuItem insert = menu.findItem(R.id.action_add);
        tintDrawable(insert.getIcon(),
                ContextCompat.getColor(context, R.color.colorAccent));

        // The add item is shown only when the login rights for "schedules" allow adding.
        if (AppUtils.getLoginInfo().getRightByKey("schedules").isAddAllowed()) {
            insert.setVisible(true);
        } else {
            insert.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean addSelected = item.getItemId() == R.id.action_add;
        if (addSelected) {
            // expandedPosition is -1 when no row is open, and adding is refused while a row is
            // being edited.
            if (adapter.expandedPosition != -1) {
                AppUtils.showAlert(context, "Please save/cancel selected schedule first");
            } else {
                // At most eight schedules: with seven present, the blank one becomes index 7 and
                // is expanded and scrolled to.
                if (schedules.size() < 8) {
                    schedules.add(new DeviceScheduleResponse.DeviceSchedule());
                    adapter.expandedPosition = schedules.size() - 1;
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.smoothScrollToPosition(schedules.size() - 1);
                } else {
                    AppUtils.showAlert(context, "Maximum 8 schedules are allowed per device");
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onServiceUnavailable(int requestId, String errorMessage) {
        ApiCallbacks.notifyServiceUnavailable(this, requestId, errorMessage);
    }

    @Override
    public void onApiResponse(int requestId, final String result) {
        switch (requestId) {
            case 24:
                try {
                    binding.refreshLayout.setRefreshing(false);
                    AppUtils.dismissProgress();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("status_code") == 200) {
                            // Only a 200 reply replaces the stored JSON; other replies keep the
                            // previous schedules on screen.
                            scheduleJson = result;
                            scheduleResponse = AppUtils.getGson().fromJson(scheduleJson, DeviceScheduleResponse.class);
                            adapter.expandedPosition = -1;
                            populateSchedules();
                        } else {
                            AppUtils.dismissProgress();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 60:
                try {
                    AppUtils.dismissProgress();
                    JSONObject jsonObject = new JSONObject(result);
                    // Whether the save succeeds or not, the list is reloaded from the server.
                    // Success shows the message as a toast and failure shows it as an alert.
                    if (jsonObject.getInt("status_code") == 200) {
                        fetchSchedules();
                        AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                    } else {
                        AppUtils.dismissProgress();
                        fetchSchedules();
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    public void populateSchedules() {
        // Re-parse the stored JSON so unsaved edits are discarded
        scheduleResponse = AppUtils.getGson().fromJson(scheduleJson, DeviceScheduleResponse.class);
        // schedules now points at the freshly parsed list, which the new adapter and the save both
        // use.
        schedules = scheduleResponse.getData();
        adapter = new ScheduleAdapter(context, schedules, this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();

        // A device with no schedules gets one blank, expanded entry to fill in.
        if (schedules.size() == 0) {
            schedules.add(new DeviceScheduleResponse.DeviceSchedule());
            adapter.expandedPosition = 0;
            adapter.notifyDataSetChanged();
        }
    }

    public void saveSchedules() {
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < schedules.size(); i++) {
                JSONObject schedule = new JSONObject();
                // Every entry is sent with serial number 1, whatever its position.
                schedule.put("int_serialno", 1);
                schedule.put("int_enable_disabled", schedules.get(i).getEnableDisable());

                JSONArray weekArray = new JSONArray();
                // The week values are copied one by one into a JSON array.
                for (int k = 0; k < schedules.get(i).getWeek().size(); k++) {
                    weekArray.put(schedules.get(i).getWeek().get(k));
                }
                schedule.put("week", weekArray);

                schedule.put("int_lock_state", schedules.get(i).getLockState());
                schedule.put("tm_start_time", schedules.get(i).getStartTime());
                schedule.put("tm_end_time", schedules.get(i).getEndTime());
                array.put(schedule);
            }

            JSONObject apiPayload = new JSONObject();
            apiPayload.put("id_device", deviceId);
            apiPayload.put("schedules", array);
            AppUtils.showProgress(context, true);
            // The reply comes back to onApiResponse under id 60, which then refetches.
            ApiClient.saveDeviceSchedules(context, 60, apiPayload, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initViews() {
        context = this;

        Bundle intent = getIntent().getExtras();
        // DEVICE_SETUP must hold the schedule JSON, because populateSchedules parses it for the
        // first display.
        scheduleJson = intent.getString("DEVICE_SETUP");
        scheduleResponse = AppUtils.getGson().fromJson(scheduleJson, DeviceScheduleResponse.class);
        deviceId = intent.getInt("DEVICE_ID");
        deviceName = intent.getString("DEVICE_NAME");

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.spectraBlue));
        setToolbarTitle(deviceName + " Schedules");
        populateSchedules();
    }

    public void setToolbarTitle(String title) {
        binding.toolbar.titleText.setText(title);
    }

    public void fetchSchedules() {
        // Stops any pull-to-refresh spinner; the progress dialog shown next covers the request
        // instead.
        binding.refreshLayout.setRefreshing(false);
        try {
            JSONObject apiPayload = new JSONObject();
            apiPayload.put("id_device", deviceId);
            AppUtils.showProgress(context, false);
            ApiClient.getDeviceSchedules(context, 24, apiPayload, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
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

        fetchSchedules();
        AppUtils.dismissProgress();
    }

    @Override
    public void onError(int requestId, VolleyError volleyError) {
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * Closes any open row and rebuilds the list from the stored JSON, discarding unsaved edits.
     */
    public void resetAndReload() {
        adapter.expandedPosition = -1;
        populateSchedules();
    }
}
