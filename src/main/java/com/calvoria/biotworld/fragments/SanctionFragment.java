/*
 * Lists the application categories that still wait for sanction and opens one in
 * SanctionGrantRejectActivity. The fragment is its own ApiCallback: fetchPendingApps posts request
 * code 69, and onApiResponse keeps only the entries whose count is above zero before
 * showApplications rebuilds the list. It fetches from setupViews, on every onResume and on
 * pull-to-refresh, so a first display sends two requests.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.SanctionGrantRejectActivity;
import com.calvoria.biotworld.binding.DeviceListBinding6;
import com.calvoria.biotworld.adapter.PendingAppAdapter;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.model.PendingAppInfo;
import com.calvoria.biotworld.model.response.PendingAppInfoResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class SanctionFragment extends Fragment implements MainViewListener, SwipeRefreshLayout.OnRefreshListener, ApiCallback {

    Context context;
    NavigationActivity navigationActivity;
    DeviceListBinding6 binding;
    ArrayList<PendingAppInfo> pendingApps = new ArrayList<>();
    PendingAppAdapter pendingAdapter;

    @Override
    public void onTitleChanged(String title) {
        NavigationDispatcher.dispatchSubtitle(this, title);
    }

    @Override
    public void onRefresh() {
        // Dismisses the progress dialog at once and again after 100 ms, while the refresh spinner
        // itself stops only when the response or error arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);
        fetchPendingApps();
        AppUtils.dismissProgress();
    }

    @Override
    public void onSubtitleChanged(String subtitle) {
        NavigationDispatcher.dispatchTitle(this, subtitle);
    }

    @Override
    public void onServiceUnavailable(int StatusCode, String message) {
        ApiCallbacks.notifyServiceUnavailable(this, StatusCode, message);
    }

    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sanction, container, false);
        View v = binding.getRoot();
        return v;
    }

    @Override
    public void onApiResponse(int StatusCode, final String response) {
        AppUtils.dismissProgress();
        // Only replies tagged with request code 69 are handled; other codes only dismiss the
        // progress dialog.
        if (StatusCode == 69) {
            try {
                Log.e("Response", response);
                PendingAppInfoResponse userInfoResponse = new Gson().fromJson(response, PendingAppInfoResponse.class);
                if (userInfoResponse.getStatus_code() == 200) {
                    pendingApps = new ArrayList<>();
                    for (int i = 0; i < userInfoResponse.getData().size(); i++) {
                        // Categories with no pending items are dropped, so an empty result hides
                        // the list.
                        if (userInfoResponse.getData().get(i).getCount() > 0) {
                            pendingApps.add(userInfoResponse.getData().get(i));
                        }
                    }
                    showApplications();
                }
                // A non-200 status still stops the refresh spinner but keeps the previously shown
                // list.
                binding.refreshLayout.setRefreshing(false);
            } catch (Exception ex) {
                ex.printStackTrace();
                binding.refreshLayout.setRefreshing(false);
                AppUtils.showToast(context, "Something went wrong, please try again later");
            }
        }
    }

    @Override
    public void onError(int StatusCode, com.android.volley.VolleyError error) {
        AppUtils.showToast(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("media").getModuleName());
        setupViews();
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {

    }

    @Override
    public void onResume() {
        super.onResume();
        fetchPendingApps();
    }

    public void fetchPendingApps() {

        if (AppUtils.checkNetwork(context, true)) {
            JSONObject postData = new JSONObject();
            // The request body is an empty JSON object; the server reply is handled in
            // onApiResponse.
            ApiClient.getPendingAppInfo(context, 69, postData, this);
        } else {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    public void setupViews() {
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent), ContextCompat.getColor(context, R.color.spectraBlue));
        binding.whiteSpace.setTvDetails("You do not have any application in your list to sanction");
        binding.whiteSpace.setButtonVisibility(View.GONE);
        AppUtils.showProgress(context);
        fetchPendingApps();
    }

    /**
     * The chosen PendingAppInfo is passed to SanctionGrantRejectActivity as Gson JSON under
     * "application_type"; position must be a valid index in pendingApps.
     */
    public void openApplication(int position) {
        if (AppUtils.checkNetwork(context, true)) {
            pendingApps.get(position).getCount();
        }
        Bundle args = new Bundle();
        args.putString("application_type", AppUtils.getGson().toJson(pendingApps.get(position)));
        AppUtils.startActivityTransition(getActivity(), SanctionGrantRejectActivity.class, false, false, args);
    }

    public void showApplications() {
        // With no pending items the whole refresh layout is hidden.
        binding.refreshLayout.setVisibility(pendingApps.size() == 0 ? View.GONE : View.VISIBLE);
        // A new adapter is built on every response, because pendingApps is replaced by a new list
        // each time.
        pendingAdapter = new PendingAppAdapter(context, pendingApps, this);
        binding.recyclerList.setHasFixedSize(true);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(pendingAdapter);
        binding.recyclerList.setNestedScrollingEnabled(false);
        pendingAdapter.notifyDataSetChanged();
    }
}
