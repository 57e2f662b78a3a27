/*
 * Shows one level of help topics and lets the user drill further down or open an answer. setupView
 * reads PARENT_ID and FROM_FAQ from the arguments and, when the network check passes, calls
 * loadTopics, which posts parent_id under request id 89. onApiResponse replaces topics and
 * showList builds a HelpTopicAdapter over them. openTopic then uses the tapped index to decide the
 * next screen: a topic without an answer opens HelpActivity for its children, and one with an
 * answer opens HelpAnswerActivity. FROM_FAQ is passed on at each step, and the chat menu action
 * opens ChatActivity.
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

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.ChatActivity;
import com.calvoria.biotworld.activity.HelpActivity;
import com.calvoria.biotworld.activity.HelpAnswerActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.adapter.HelpTopicAdapter;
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

public class HelpFragment extends Fragment implements MainViewListener, ApiCallback {
    RecyclerBinding3 binding;
    NavigationActivity activity;
    Context context;
    ArrayList<GetHelpTopicResponse.HelpTopic> topics = new ArrayList<>();
    HelpTopicAdapter adapter;
    int parentId = 0;
    /**
     * Read from the FROM_FAQ argument. openTopic forwards it, so every deeper screen receives the
     * same value.
     */
    boolean fromFaq = false;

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
        ApiCallbacks.notifyServiceUnavailable(this, requestId, errorMessage);
    }

    //region Network calls
    public void loadTopics() {

        try {
            JSONObject object = new JSONObject();
            // parentId comes from the arguments; 0 is sent when none was given.
            object.put("parent_id", parentId);
            // The dialog opened here is closed in onApiResponse for id 89 or in onError.
            AppUtils.showProgress(context);
            // Both branches use request id 89 and the same body, so onApiResponse handles them alike.
            if(fromFaq)
            ApiClient.getHelpTopics(context, 89, object, this);
            else
            ApiClient.getHelpTopics(context, 89, object, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onApiResponse(int requestId, String JSONString) {
        switch (requestId) {
            case 89: {
                try {
                    // Dismissed before parsing, so a malformed reply still closes the dialog.
                    AppUtils.dismissProgress();

                    JSONObject json = new JSONObject(JSONString);
                    // Gson parses the full reply again only when status_code is 200.
                    if (json.getInt("status_code") == 200) {
                        GetHelpTopicResponse response = AppUtils.getGson().fromJson(JSONString, GetHelpTopicResponse.class);
                        // openTopic indexes into this same list the adapter is built on, so
                        // adapter positions and topic indexes match.
                        topics = response.getTopicList();
                        showList();
                    } else {
                        // On a non-200 status the server message is shown and the previous topics
                        // remain.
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
        // Removes the container's existing children so this view replaces them.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupView runs after this and may overwrite the title with "FAQ's" when FROM_FAQ is
        // true.
        getActivity().setTitle("Help");

        setupView();
    }


    public void setupView() {
        context = getActivity();

        try {
            activity = (NavigationActivity) getActivity();
            // If the host is not a NavigationActivity, the failure is swallowed and activity stays
            // null.
            activity.setSearchListener(HelpFragment.this);
        } catch (Exception e) {

        }

        try {
            // Null arguments throw and are swallowed, leaving parentId at 0.
            parentId = getArguments().getInt("PARENT_ID", 0);
        } catch (Exception e) {

        }

        // Kept in its own try so a failure here cannot undo the parentId already read.
        try {
            fromFaq = getArguments().getBoolean("FROM_FAQ", false);
            if(fromFaq)
            getActivity().setTitle("FAQ's");

        } catch (Exception e) {

        }

        if (AppUtils.checkNetwork(context, true)) {
            loadTopics();
        }

    }

    public void showList() {
        // A new adapter is built over the replaced topics on every successful response.
        adapter = new HelpTopicAdapter(context, topics, this);
        binding.recyclerView.setHasFixedSize(true);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        // Rows use a vertical LinearLayoutManager.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * index must be a valid position in topics, or get throws IndexOutOfBoundsException.
     */
    public void openTopic(int index) {
        Bundle bundle = new Bundle();
        // A topic with no answer is a branch. Its own id becomes the next screen's PARENT_ID, so
        // tapping topic id 12 opens a HelpActivity that requests parent_id 12.
        if (!topics.get(index).isHasAnswer()) {
            bundle.putInt("PARENT_ID", topics.get(index).getId());
            bundle.putString("QUESTION", topics.get(index).getQuestion());
            bundle.putBoolean("FROM_FAQ", fromFaq);

            AppUtils.startActivityTransition(getActivity(), HelpActivity.class, false, false, bundle);
        } else {
            // An answered topic sends its answer text under "data", its own id under ID and its
            // parent's id under PARENT_ID.
            bundle.putString("data", topics.get(index).getAnswer());
            bundle.putInt("ID", topics.get(index).getId());
            bundle.putInt("PARENT_ID", topics.get(index).getParent_id());
            bundle.putString("QUESTION", topics.get(index).getQuestion());
            bundle.putBoolean("FROM_FAQ", fromFaq);

            AppUtils.startActivityTransition(getActivity(), HelpAnswerActivity.class, false, false, bundle);
        }

    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // Only the chat action is handled; other menu items do nothing.
        if (item.getItemId() == R.id.action_chat) {
            AppUtils.startActivityTransition(getActivity(), ChatActivity.class, false, false, null);
        }
    }
}
