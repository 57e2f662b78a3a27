/*
 * Fetches one level of help topics for a parent id and shows them as a single-column list. When
 * the view is created, setupView stores the hosting activity as context, registers the fragment as
 * the NavigationActivity search listener, reads PARENT_ID from the arguments and, if the network
 * check passes, calls loadTopics. loadTopics posts parent_id under request id 89. onApiResponse
 * closes the progress dialog, checks status_code and replaces topics, and showList then puts a new
 * FaqAdapter on the recycler. Transport failures arrive in onError, which shows a generic alert.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.adapter.FaqAdapter;
import com.calvoria.biotworld.binding.RecyclerBinding3;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.model.response.GetHelpTopicResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Shows one level of help topics for parentId, fetched with getHelpTopics. It has no
 * swipe-refresh.
 */
public class FaqFragment extends Fragment implements MainViewListener, ApiCallback {
    /**
     * Set in onCreateView; showList reads its recyclerView, so it relies on the view having been
     * created first.
     */
    RecyclerBinding3 binding;
    NavigationActivity activity;
    Context context;
    /**
     * The list object is replaced by the one from each successful response, not refilled in place.
     */
    ArrayList<GetHelpTopicResponse.HelpTopic> topics = new ArrayList<>();
    FaqAdapter adapter;
    /**
     * Stays 0 when there are no arguments or no PARENT_ID entry, and 0 is then sent as parent_id.
     */
    int parentId = 0;

    /**
     * The MainViewListener callbacks pass straight through to NavigationDispatcher with this
     * fragment as the source.
     */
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

    @Override
    public void onServiceUnavailable(int requestId, String errorMessage) {
        // Passes the request id and message on to the shared ApiCallbacks handling.
        ApiCallbacks.notifyServiceUnavailable(this, requestId, errorMessage);
    }

    //region Network calls
    public void loadTopics() {

        try {
            JSONObject object = new JSONObject();
            object.put("parent_id", parentId);
            // Shown only after the body is built, so a failed put leaves no dialog open. It is
            // dismissed in onApiResponse (id 89) or onError.
            AppUtils.showProgress(context);
            ApiClient.getHelpTopics(context, 89, object, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onApiResponse(int requestId, String JSONString) {
        // Only request id 89 is handled; replies with any other id are ignored.
        switch (requestId) {
            case 89: {
                try {
                    // Runs before parsing, so the dialog closes even when the JSON below is
                    // malformed.
                    AppUtils.dismissProgress();
                    JSONObject json = new JSONObject(JSONString);
                    // status_code is read from a plain JSONObject first, and the same string is
                    // parsed again by Gson only on 200.
                    if (json.getInt("status_code") == 200) {
                        GetHelpTopicResponse response = AppUtils.getGson().fromJson(JSONString, GetHelpTopicResponse.class);
                        topics = response.getTopicList();
                        showList();
                    } else {
                        // On a non-200 status the server message is shown and the current topics
                        // and list stay as they were.
                        AppUtils.showAlert(context, json.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onError(int requestId, com.android.volley.VolleyError error) {
        // Ignores the request id and the error detail, so every failure gets the same alert.
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
    }

    //endregion

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes whatever the container already holds, so this view replaces it.
        container.removeAllViews();
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle("FAQs");

        setupView();
    }


    public void setupView() {
        // loadTopics and showList both use this context, so it has to be set before the request
        // goes out.
        context = getActivity();

        // If the host is not a NavigationActivity, the ClassCastException is swallowed and
        // activity stays null.
        try {
            activity = (NavigationActivity) getActivity();
            activity.setSearchListener(FaqFragment.this);
        } catch (Exception e) {

        }

        try {
            // Null arguments raise an exception that is swallowed, leaving parentId at 0.
            parentId = getArguments().getInt("PARENT_ID", 0);
        } catch (Exception e) {

        }

        // Without network no request is sent and no progress dialog opens, so the list stays
        // empty.
        if (AppUtils.checkNetwork(context, true)) {
            loadTopics();
        }

    }

    public void showList() {
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // A new adapter is built over the current topics on each response, with this fragment
        // passed in for callbacks.
        adapter = new FaqAdapter(context, topics, this);
        binding.recyclerView.setHasFixedSize(true);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off, so the list does not pass nested scroll events to a
        // parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {

    }
}
