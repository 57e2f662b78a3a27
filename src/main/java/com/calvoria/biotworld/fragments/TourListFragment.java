/*
 * Loads the tour list at setup, on every year change, on each resume and on pull-to-refresh. Each
 * successful response replaces the list and rebuilds the adapter. The apply-new menu item and
 * editTour both open ApplyTourActivity; an edit also passes the chosen tour serialized as JSON.
 * The launcher ignores the result, and the list is refreshed on return through onResume. The host
 * must be a NavigationActivity, because the fragment casts it and registers itself for menu and
 * search callbacks.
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.applications.ApplyTourActivity;
import com.calvoria.biotworld.adapter.TourAdapter;
import com.calvoria.biotworld.binding.EmployeeListBinding2;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.dialog.ViewClickDispatcher;
import com.calvoria.biotworld.dialog.ViewClickListener;
import com.calvoria.biotworld.model.response.LeaveResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists tour applications for one year chosen in a three-year spinner, with pull-to-refresh. Loads
 * use request code 16, and onApiResponse only acts on that code.
 */
public class TourListFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    Context context;
    EmployeeListBinding2 binding;
    TourAdapter adapter;
    /**
     * Shared with the adapter and indexed by the positions passed to editTour, so its order must
     * match what is on screen.
     */
    ArrayList<LeaveResponse.LeaveTour> tours = new ArrayList<>();
    NavigationActivity activity;
    /**
     * The result is ignored on purpose; coming back from the form triggers onResume, which reloads
     * the list.
     */
    ActivityResultLauncher<Intent> tourLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tour_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Tour List");
        setupViews();
    }

    public void setupViews() {
        context = getActivity();
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (NavigationActivity) getActivity();
        activity.setSearchListener(this);

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent), ContextCompat.getColor(context, R.color.spectraBlue));

        ArrayList<String> years = new ArrayList<>();
        // A current year Y gives the spinner entries Y-1, Y and Y+1.
        int current = Calendar.getInstance().get(Calendar.YEAR);
        years.add(String.valueOf(current - 1));
        years.add(String.valueOf(current));
        years.add(String.valueOf(current + 1));

        binding.spinner.setData(years);
        // Index 1 is the middle entry, which preselects the current year.
        binding.spinner.setSelection(1);
        binding.spinner.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {
                // Any pick, including the same year again, sends a new request for the selected
                // year.
                loadTours();
            }

            @Override
            public void onSelectionCleared(int spinnerId) {
                ViewClickDispatcher.dispatchSelectionCleared(this, spinnerId);
            }
        });
        // Loads at setup; onResume runs after this and loads again, so the first display sends two
        // requests.
        loadTours();
    }


    @Override
    public void onSubtitleChanged(String subtitle) {
        NavigationDispatcher.dispatchTitle(this, subtitle);
    }

    @Override
    public void onTitleChanged(String title) {
        NavigationDispatcher.dispatchSubtitle(this, title);
    }

    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    public void loadTours() {
        // The refresh indicator is stopped in both branches before any request goes out, so it
        // never waits for the response.
        if (AppUtils.checkNetwork(context, true)) {
            binding.swipeRefresh.setRefreshing(false);
            try {
                JSONObject params = new JSONObject();
                params.put("str_type", "T");
                // Sends the year text as shown in the spinner, for example "Y-1" for the first
                // entry.
                params.put("str_year", binding.spinner.getSelectedItem());

                // Code 16 must match the case in onApiResponse, or the response is dropped.
                ApiClient.fetchLeaveTourList(context, 16, params, this);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else
            binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Any network failure for any request code shows the same alert and clears both progress
     * indicators.
     */
    @Override
    public void onError(int i, com.android.volley.VolleyError error) {
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.swipeRefresh.setRefreshing(false);
    }


    @Override
    public void onApiResponse(int i, String s) {
        // Runs before the code check, so the refresh indicator stops even for codes this fragment
        // does not handle.
        binding.swipeRefresh.setRefreshing(false);
        switch (i) {
            case 16:
                try {
                    JSONObject response = new JSONObject(s);
                    if (response.getInt("status_code") == 200) {
                        JSONArray data = response.getJSONArray("data");
                        // The list is replaced only after every entry has parsed, so a reload
                        // replaces entries instead of appending and a bad entry keeps the old
                        // ones. An empty array leaves it empty and shows the empty-state text.
                        ArrayList<LeaveResponse.LeaveTour> parsed = new ArrayList<>();
                        if (data != null)
                            for (int k = 0; k < data.length(); k++)
                                parsed.add(AppUtils.getGson().fromJson(data.getString(k), LeaveResponse.LeaveTour.class));
                        tours.clear();
                        tours.addAll(parsed);

                        showTours();
                    } else
                        AppUtils.showAlert(context, response.getString("message"));
                } catch (Exception e) {
                    // A parse error leaves the old list and adapter as they were.
                    e.printStackTrace();
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                }
                break;
        }
    }

    public void editTour(int pos) {
        openTourForm(true, pos);
    }


    /**
     * Set on each call to openTourForm: the edited row for an edit, -1 for a new application.
     */
    int editPosition;

    @Override
    public void onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_apply_new:
                openTourForm(false, -1);
                break;

        }
    }

    /**
     * For an edit, editPosition must be a valid index into tours, or tours.get throws before the
     * activity starts.
     */
    private void openTourForm(boolean isEdit, int editPosition) {
        this.editPosition = editPosition;
        Intent intent = new Intent(getActivity(), ApplyTourActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_EDIT", isEdit);
        if (isEdit)
            bundle.putString("APPLICATION_MODEL", new Gson().toJson(tours.get(editPosition)));
        intent.putExtras(bundle);
        tourLauncher.launch(intent);
    }


    @Override
    public void onRefresh() {
        // Progress is dismissed right away and again after 100 ms on this thread's looper, which
        // also catches a dialog shown just after the request starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100L);
        loadTours();

        AppUtils.dismissProgress();

    }


    /**
     * Builds a new adapter on each call instead of updating the old one; with zero tours, the
     * empty-state text is shown over the empty list.
     */
    public void showTours() {
        binding.textViewFirst.setVisibility(tours.size() > 0 ? View.GONE : View.VISIBLE);
        adapter = new TourAdapter(context, tours, this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onServiceUnavailable(int code, String message) {
        // Service-unavailable handling is delegated to a shared helper, so it behaves the same as
        // other screens.
        ApiCallbacks.notifyServiceUnavailable(this, code, message);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from
        // ApplyTourActivity.
        loadTours();

    }
}
