/*
 * Lists early-leave applications (str_type "E") for a year chosen from a three-entry spinner, with
 * swipe-to-refresh and a form for new or edited applications. loadData is the single entry point:
 * setupView, onResume, a spinner selection and a swipe all call it. It posts the type and year
 * under request id 16. onApiResponse parses the "data" array element by element into LateEarly
 * items, refills items in place and calls showList. launchForm opens ApplyEarlyPermissionActivity,
 * and the list reloads through onResume when that activity returns.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.applications.ApplyEarlyPermissionActivity;
import com.calvoria.biotworld.adapter.LateEarlyAdapter;
import com.calvoria.biotworld.binding.RefreshableListBinding;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.dialog.ViewClickDispatcher;
import com.calvoria.biotworld.dialog.ViewClickListener;
import com.calvoria.biotworld.model.response.LateEarlyResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class LateEarlyFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    RefreshableListBinding binding;
    Context context;
    NavigationActivity activity;
    /**
     * The same list object is kept throughout; onApiResponse clears and refills it rather than
     * replacing it.
     */
    ArrayList<LateEarlyResponse.LateEarly> items = new ArrayList<>();
    LateEarlyAdapter adapter;
    /**
     * Index passed to the last launchForm call, -1 for a new application.
     */
    int selectedIndex;
    /**
     * The result callback does nothing. A reload after the form closes comes from onResume.
     */
    ActivityResultLauncher<Intent> formLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

    });

    @Override
    public void onTitleChanged(String text) {
        NavigationDispatcher.dispatchTitle(this, text);
    }

    @Override
    public void onSubtitleChanged(String text) {
        NavigationDispatcher.dispatchSubtitle(this, text);
    }

    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    //region Network calls

    public void loadData() {
        // Without network the spinner is stopped and no request is sent.
        if (!AppUtils.checkNetwork(context, true)) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        // The refresh spinner is cleared before the request rather than left running.
        binding.refreshLayout.setRefreshing(false);
        try {
            JSONObject object = new JSONObject();
            // The body holds the fixed type "E" and the year label selected in the spinner.
            object.put("str_type", "E");
            object.put("str_year", binding.filterSpinner.getSelectedItem());
            // Request id 16 must match the case in onApiResponse, or the reply is dropped.
            ApiClient.fetchLateEarlyList(context, 16, object, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceUnavailable(int requestId, String errorMessage) {
        // Passes the request id and message on to the shared ApiCallbacks handling.
        ApiCallbacks.notifyServiceUnavailable(LateEarlyFragment.this, requestId, errorMessage);
    }

    @Override
    public void onApiResponse(int requestId, String JSONString) {
        // Runs for every request id, before the id is checked.
        binding.refreshLayout.setRefreshing(false);
        switch (requestId) {
            case 16: {
                try {
                    JSONObject json = new JSONObject(JSONString);
                    if (json.getInt("status_code") == 200) {
                        JSONArray arr = json.getJSONArray("data");
                        // Items are replaced only on status 200 and only after every element has
                        // parsed, so a bad element keeps the previous items.
                        ArrayList<LateEarlyResponse.LateEarly> parsed = new ArrayList<>();
                        if (arr != null) {
                            for (int i = 0; i < arr.length(); i++) {
                                // Each element is turned back into a JSON string and parsed by
                                // Gson, so an array of two objects gives two items.
                                parsed.add(AppUtils.getGson().fromJson(arr.getString(i), LateEarlyResponse.LateEarly.class));
                            }
                        }
                        items.clear();
                        items.addAll(parsed);
                        showList();
                    } else {
                        // On a non-200 status the server message is shown and the items are left
                        // unchanged.
                        AppUtils.showAlert(context, json.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A malformed reply or element shows the generic alert.
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                }
                break;
            }
        }
    }

    @Override
    public void onError(int requestId, com.android.volley.VolleyError error) {
        // Ignores the request id and the error detail, and stops the dialog and spinner.
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.refreshLayout.setRefreshing(false);
    }

    //endregion

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the container's existing children so this view replaces them.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_late_early_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is fixed here rather than taken from the login rights.
        getActivity().setTitle("Early List");
        setupView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when the form activity returns. With the call at the end
        // of setupView, the first showing sends two requests.
        loadData();
    }

    public void setupView() {
        context = getActivity();
        activity = (NavigationActivity) getActivity();
        activity.setSearchListener(LateEarlyFragment.this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent), ContextCompat.getColor(context, R.color.spectraBlue));

        //region Setup Year Spinner
        ArrayList<String> yearItems = new ArrayList<>();
        // For a current year Y the spinner holds Y-1, Y and Y+1 as strings.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        yearItems.add(String.valueOf(year - 1));
        yearItems.add(String.valueOf(year));
        yearItems.add(String.valueOf(year + 1));

        binding.filterSpinner.setData(yearItems);
        // Index 1 selects the current year; the listener is attached afterwards.
        binding.filterSpinner.setSelection(1);
        binding.filterSpinner.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onSelectionCleared(int spinnerId) {
                ViewClickDispatcher.dispatchSelectionCleared(this, spinnerId);
            }

            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {
                // Every selection reloads the list for the chosen year.
                loadData();
            }
        });
        //endregion


        loadData();
    }

    /**
     * Opens the form in edit mode for the item at this index.
     */
    public void openEditor(int index) {
        launchForm(true, index);
    }
    /**
     * For an edit, the item at index is serialised with Gson into APPLICATION_MODEL and index must
     * be valid. For a new application, only IS_EDIT false is sent.
     */
    private void launchForm(boolean isEdit, int index) {
        selectedIndex = index;
        Intent intent = new Intent(getActivity(), ApplyEarlyPermissionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_EDIT", isEdit);
        if (isEdit) {
            bundle.putString("APPLICATION_MODEL", new Gson().toJson(items.get(index)));
        }
        intent.putExtras(bundle);
        formLauncher.launch(intent);

    }

    public void showList() {
        // The title text appears only when the list is empty: zero items makes it VISIBLE, any
        // item hides it.
        binding.tvTitle.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
        // A new adapter is built over the refilled items, with this fragment passed in for
        // callbacks.
        adapter = new LateEarlyAdapter(context, items, this);
        binding.recyclerList.setHasFixedSize(true);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // The apply-new action opens the form with no model.
        if (item.getItemId() == R.id.action_apply_new) {
            launchForm(false, -1);
        }
    }

    @Override
    public void onRefresh() {
        // Any progress dialog is dismissed right away and again after 100 ms on the main thread's
        // looper before the reload runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);
        loadData();
        AppUtils.dismissProgress();
    }
}
