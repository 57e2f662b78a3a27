/*
 * Shows the signed-in user's profile as a form that the hosting UserProfileAdminActivity switches
 * between read-only and editable, and sends edits back to the server. setupViews fills the fields
 * from the login info held by AppUtils, then requests the country and date format lists. Picking a
 * country loads its states and picking a state loads its cities; each list reselects the stored
 * value when its id matches. Submitting validates the form, asks for confirmation and posts the
 * update with request code 50. Any reply to that post refreshes the stored login info, and a
 * status 200 reply also starts photo requests, leaves edit mode and closes the activity.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.UserProfileAdminActivity;
import com.calvoria.biotworld.custom.MySpinnerNew;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.binding.FormFieldsBinding;
import com.calvoria.biotworld.dialog.ItemClickListener;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.CityListResponse;
import com.calvoria.biotworld.model.response.CountryListResponse;
import com.calvoria.biotworld.model.response.DateFormatListResponse;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.model.response.StateListResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts as its own callback only for the profile update (code 50) and the photo calls (code 27).
 * The list loaders and the login-info refresh pass their own anonymous callbacks instead.
 */
public class UserProfileFragment extends Fragment implements View.OnFocusChangeListener, ApiCallback, MainViewListener {

    /**
     * Holds every view of the inflated form. It is set in onCreateView, so no other method may run
     * before the view exists.
     */
    FormFieldsBinding binding;
    /**
     * Assigned in setupViews, not in onCreateView, so every network and dialog call made earlier
     * would receive null.
     */
    Context context;
    /**
     * Picture sent by uploadPhoto when a status 200 update reply arrives; while it is null, that
     * reply may send the delete request instead.
     */
    Bitmap photo;
    /**
     * Both flags must be true for a successful update with no photo to call requestPhotoUpload.
     */
    boolean countryChanged = false, stateChanged = false;
    /**
     * Each of these lists is replaced wholesale by the latest server reply and then handed to the
     * matching spinner.
     */
    ArrayList<CountryListResponse.Country> countries = new ArrayList<>();
    ArrayList<DateFormatListResponse.DateFormat> dateFormats = new ArrayList<>();
    ArrayList<StateListResponse.State> states = new ArrayList<>();
    ArrayList<CityListResponse.City> cities = new ArrayList<>();
    /**
     * Tried first when a city list arrives; defaultCity is tried only if this leaves the city
     * spinner unselected.
     */
    String selectedCity = "";
    String selectedCountry="";
    String selectedState = "";
    UserProfileAdminActivity activity;
    String defaultCity = "";
    /**
     * Index order matters: position 0 maps to hour format 1 and position 1 to hour format 2 when
     * reading and sending the value.
     */
    ArrayList<String> hourFormats = new ArrayList<>();


    /**
     * Walks the view tree recursively. EditTexts are toggled through AppUtils.setInputEditable.
     * MySpinnerNew views are toggled and their children are not visited. A TextInputLayout is
     * skipped itself, but the walk still reaches the field inside it. Every other view gets
     * setEnabled.
     */
    private void setViewsEnabled(View view, boolean enabled) {
        if (view instanceof EditText) {
            int id = view.getId();
            // employee id and timezone fields stay read-only
            if (id != binding.etUserId.getId() && id != binding.etTimezone.getId()) {
                AppUtils.setInputEditable(context, enabled, (TextInputEditText) view);
            }
        } else if (view instanceof MySpinnerNew) {
            MySpinnerNew spinner = (MySpinnerNew) view;
            spinner.setEnabled(enabled);
            // Returning here keeps the recursion below from entering the spinner's own child
            // views.
            return;
        } else if (!(view instanceof TextInputLayout)) {
            view.setEnabled(enabled);
        }

        // An EditText is not a ViewGroup, so the recursion only descends through containers such
        // as formLayout and the TextInputLayouts.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                setViewsEnabled(child, enabled);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cast once here, so this fragment can only be hosted by UserProfileAdminActivity; the
        // edit-mode flag and menu hooks are read from it.
        activity = (UserProfileAdminActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile_nonotp, container, false);
        return binding.getRoot();
    }

    @Override
    public void onApiResponse(int requestCode, String body) {
        // Runs for every request code, so a photo reply (code 27) also closes the progress dialog
        // even though nothing else handles it.
        AppUtils.dismissProgress();
        if (requestCode == 50) {
            try {

                // Called before the body is parsed, so the stored login info is refreshed even
                // when the status is not 200 or the body fails to parse.
                fetchLoginInfo();
                JSONObject jsonObject = new JSONObject(body);
                if (jsonObject.getInt("status_code") == 200) {
                    AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                    // A selected photo is uploaded after the profile update succeeds (the activity
                    // uploads the one picked there). Both upload paths use request code 27, which
                    // the branch above does not handle.
                    activity.uploadPhoto();
                    if (photo != null) {
                        uploadPhoto();
                    } else if (countryChanged && stateChanged) {
                        requestPhotoUpload();
                    }
                    // After the photo requests have been sent, the form is locked and hidden
                    // again, and the activity is finished. The replies to code 27 therefore arrive
                    // after the screen has started closing.
                    activity.exitEditMode();
                    setViewsEnabled(binding.formLayout, false);
                    binding.submitButton.setVisibility(View.GONE);
                    activity.finish();
                } else {
                    // A non-200 status keeps the form in edit mode and shows the server message,
                    // so the user can correct the values and submit again.
                    AppUtils.showAlert(context, jsonObject.getString("message"));
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Despite its name, this sends the delete-photo request, using the same code 27 as
     * uploadPhoto.
     */
    public void requestPhotoUpload() {
        ApiClient.deleteProfilePhoto(context, 27, this);
    }

    /**
     * Restores the form from the stored login info, which is how Cancel throws away unsaved edits.
     * Country and date format are reselected by reloading their lists rather than by setting them
     * directly.
     */
    public void populateFields() {
        binding.etUserId.setText(String.valueOf(AppUtils.getLoginInfo().getEmpID()));
        binding.etFirstName.setText(AppUtils.getLoginInfo().getStr_name());
        binding.etLastName.setText(AppUtils.getLoginInfo().getStr_lastname());
        binding.etAddress.setText(AppUtils.getLoginInfo().getAddress());
        binding.etZipCode.setText(AppUtils.getLoginInfo().getZipcode());
        binding.etGst.setText(AppUtils.getLoginInfo().getGstNumber());
        binding.etTimezone.setText(AppUtils.formatTimeZone(AppUtils.getLoginInfo().getTimezone()));
        // Stored hour format 1 selects index 0 ("12 Hours Format") and 2 selects index 1 ("24
        // Hours Format").
        binding.spinnerFive.setSelection(AppUtils.getLoginInfo().getHrFormat() - 1);
        loadCountries();
        loadDateFormats();
        // Reapplied because callers may have enabled the form; these two fields stay read-only
        // regardless of mode.
        AppUtils.setInputEditable(context, false, binding.etTimezone);
        AppUtils.setInputEditable(context, false, binding.etUserId);
        // In edit mode the submit button stays visible; otherwise it is hidden.
        binding.submitButton.setVisibility(activity.editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {


        if (v instanceof EditText) {

            if (hasFocus) {
                EditText et = (EditText) v;
                // Moves the cursor to the end of the existing text, so typing appends instead of
                // landing at the start.
                et.setSelection(et.getText().toString().length());
                // Each focus gain reapplies the activity's edit mode to the whole form, which
                // keeps the enabled state in step if the mode changed elsewhere.
                setViewsEnabled(binding.formLayout, activity.editMode);


            }
        }
    }

    public void loadCities() {
        // Uses request code 57 and the id of the state currently picked in spinnerFour, so it must
        // only run after a state is selected.
        ApiClient.getCityList(context, 57, ((StateListResponse.State) binding.spinnerFour.getSelectedItemObject()).getId(), new ApiCallback() {
            @Override
            public void onApiResponse(int requestCode, String body) {

                try {
                    CityListResponse response = AppUtils.getGson().fromJson(body, CityListResponse.class);
                    // A non-200 reply returns early and leaves the previous city list and
                    // selection unchanged.
                    if (response.getStatus_code() != 200) {
                        return;
                    }
                    cities = response.getData();
                    binding.spinnerOne.setData(cities);
                    binding.spinnerOne.setSelection(selectedCity);

                    // Fallback: when selectedCity matches nothing, defaultCity is tried next.
                    if (!binding.spinnerOne.isSelected()) {
                        binding.spinnerOne.setSelection(defaultCity);
                    }


                } catch (Exception e) {
                    e.printStackTrace();

                    return;
                }


                // A final pass selects the city whose id equals the stored city, and the first
                // match wins. A non-numeric stored value throws NumberFormatException, which is
                // ignored, so the earlier selection stands.
                try {
                    for (int i = 0; i < cities.size(); i++) {
                        if (cities.get(i).getId() == Integer.parseInt(AppUtils.getLoginInfo().getCity())) {
                            binding.spinnerOne.setSelection(i);
                            return;
                        }
                    }
                } catch (Exception ignored) {

                }

            }

            // Network errors for the city list are dropped silently; the spinner keeps whatever
            // data it had.
            @Override
            public void onError(int requestCode, VolleyError error) {
            }
        });
    }

    public void loadCountries() {

        // Request code 55. The reply fills spinnerTwo; selecting a country there clears the state
        // and city spinners and loads states through the listener set in setupViews.
        ApiClient.getCountryList(context, 55, new ApiCallback() {
            @Override
            public void onApiResponse(int requestCode, String body) {

                try {
                    CountryListResponse response = AppUtils.getGson().fromJson(body, CountryListResponse.class);
                    if (response.getStatus_code() != 200) {
                        return;
                    }
                    countries = response.getData();
                    binding.spinnerTwo.setData(countries);

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }


                try {
                    for (int i = 0; i < countries.size(); i++) {
                        // The stored country is a string and is parsed for each item. For example,
                        // a stored "101" selects the item whose id is 101, and the loop stops at
                        // that first match.
                        if (countries.get(i).getId() == Integer.parseInt(AppUtils.getLoginInfo().getCountry())) {
                            binding.spinnerTwo.setSelection(i);
                            return;
                        }
                    }
                } catch (Exception ignored) {

                }


            }

            @Override
            public void onError(int requestCode, VolleyError error) {
            }
        });




    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // Edit enables every field except user id and timezone and shows the submit button. Cancel
        // reloads the stored values before disabling the form, so edits are lost.
        if (item.getItemId() == R.id.action_edit) {
            setViewsEnabled(binding.formLayout, true);
            binding.submitButton.setVisibility(View.VISIBLE);

        } else if (item.getItemId() == R.id.action_cancel) {
            populateFields();
            setViewsEnabled(binding.formLayout, false);
            binding.submitButton.setVisibility(View.GONE);

        }
    }

    public void loadDateFormats() {
        // Request code 62. Items are matched by their web format string, not by id, against the
        // stored web date format.
        ApiClient.getDateFormatList(context, 62, new ApiCallback() {


            @Override
            public void onApiResponse(int requestCode, String body) {

                try {
                    DateFormatListResponse response = AppUtils.getGson().fromJson(body, DateFormatListResponse.class);
                    if (response.getStatus_code() != 200) {
                        return;
                    }
                    dateFormats = response.getData();
                    binding.spinnerThree.setData(dateFormats);

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }


                try {
                    for (int i = 0; i < dateFormats.size(); i++) {
                        // The loop stops at the first item whose web format equals the stored one;
                        // if none matches, the spinner keeps whatever selection it already had.
                        if (dateFormats.get(i).getWebFormat().equals(AppUtils.getLoginInfo().getWebDateFormat())) {
                            binding.spinnerThree.setSelection(i);
                            return;
                        }
                    }
                } catch (Exception ignored) {

                }


            }

            @Override
            public void onError(int requestCode, VolleyError error) {
            }
        });


    }

    public void fetchLoginInfo() {
        // Skipped entirely when there is no network, so the stored login info can stay stale after
        // an update.
        if (AppUtils.checkNetwork(context, false)) {
            ApiClient.fetchLoginInfo(context, 42, new ApiCallback() {
                @Override
                public void onApiResponse(int requestCode, String body) {

                    try {
                        Log.e("Response", body);
                        JSONObject jsonObject = new JSONObject(body);
                        // Only the "data" member is parsed into GetLoginInfo and saved. A non-200
                        // status or a parse failure leaves the saved info untouched.
                        if (jsonObject.getInt("status_code") == 200) {
                            String jsonArray = jsonObject.getString("data");
                            GetLoginInfo getLoginInfo = AppUtils.getGson().fromJson(jsonArray, GetLoginInfo.class);
                            AppUtils.saveLoginInfo(getLoginInfo);
                        }
                    } catch (Exception e) {
                        return;
                    }


                }

                @Override
                public void onError(int requestCode, VolleyError error) {

                }
            });
        }
    }

    public void loadStates() {
        // Request code 56, keyed by the id of the country currently picked in spinnerTwo.
        ApiClient.getStateList(context, 56, ((CountryListResponse.Country) binding.spinnerTwo.getSelectedItemObject()).getId(), new ApiCallback() {


            @Override
            public void onApiResponse(int requestCode, String body) {

                try {
                    StateListResponse response = AppUtils.getGson().fromJson(body, StateListResponse.class);
                    if (response.getStatus_code() != 200) {
                        return;
                    }
                    states = response.getData();
                    binding.spinnerFour.setData(states);

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Reselects the stored state by numeric id, in the same way loadCountries does.
                // Selecting a state then clears the city and triggers loadCities through the
                // spinnerFour listener.
                try {
                    for (int i = 0; i < states.size(); i++) {
                        if (states.get(i).getId() == Integer.parseInt(AppUtils.getLoginInfo().getState())) {
                            binding.spinnerFour.setSelection(i);
                            return;
                        }
                    }
                } catch (Exception ignored) {

                }


            }

            @Override
            public void onError(int requestCode, VolleyError error) {
            }
        });

    }

    /**
     * Reached only for requests that passed this fragment as the callback: the profile update and
     * the two photo calls.
     */
    @Override
    public void onError(int requestCode, VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    /**
     * Called for non-admin users. It hides address, zip code, GST, the three location spinners,
     * timezone, date format and hour format, leaving name and read-only details.
     */
    public void hideOptionalFields() {
        binding.etAddress.setVisibility(View.GONE);
        binding.etZipCode.setVisibility(View.GONE);
        binding.etGst.setVisibility(View.GONE);
        binding.spinnerTwo.setVisibility(View.GONE);
        binding.spinnerFour.setVisibility(View.GONE);
        binding.spinnerOne.setVisibility(View.GONE);
        binding.etTimezone.setVisibility(View.GONE);
        binding.spinnerThree.setVisibility(View.GONE);
        binding.spinnerFive.setVisibility(View.GONE);

    }

    public void setupViews() {
        // Every other method depends on this assignment, so this method has to run before any of
        // them.
        context = getActivity();
        binding.etUserId.setOnFocusChangeListener(this);
        binding.etFirstName.setOnFocusChangeListener(this);
        binding.etLastName.setOnFocusChangeListener(this);
        binding.etAddress.setOnFocusChangeListener(this);
        binding.etZipCode.setOnFocusChangeListener(this);
        binding.etGst.setOnFocusChangeListener(this);
        binding.etUserId.setText(String.valueOf(AppUtils.getLoginInfo().getEmpID()));
        binding.etFirstName.setText(AppUtils.getLoginInfo().getStr_name());
        binding.etLastName.setText(AppUtils.getLoginInfo().getStr_lastname());
        binding.etAddress.setText(AppUtils.getLoginInfo().getAddress());
        binding.etZipCode.setText(AppUtils.getLoginInfo().getZipcode());
        binding.etGst.setText(AppUtils.getLoginInfo().getGstNumber());
        binding.etTimezone.setText(AppUtils.formatTimeZone(AppUtils.getLoginInfo().getTimezone()));
        binding.inputReportingManager.setText(AppUtils.getLoginInfo().getReporting_manager_name());
        // Department, designation and date of birth are hidden when null or empty rather than
        // shown as blank fields.
        if (AppUtils.getLoginInfo().getStr_department() != null && !AppUtils.getLoginInfo().getStr_department().isEmpty()) {
            binding.inputDepartment.setText(AppUtils.getLoginInfo().getStr_department());
        } else {
            binding.inputDepartment.setVisibility(View.GONE);
        }
        if (AppUtils.getLoginInfo().getStr_designation() != null && !AppUtils.getLoginInfo().getStr_designation().isEmpty()) {
            binding.inputDesignation.setText(AppUtils.getLoginInfo().getStr_designation());
        } else {
            binding.inputDesignation.setVisibility(View.GONE);
        }

        if (AppUtils.getLoginInfo().getDt_dob() != null && !AppUtils.getLoginInfo().getDt_dob().isEmpty()) {
            binding.inputDob.setText(AppUtils.formatAppDate(AppUtils.getLoginInfo().getDt_dob()));
        } else {
            binding.inputDob.setVisibility(View.GONE);
        }

        // The value from getDt_doj is shown here after formatAppDate.
        binding.extraField.setText(AppUtils.formatAppDate(AppUtils.getLoginInfo().getDt_doj()));
        binding.topRow.setVisibility(View.GONE);
        // Registers this fragment so the activity forwards edit and cancel menu clicks to
        // onMenuItemSelected.
        activity.setMenuListener(this);
        hourFormats = new ArrayList<>();
        hourFormats.add("12 Hours Format");
        hourFormats.add("24 Hours Format");
        binding.spinnerFive.setData(hourFormats);
        // The same index mapping as in populateFields: stored value minus one gives the spinner
        // position.
        binding.spinnerFive.setSelection(AppUtils.getLoginInfo().getHrFormat() - 1);


        binding.spinnerTwo.setInternetMust(true);
        binding.spinnerTwo.setOnItemSelectionListener(new ItemClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {


            }

            @Override
            public void onItemSelected(View parent, int position, Object item, int spinnerId) {
                // A new country invalidates the chosen state and city, so both are cleared before
                // the state list for the new country is requested.
                binding.spinnerFour.setSelection(-1);
                binding.spinnerOne.setSelection(-1);

                loadStates();
            }
        });
        binding.spinnerFour.setOnItemSelectionListener(new ItemClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onItemSelected(View parent, int position, Object item, int spinnerId) {
                // A new state invalidates the chosen city, so it is cleared before that state's
                // cities are requested.
                binding.spinnerOne.setSelection(-1);

                loadCities();
            }

        });

        binding.etTimezone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        binding.submitButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {


            @Override
            public void onComplete(RippleView c) {


                // Nothing is sent when validation fails; the errors set by validateInputs stay
                // visible under the fields.
                if (validateInputs()) {
                    // The update is sent only after the user confirms; the callback's
                    // onPositiveClicked triggers submitUpdate.
                    AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to update?", "YES", "NO", new PageEventListener() {


                        @Override
                        public void onPositiveClicked(int requestCode) {
                            submitUpdate();
                        }
                    }, 0, false);
                }

            }
        });


        // Only countries and date formats are requested here. States and cities follow once a
        // country and then a state are selected.
        loadCountries();
        loadDateFormats();


        if (!AppUtils.isAdminUser()) {
            hideOptionalFields();
        }


        // The hiding above and this enable pass both run last, so the form opens in whatever mode
        // the activity is in. The next two lines then make user id and timezone read-only again.
        setViewsEnabled(binding.formLayout, activity.editMode);
        AppUtils.setInputEditable(context, false, binding.etTimezone);
        AppUtils.setInputEditable(context, false, binding.etUserId);
        binding.submitButton.setVisibility(activity.editMode ? View.VISIBLE : View.GONE);
    }

    public void submitUpdate() {
        // Passes true to checkNetwork, unlike fetchLoginInfo, which passes false.
        if (AppUtils.checkNetwork(context, true)) {
            try {
                JSONObject jsonObject = new JSONObject();
                // Mobile number, company and email come from the stored login info, not from the
                // form, so this update never changes them.
                jsonObject.put("mobileno", AppUtils.getLoginInfo().getMobileno());
                jsonObject.put("str_company", AppUtils.getLoginInfo().getCompanyName());
                jsonObject.put("email", AppUtils.getLoginInfo().getEmail());
                jsonObject.put("str_name", binding.etFirstName.getText().toString().trim());
                jsonObject.put("str_lastname", binding.etLastName.getText().toString().trim());
                jsonObject.put("str_address", binding.etAddress.getText().toString().trim());
                // The location fields send spinner item ids. A spinner with no selected item makes
                // the cast or getId fail, and the catch below then ends the submit without sending
                // anything.
                jsonObject.put("str_city", ((CityListResponse.City) binding.spinnerOne.getSelectedItemObject()).getId());
                jsonObject.put("str_state", ((StateListResponse.State) binding.spinnerFour.getSelectedItemObject()).getId());
                jsonObject.put("str_country", ((CountryListResponse.Country) binding.spinnerTwo.getSelectedItemObject()).getId());
                // validateInputs lets only 6 digits through, for example "560001" becomes 560001.
                jsonObject.put("int_zipcode", Integer.parseInt(binding.etZipCode.getText().toString().trim()));
                jsonObject.put("gst_number", binding.etGst.getText().toString().trim().toUpperCase());
                jsonObject.put("dt_dateformat", binding.spinnerThree.getSelectedItem());
                // Position 0 ("12 Hours Format") is sent as 1 and position 1 as 2.
                jsonObject.put("tint_hrs_format", binding.spinnerFive.getSelectedItemPosition() + 1);
                jsonObject.put("tint_hrs_format", binding.spinnerFive.getSelectedItemPosition() + 1);
                jsonObject.put("int_update_type", 4);
                // The progress dialog is shown only after the body is built, so an exception above
                // leaves no dialog open. onApiResponse or onError dismisses it.
                AppUtils.showProgress(context);
                ApiClient.updateProfile(context, 50, jsonObject, this);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void uploadPhoto() {
        // Sends the photo field with code 27; its reply reaches onApiResponse or onError here.
        ApiClient.uploadProfilePhoto(context, 27, photo, this);
    }

    public boolean validateInputs() {
        // Every check runs without stopping early, so all invalid fields show their errors at the
        // same time.
        boolean isValidated = true;
        binding.inputFirstName.setError(null);
        binding.inputAddress.setError(null);
        binding.inputZipcode.setError(null);
        // The first name is not trimmed before this check, so a value of only spaces passes.
        if (binding.etFirstName.getText().toString().isEmpty()) {
            isValidated = false;
            binding.inputFirstName.setError(binding.inputFirstName.getHint() + " can't be empty");
        }

        if (binding.etAddress.getText().toString().isEmpty()) {
            isValidated = false;
            binding.inputAddress.setError(binding.inputAddress.getHint() + " can't be empty");
        }


        // Spinner errors read the spinner's hint. For example, with hint "City" the message
        // becomes "City can't be empty".
        if (!binding.spinnerOne.isSelected()) {
            isValidated = false;
            binding.spinnerOne.setError(binding.spinnerOne.getHint() + " can't be empty");
        }

        if (!binding.spinnerFour.isSelected()) {
            isValidated = false;
            binding.spinnerFour.setError(binding.spinnerFour.getHint() + " can't be empty");
        }

        if (!binding.spinnerTwo.isSelected()) {
            isValidated = false;
            binding.spinnerTwo.setError(binding.spinnerTwo.getHint() + " can't be empty");
        }


        // The zip code must be exactly 6 digits.
        if (binding.etZipCode.getText().toString().isEmpty()) {
            isValidated = false;
            binding.inputZipcode.setError(binding.inputZipcode.getHint() + " can't be empty");
        } else if (binding.etZipCode.getText().toString().length() != 6 || !TextUtils.isDigitsOnly(binding.etZipCode.getText().toString())) {
            isValidated = false;
            binding.inputZipcode.setError(binding.inputZipcode.getHint() + " is not valid");
        }


        // GST is optional, so empty text passes. isValidGstNumber trims and upper-cases the
        // text itself, as submit sends it.
        if (binding.etGst.getText().toString().trim().isEmpty() || AppUtils.isValidGstNumber(binding.etGst.getText().toString())) {
            // The GST error is reset here; the text field errors are reset at the start of this
            // method.
            binding.inputGst.setError("");
        } else {
            isValidated = false;
            binding.inputGst.setError("GST number is not valid");
        }
        // This is true only when no check above set an error; the submit button's listener reads
        // it before asking for confirmation.
        return isValidated;
    }
}
