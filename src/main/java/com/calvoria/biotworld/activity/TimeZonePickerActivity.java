/*
 * Lists every time zone ID known to the JVM and lets the user search and pick one. The default ID
 * from the intent, or the device's zone if none is given, is marked selected and scrolled into
 * view. Each text change filters the full list into a new filtered list and rebuilds the adapter.
 * The adapter is given this activity and reports a tap by position in the filtered list.
 * returnSelectedTimezone sends the chosen ID back as TIMEZONE_ID with RESULT_OK.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.SearchTimezoneAdapter;
import com.calvoria.biotworld.binding.SearchListBinding;
import com.calvoria.biotworld.model.SearchTimezone;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class TimeZonePickerActivity extends AppCompatActivity {
    Context context;
    SearchListBinding binding;
    String defaultTimezone;
    ArrayList<SearchTimezone> filteredTimezones = new ArrayList<>();
    SearchTimezoneAdapter adapter;
    ArrayList<SearchTimezone> allTimezones = new ArrayList<SearchTimezone>();
    /**
     * Stays -1 when the default ID is not among the available IDs.
     */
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
        // Requires the launching intent to carry extras; only the DEFAULT_TIMEZONE key may be
        // absent, in which case the device's current zone is used.
        defaultTimezone = getIntent().getExtras().getString("DEFAULT_TIMEZONE", Calendar.getInstance().getTimeZone().getID());
        loadTimezones();
        setupRecyclerView();

        binding.rv.getLayoutManager().scrollToPosition(selectedIndex);
        binding.searchBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                binding.rv.setVisibility(View.VISIBLE);
                filterTimezones(newText);
                // The adapter is rebuilt because filterTimezones replaces filteredTimezones with a
                // new list that the old adapter does not hold.
                setupRecyclerView();
                return true;
            }
        });
    }

    public void loadTimezones() {
        allTimezones.clear();
        String[] ids = TimeZone.getAvailableIDs();
        for (String id : ids) {
            if(id.equals(defaultTimezone)){
                // Records the index the default ID will have once it is added on the next line.
                selectedIndex = allTimezones.size();
            }
            allTimezones.add(new SearchTimezone(id,id.equals(defaultTimezone)));
        }
        filteredTimezones.clear();
        filteredTimezones.addAll(allTimezones);
    }

    public void filterTimezones(String searchTerm) {
        filteredTimezones = new ArrayList<>();

        for (int i = 0; i < allTimezones.size(); i++) {
            String timezone = allTimezones.get(i).getTimeZoneId();
            // Matching is a case-insensitive substring test on the trimmed query. For example,
            // "kolk" matches "Asia/Kolkata", and an empty query matches every ID.
            if (timezone.toLowerCase().contains(searchTerm.trim().toLowerCase())) {
                filteredTimezones.add(allTimezones.get(i));
            }
        }
        binding.rv.setVisibility(View.VISIBLE);
    }

    public void setupRecyclerView() {
        adapter = new SearchTimezoneAdapter(context, filteredTimezones, this);
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void returnSelectedTimezone(int position) {
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        // The position refers to the filtered list, so the ID returned is the row shown, not the
        // entry at that index in allTimezones.
        bundle.putString("TIMEZONE_ID", filteredTimezones.get(position).getTimeZoneId());
        returnIntent.putExtras(bundle);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

}
