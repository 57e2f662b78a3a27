/*
 * Works like the local picker but loads its time zones from the server. fetchTimezones sends
 * request 46. On a 200 status, onApiResponse fills allTimezones, marks the default, builds the
 * list and scrolls to the default. Typing filters by timezone name into a fresh list and rebuilds
 * the adapter. The adapter is given this activity, and a tap returns both the timezone name
 * (TIMEZONE_ID) and the whole MyTimezone as JSON (MY_TIMEZONE). The list is empty until the server
 * replies, so filtering before then shows nothing.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.MyTimezoneAdapter;
import com.calvoria.biotworld.binding.SearchListBinding;
import com.calvoria.biotworld.model.MyTimezone;
import com.calvoria.biotworld.model.response.TimezoneListResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

public class TimeZonePickerNewActivity extends AppCompatActivity implements ApiCallback {
    Context context;
    SearchListBinding binding;
    String defaultTimezoneStr;
    int defaultTimezoneId;
    ArrayList<MyTimezone> filteredTimezones = new ArrayList<>();
    MyTimezoneAdapter adapter;
    ArrayList<MyTimezone> allTimezones = new ArrayList<MyTimezone>();
    int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_zone_picker);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    public void initViews() {
        context = this;
        Bundle extras=getIntent().getExtras();
        // An id of 0 means no default id was supplied, and an empty string means no default name.
        defaultTimezoneId = extras.getInt("DEFAULT_TIMEZONE",0);
        defaultTimezoneStr = extras.getString("DEFAULT_TIMEZONE_STR","");
        fetchTimezones();
        binding.searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                binding.rv.setVisibility(View.VISIBLE);
                filterTimezones(newText);
                setupRecyclerView();
                return true;
            }
        });
    }

    public void populateTimezones(ArrayList<MyTimezone> timezones) {
        allTimezones.clear();
        for (MyTimezone timezone : timezones) {
            // The scroll target matches by id when a non-zero id was given, or by name ignoring
            // case; the last match wins. The selected flag compares the id only. For example, with
            // id 0 and name "Asia/Dubai", the list scrolls to Dubai but the row is not marked by
            // name.
            if ((defaultTimezoneId != 0 && timezone.getId() == defaultTimezoneId) || defaultTimezoneStr.equalsIgnoreCase(timezone.getTimezone())) {
                selectedIndex = allTimezones.size();
            }
            timezone.setSelected(timezone.getId() == defaultTimezoneId);
            allTimezones.add(timezone);
        }
        filteredTimezones.clear();
        filteredTimezones.addAll(allTimezones);
    }

    public void filterTimezones(String searchTerm) {
        filteredTimezones = new ArrayList<>();

        for (int i = 0; i < allTimezones.size(); i++) {
            String timezone = allTimezones.get(i).getTimezone();
            if (timezone.toLowerCase().contains(searchTerm.trim().toLowerCase())) {
                filteredTimezones.add(allTimezones.get(i));
            }
        }
        binding.rv.setVisibility(View.VISIBLE);
    }

    public void setupRecyclerView() {
        adapter = new MyTimezoneAdapter(context, filteredTimezones, this);
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void returnSelectedTimezone(int position) {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("TIMEZONE_ID", filteredTimezones.get(position).getTimezone());
        // Serialized with Gson so the caller can rebuild the full MyTimezone object, not just its
        // name.
        bundle.putString("MY_TIMEZONE", AppUtils.getGson().toJson(filteredTimezones.get(position)));

        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    public void fetchTimezones() {
        // No progress indicator is shown for this request.
        ApiClient.getTimezoneList(context, 46, this);
    }

    @Override
    public void onServiceUnavailable(int uniqueId, String response) {
        ApiCallbacks.notifyServiceUnavailable(this, uniqueId, response);
    }

    @Override
    public void onApiResponse(int uniqueId, String response) {
        TimezoneListResponse timezoneListResponse;
        if (uniqueId == 46) {
            timezoneListResponse = AppUtils.getGson().fromJson(response, TimezoneListResponse.class);
            // Only a 200 status fills the list. Any other status shows the server's message and
            // leaves the list empty.
            if (timezoneListResponse.getStatus_code() == 200) {
                populateTimezones(timezoneListResponse.getTimezoneList());
                setupRecyclerView();
                // Scrolls only after the adapter exists, so selectedIndex points into the list
                // that was just built.
                binding.rv.getLayoutManager().scrollToPosition(selectedIndex);
            } else {
                AppUtils.showAlert(context, timezoneListResponse.getMessage());
            }
        }
    }

    @Override
    public void onError(int uniqueId, VolleyError error) {
        // A failed request shows a toast and leaves the picker open with an empty list.
        AppUtils.dismissProgress();
        AppUtils.showToast(context, "Something went wrong, please try again later",Toast.LENGTH_LONG);
        fileList();

    }
}
