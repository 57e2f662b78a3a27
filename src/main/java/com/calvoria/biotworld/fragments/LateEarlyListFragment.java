/*
 * Shows a yearly list of LateEarly records fetched from the server, with pull-to-refresh, a year
 * spinner and a screen for applying or editing. onViewCreated runs setupView, which keeps the
 * activity as context, fills the spinner and starts loadLateEarlyList. That method posts a request
 * with code 16; onApiResponse parses the reply into lateEarlyList and calls showList to rebuild
 * the adapter. The list is loaded again on each resume, on each spinner choice and on each swipe.
 * Rows are opened for editing by index into the list last shown.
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
import com.calvoria.biotworld.activity.applications.ApplyLatePermissionActivity;
import com.calvoria.biotworld.adapter.LateEarlyAdapter2;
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

/**
 * Acts as the navigation activity's search listener, as the callback for its own network requests
 * and as the refresh listener of the swipe layout.
 */
public class LateEarlyListFragment extends Fragment implements MainViewListener, ApiCallback, OnRefreshListener {

    RefreshableListBinding binding;
    Context context;
    LateEarlyAdapter2 adapter;
    NavigationActivity navigationActivity;
    /**
     * Holds the rows of the last successful reply; it is refilled in place and never reassigned,
     * and openApplication reads rows from it by index.
     */
    ArrayList<LateEarlyResponse.LateEarly> lateEarlyList = new ArrayList<>();
    /**
     * Index of the row last opened for editing, or -1 when a new application was opened.
     */
    int position;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; the result is not acted on, and the list is instead reloaded by
     * onResume when the fragment comes back.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), result -> {
    });

    /**
     * For an edit, the row at position is serialized with Gson into APPLICATION_MODEL, so position
     * must be a valid index into lateEarlyList; a new application passes -1 and sends no model.
     */
    private void openApplication(boolean isEdit, int position) {
        this.position = position;
        Intent intent = new Intent(getActivity(), ApplyLatePermissionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_EDIT", isEdit);
        if (isEdit) {
            String data = new Gson().toJson(lateEarlyList.get(position));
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
        loadLateEarlyList();
        AppUtils.dismissProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears views left in the container before inflating; attachToRoot is false because the
        // fragment manager adds the returned root itself.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_late_early_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupView needs the binding from onCreateView and sets context, which every later load
        // and alert uses, so it must run before any request.
        getActivity().setTitle("Late List");
        setupView();
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        // The swipe indicator is stopped for every reply, whatever its request code; only code 16,
        // the code loadLateEarlyList sends, is parsed.
        binding.refreshLayout.setRefreshing(false);
        switch (requestCode) {
            case 16:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A status other than 200 shows the server's message and leaves the current
                    // rows as they were.
                    if (jsonObject.getInt("status_code") != 200) {
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                    } else {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each array element is read back as its JSON text and mapped by Gson into
                        // one LateEarly, in reply order; rows are gathered here first, and
                        // lateEarlyList is swapped only after the loop.
                        ArrayList<LateEarlyResponse.LateEarly> parsed = new ArrayList<>();
                        if (jsonArray != null) {
                            for (int iCount = 0; iCount < jsonArray.length(); iCount++) {
                                String objViewPermission = jsonArray.getString(iCount);
                                LateEarlyResponse.LateEarly lateEarly = AppUtils.getGson().fromJson(objViewPermission, LateEarlyResponse.LateEarly.class);
                                parsed.add(lateEarly);
                            }
                        }
                        lateEarlyList.clear();
                        lateEarlyList.addAll(parsed);
                        showList();
                    }
                } catch (Exception e) {
                    // A parse error keeps the current rows, and showList is not called for this
                    // reply.
                    e.printStackTrace();
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the application screen, so changes made
        // there are fetched; on first display it follows the load already started by setupView.
        loadLateEarlyList();
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        // Stops the swipe indicator and closes any progress dialog so a failed request leaves
        // nothing spinning; the rows stay as they were.
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.refreshLayout.setRefreshing(false);

    }

    public void loadLateEarlyList() {
        // Without a network no request is sent and the rows stay as they were; only the swipe
        // indicator is stopped.
        if (AppUtils.checkNetwork(context, true)) {
            binding.refreshLayout.setRefreshing(false);
            try {
                JSONObject jsonRequest = new JSONObject();
                // The body carries the fixed type L and the year currently selected in the
                // spinner; a JSON error while building it is printed and no request goes out.
                jsonRequest.put("str_type", "L");
                jsonRequest.put("str_year", binding.filterSpinner.getSelectedItem());
                // Code 16 is the code onApiResponse matches to parse this reply.
                ApiClient.fetchLateEarlyList(context, 16, jsonRequest, this);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    public void setupView() {
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent), ContextCompat.getColor(context, R.color.spectraBlue));

        ArrayList<String> yearList = new ArrayList<>();
        // For a current year Y the spinner lists Y-1, Y and Y+1, and index 1 selects Y, so the
        // first request asks for the current year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        yearList.add(String.valueOf(year - 1));
        yearList.add(String.valueOf(year));
        yearList.add(String.valueOf(year + 1));
        binding.filterSpinner.setData(yearList);
        binding.filterSpinner.setSelection(1);
        binding.filterSpinner.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            // Of the selection callbacks, only onItemSelected reloads the list.
            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {
                loadLateEarlyList();
            }

            @Override
            public void onSelectionCleared(int spinnerId) {
                ViewClickDispatcher.dispatchSelectionCleared(this, spinnerId);
            }
        });

        // The first load comes after the spinner holds a year, since the request reads the
        // selected item.
        loadLateEarlyList();
    }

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
        // The empty-state title is visible only when there are no rows; with one or more rows it
        // is GONE.
        binding.tvTitle.setVisibility(lateEarlyList.size() > 0 ? View.GONE : View.VISIBLE);
        // A new adapter and layout manager are built on each call, given this fragment and the
        // current list.
        adapter = new LateEarlyAdapter2(context, lateEarlyList, this);
        binding.recyclerList.setHasFixedSize(true);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }
}
