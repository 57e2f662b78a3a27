/*
 * Adds, shows, updates or deletes one holiday. The launching intent decides the mode through
 * IS_EDIT and, in edit mode, supplies the holiday as JSON in HOLIDAY_MODEL. Typing in the name
 * field runs a delayed search whose matches fill a list, and picking one writes its name back into
 * the field. Submit, update and confirm-delete each send one request tagged with its own request
 * code. onApiResponse then redraws the list, or closes the screen with RESULT_OK on success.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.HolidayAdapter;
import com.calvoria.biotworld.binding.DatePickerDialogBinding2;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.ScrollStateListener;
import com.calvoria.biotworld.dialog.SwitchDispatcher;
import com.calvoria.biotworld.dialog.TimeListener;
import com.calvoria.biotworld.model.response.GetHolidaysResponse;
import com.calvoria.biotworld.model.response.SearchHolidayResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for adding, viewing, updating and deleting one holiday. Request codes matched in
 * onApiResponse are 123 for the name search, 11 for add, 12 for update and 13 for delete.
 */
public class HolidayActivity extends AppCompatActivity implements CloseListener, ScrollStateListener, ApiCallback {
    Context context;
    DatePickerDialogBinding2 binding;
    /**
     * Set only when HOLIDAY_MODEL holds non-empty JSON, and read without a null check by edit-mode
     * setup, update and delete.
     */
    GetHolidaysResponse.GetHolidayModel holiday;
    boolean isEdit;

    HolidayAdapter adapter;
    /**
     * Replaced by each search response, set to an empty list for blank text, and emptied by
     * selectSuggestion; populateResults always shows its current data.
     */
    SearchHolidayResponse searchResponse;
    long lastSearchTime = 0;
    /**
     * Holds the newest text from onTextChanged, so a delayed search check can tell whether the
     * text has moved on since it was queued.
     */
    String lastQuery = "";
    /**
     * Cleared by selectSuggestion so that the text change caused by its own setText skips
     * searching.
     */
    boolean searchEnabled = true;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_holiday);
        initViews();

        AppUtils.keepScreenOn(this);
    }

    public void initViews() {
        this.context = this;
        this.binding.header.setOnHeaderActionClickListener(this);
        this.binding.footer.setOnFooterActionClicked(this);

        Bundle extras = getIntent().getExtras();
        // getExtras must not be null here; a missing IS_EDIT key reads as false, which means add
        // mode.
        isEdit = extras.getBoolean("IS_EDIT");
        binding.footer.setModeFlags(isEdit, false);

        String holidayJson = extras.getString("HOLIDAY_MODEL");
        if (holidayJson != null && !holidayJson.isEmpty()) {
            holiday = new Gson().fromJson(holidayJson, GetHolidaysResponse.GetHolidayModel.class);
        }

        // Edit mode needs HOLIDAY_MODEL to have been supplied, since holiday is used here without
        // a null check.
        if (isEdit) {
            String holDate = holiday.getHolidayDate();
            String holName = "";
            try {
                holName = holiday.getHolidayName();

            } catch (Exception e) {

            }
            // This runs before the TextWatcher is attached, so filling in the stored name starts
            // no search.
            binding.searchInput.setText(holName);
            binding.searchInput.setSelection(binding.searchInput.length());


            Calendar c = Calendar.getInstance();

            binding.header.setTitle("Update Holiday");
            try {
                // If the stored date does not parse, the picker stays unset and validateInput
                // later flags it as empty.
                c.setTime(DateFormats.dateOnly.parse(holDate));
                binding.datePicker.setDate(c);
            } catch (ParseException e) {
            }
            // Without edit rights the screen becomes view-only: update is hidden, the picker is
            // disabled, the field takes no focus or cursor, and the title drops "Update".
            if (!AppUtils.getLoginInfo().getRightByKey("holiday").isEditAllowed()) {
                binding.footer.setUpdateVisible(false);
                binding.datePicker.setEnabled(false);
                binding.searchInput.setFocusable(false);
                binding.searchInput.setCursorVisible(false);
                binding.searchInput.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));
                binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.header.setTitle("Holiday");
            }
            if (!AppUtils.getLoginInfo().getRightByKey("holiday").isDeleteAllowed()) {
                binding.footer.setDeleteVisible(false);
            }
        }

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires on every change, including programmatic setText, so lastQuery always
                // tracks the field.
                lastQuery = charSequence.toString();
                if (searchEnabled) {
                    // Search only once typing has paused
                    new Handler().postDelayed(() -> {
                        lastSearchTime = System.currentTimeMillis();
                        if (charSequence.toString().equals(lastQuery)) {
                            // Blank text clears the list locally without any request.
                            if (charSequence.toString().trim().isEmpty()) {
                                searchResponse = new SearchHolidayResponse();
                                searchResponse.setData(new ArrayList<>());
                                populateResults();
                            } else {
                                searchHolidays();
                            }
                        }

                    }, 600);
                } else {
                    // Skips only the one change caused by selectSuggestion and re-arms, so the
                    // next edit searches again.
                    searchEnabled = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Date picker listener
        TimeListener timeListener = new TimeListener() {
            @Override
            public void onDateSet(int viewId, Calendar calendar) {
            }

            @Override
            public void onDateCleared(int viewId) {
                SwitchDispatcher.dispatchDateCleared(this, viewId);
            }
        };


        binding.datePicker.setOnDateSelectionListener(timeListener);

    }

    /**
     * Builds a new adapter and layout manager on every call instead of updating the old adapter,
     * so each call fully replaces the list.
     */
    public void populateResults() {
        adapter = new HolidayAdapter(context, searchResponse.getData(), HolidayActivity.this);
        binding.resultList.setHasFixedSize(true);
        binding.resultList.setLayoutManager(new LinearLayoutManager(context));
        binding.resultList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void searchHolidays() {
        // Returns early when checkNetwork fails, and also when the trimmed text is blank, so blank
        // input never reaches the server.
        if (!AppUtils.checkNetwork(context, true))
            return;
        if (binding.searchInput.getText().toString().trim().isEmpty())
            return;

        // Any failure while building or sending the request is swallowed, which leaves the old
        // list in place.
        try {
            JSONObject params = new JSONObject();
            params.put("search_key", binding.searchInput.getText().toString().trim());
            ApiClient.searchHolidayRequest(context, 123, params, HolidayActivity.this);
        } catch (Exception e) {

        }
    }

    public boolean validateInput() {
        // Both checks always run, so an empty date and an empty name are flagged together on one
        // press.
        boolean allValid = true;
        //If date is selected
        if (!binding.datePicker.isSelected()) {
            binding.datePicker.setError(binding.datePicker.getHint() + " can't be empty");
            allValid = false;
        }

        if (binding.searchInput.getText().toString().trim().isEmpty()) {
            binding.searchLayout.setError(binding.searchLayout.getHint() + " can't be empty");
            allValid = false;
        }
        return allValid;
    }

    @Override
    public void onClose() {
        // Closing reports RESULT_CANCELED, unlike a successful save or delete, which reports
        // RESULT_OK.
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onSubmitClicked() {
        if (validateInput()) {
            if (!AppUtils.checkNetwork(context, true)) return;
            JSONObject params = new JSONObject();
            try {
                // Id 0 goes with an add; update sends the stored holiday's id to the same
                // saveHoliday call under request code 12.
                params.put("id", 0);
                // Formats with the same dateOnly format that edit mode used to parse the stored
                // date.
                params.put("dt_holiday", DateFormats.dateOnly.format(binding.datePicker.getDate().getTime()));
                params.put("str_holiday", binding.searchInput.getText().toString().trim());
                // The progress shown here is dismissed in onApiResponse or onError.
                AppUtils.showProgress(context);
                ApiClient.saveHoliday(context, 11, params, HolidayActivity.this);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onUpdateClicked() {
        if (validateInput()) {
            if (!AppUtils.checkNetwork(context, true)) return;
            JSONObject params = new JSONObject();
            try {
                params.put("id", holiday.getId());
                params.put("dt_holiday", DateFormats.dateOnly.format(binding.datePicker.getDate().getTime()));
                params.put("str_holiday", binding.searchInput.getText().toString().trim());
                AppUtils.showProgress(context);
                ApiClient.saveHoliday(context, 12, params, HolidayActivity.this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDeleteClicked() {
        // The network is checked before the dialog appears; the delete request goes out only on
        // YES, and NO does nothing.
        if (!AppUtils.checkNetwork(context, true)) return;
        AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to delete this holiday?", "YES", "NO", new PageEventListener() {
            @Override
            public void onPositiveClicked(int requestCode) {
                JSONObject params = new JSONObject();
                try {
                    params.put("id", holiday.getId());
                    ApiClient.deleteHoliday(context, 13, params, HolidayActivity.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNegativeClicked(int requestCode) {

            }

            @Override
            public void onNeutralClicked(int requestCode) {
                PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
            }
        },  -1, true);
    }

    @Override
    public void onServiceUnavailable(int requestCode, String response) {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, response);
    }

    @Override
    public void onError(int requestCode, VolleyError apiError) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }


    @Override
    public void onApiResponse(int requestCode, String response) {
        // Runs for every response, including searches that never showed progress.
        AppUtils.dismissProgress();
        switch (requestCode) {
            case 123: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Parsed before the status check, so a non-200 reply still replaces
                    // searchResponse even though the list is not redrawn.
                    searchResponse = AppUtils.getGson().fromJson(response, SearchHolidayResponse.class);
                    if (jsonObject.getInt("status_code") == 200) {
                        populateResults();
                    } else
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 11:
            case 12:
            case 13: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("status_code") == 200) {
                        // Add, update and delete share this path: on 200 the server message is
                        // shown as a toast and the screen closes with RESULT_OK; otherwise the
                        // message is shown as an alert.
                        AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                        setResult(RESULT_OK);
                        finish();
                        overridePendingTransition(0, 0);
                    } else
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

    }

    /**
     * position indexes the current searchResponse data, so it must come from the list currently
     * shown.
     */
    public void selectSuggestion(int position) {
        // Must be set before setText so that the resulting onTextChanged skips searching for the
        // chosen name.
        searchEnabled = false;
        binding.searchInput.setText(searchResponse.getData().get(position).getName());
        binding.searchInput.setSelection(binding.searchInput.length());
        searchResponse.setData(new ArrayList<>());
        // Redraws the emptied list after 100 ms instead of straight away.
        new Handler().postDelayed(() -> {
            populateResults();
        }, 100);

        AppUtils.hideKeyboardFromView(binding.searchInput);
        binding.searchInput.clearFocus();
    }
}
