/*
 * Lists holidays for a year chosen from a three-entry spinner (previous, current and next year),
 * with swipe-to-refresh and add or edit through HolidayActivity. loadHolidays sends the selected
 * year label under request id 9. onApiResponse parses a GetHolidaysResponse, replaces holidays on
 * status 200 and calls showList, which rebuilds the adapter and toggles the empty state.
 * launchForm starts HolidayActivity through one of two result launchers, and a RESULT_OK from
 * either reloads the list. The login info's "holiday" right supplies the title and decides whether
 * the empty-state footer offers an add button; the count text appears only for admin users.
 */
package com.calvoria.biotworld.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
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
import com.calvoria.biotworld.activity.HolidayActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.adapter.HolidayAdapter2;
import com.calvoria.biotworld.binding.SpinnerListBinding;
import com.calvoria.biotworld.dialog.ActionCallback;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.dialog.ViewClickDispatcher;
import com.calvoria.biotworld.dialog.ViewClickListener;
import com.calvoria.biotworld.model.response.GetHolidaysResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class HolidayFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener {
    SpinnerListBinding binding;
    Context context;
    NavigationActivity activity;
    /**
     * Replaced by each successful response. launchForm reads holidays.get(index) for edits, so
     * indexes refer to this list as last shown.
     */
    ArrayList<GetHolidaysResponse.GetHolidayModel> holidays = new ArrayList<>();
    HolidayAdapter2 adapter;
    /**
     * Index passed to the last launchForm call, -1 for an add.
     */
    int selectedIndex;
    /**
     * Registered as field initialisers, because the Activity Result API requires registration
     * before the fragment is started.
     */
    ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onEditResult(result));
    ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onAddResult(result));
    /**
     * Only RESULT_OK triggers a reload; a cancelled form leaves the list as it is.
     */
    private void onAddResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadHolidays();
        }
    }
    private void onEditResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadHolidays();
        }
    }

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

    //region Network Calls
    public void loadHolidays() {
        // Without network the refresh spinner is stopped and no request is sent.
        if (!AppUtils.checkNetwork(context, true)) {
            binding.refreshLayout.setRefreshing(false);
            return;
        }
        // Every path through case 9 of onApiResponse, and onError, sets the spinner back to false.
        binding.refreshLayout.setRefreshing(true);
        // Request id 9 must match onApiResponse. The year goes as the spinner label.
        ApiClient.fetchHolidays(context, 9, binding.filterSpinner.getSelectedItem(), this);

    }

    @Override
    public void onApiResponse(int requestId, String JSONString) {

        switch (requestId) {
            case 9: {
                try {
                    // Closes the progress dialog opened by the first load in setupView.
                    AppUtils.dismissProgress();
                    GetHolidaysResponse response = AppUtils.getGson().fromJson(JSONString, GetHolidaysResponse.class);
                    // The status check follows a full Gson parse, so a reply Gson cannot parse
                    // falls to the catch below.
                    if (response.getStatus_code() == 200) {
                        holidays = response.getData();
                        showList();
                    } else {
                        AppUtils.showAlert(context, response.getMessage());
                    }
                    // Reached only when parsing succeeds; onError covers transport errors.
                    binding.refreshLayout.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure shows the generic alert and keeps the previous holidays.
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                    binding.refreshLayout.setRefreshing(false);
                }
                break;
            }
        }
    }

    @Override
    public void onError(int requestId, com.android.volley.VolleyError error) {
        // Ignores the request id and the error detail, and also stops the progress dialog and
        // refresh spinner.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_holidays, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is the module name of the "holiday" right in the login info.
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("holiday").getModuleName());
        setupView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 5 and 6 both reload on RESULT_OK. Results from the two launchers go to
        // onAddResult and onEditResult instead.
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            loadHolidays();
        }
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            loadHolidays();
        }
    }

    public void setupView() {
        // The context and the NavigationActivity cast both come from the hosting activity; the
        // cast is not guarded here.
        context = getActivity();
        activity = (NavigationActivity) getActivity();
        activity.setSearchListener(HolidayFragment.this);

        binding.refreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles between the accent and blue colours.
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent), ContextCompat.getColor(context, R.color.spectraBlue));

        //region Setup Year Spinner
        ArrayList<String> years = new ArrayList<>();
        // For a current year Y the spinner holds Y-1, Y and Y+1 as strings.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        years.add(String.valueOf(year - 1));
        years.add(String.valueOf(year));
        years.add(String.valueOf(year + 1));
        binding.filterSpinner.setData(years);
        // Index 1 is the current year. The selection listener is attached only after this.
        binding.filterSpinner.setSelection(1);
        binding.filterSpinner.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onSelectionCleared(int spinnerId) {
                // Clearing the selection is passed on to ViewClickDispatcher.
                ViewClickDispatcher.dispatchSelectionCleared(this, spinnerId);
            }

            @Override
            public void onNothingSelected(View parent, int spinnerId) {
                // The spinner reporting no selection opens the add form.
                launchForm(false, -1);
            }

            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {
                // Every selection reloads the holidays for the chosen year.
                loadHolidays();
            }
        });

        // Starts hidden for non-admins; showList adjusts it again once data arrives.
        binding.countText.setVisibility(AppUtils.isAdminUser() ? View.VISIBLE : View.GONE);
        binding.footerSpace.setButtonHint("Add Holiday");
        // The add permission decides the empty-state text and whether its button is shown. With
        // it, tapping the footer opens the add form.
        if (AppUtils.getLoginInfo().getRightByKey("holiday").isAddAllowed()) {
            binding.footerSpace.setTvDetails("No holiday added. Define festivals and occasions you want to declare holidays on. Add the date and name the holiday. It\u2019s that simple");
            binding.footerSpace.setWhiteSpaceListener(new ActionCallback() {
                @Override
                public void onComplete() {
                    launchForm(false, -1);
                }
            });
        } else {
            binding.footerSpace.setTvDetails("No holiday added.");
            // Without add permission the footer shows a short message and hides its button.
            binding.footerSpace.setButtonVisibility(View.GONE);
        }

        if (AppUtils.checkNetwork(context, true)) {
            // Only this first load opens a progress dialog, which onApiResponse or onError closes.
            AppUtils.showProgress(context);
            loadHolidays();
        }
    }

    /**
     * Opens the form in edit mode for the holiday at this index.
     */
    public void openEditor(int index) {
        launchForm(true, index);
    }
    /**
     * For an edit, the holiday at index is serialised with Gson into HOLIDAY_MODEL and index must
     * be valid. For an add, only IS_EDIT false is sent.
     */
    private void launchForm(boolean isEdit, int index) {
        selectedIndex = index;
        Intent intent = new Intent(getActivity(), HolidayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_EDIT", isEdit);
        if (isEdit) {
            bundle.putString("HOLIDAY_MODEL", new Gson().toJson(holidays.get(index)));
        }
        intent.putExtras(bundle);
        (isEdit ? editLauncher : addLauncher).launch(intent);
    }
    @Override
    public void onMenuItemSelected(MenuItem item) {
        // The add menu item opens the same add form as the footer.
        if (item.getItemId() == R.id.action_holiday_add) {
            launchForm(false, -1);
        }
    }

    public void showList() {
        // Zero holidays hides the refresh layout with the list inside it, leaving the footer's
        // empty state in view.
        binding.refreshLayout.setVisibility(holidays.size() == 0 ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the count's space in the layout when it is hidden.
        binding.countText.setVisibility((holidays.size() > 0 && AppUtils.isAdminUser()) ? View.VISIBLE : View.INVISIBLE);
        // A new adapter is built over the replaced list, with this fragment passed in for
        // callbacks.
        adapter = new HolidayAdapter2(context, holidays, this);
        binding.itemList.setHasFixedSize(true);
        binding.itemList.setLayoutManager(new LinearLayoutManager(context));
        binding.itemList.setAdapter(adapter);
        binding.itemList.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Any progress dialog is dismissed right away and again after 100 ms on the main thread's
        // looper. The swipe spinner shows progress instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);
        loadHolidays();
        AppUtils.dismissProgress();
    }
}
