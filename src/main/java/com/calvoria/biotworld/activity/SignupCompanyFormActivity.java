/*
 * Runs a company signup form. onCreate binds the layout and calls setupListeners, which wires
 * every control and then loads the country list. A successful country load starts a timezone
 * lookup that preselects the device's country. That selection flows through the spinner listeners
 * into state and then city loading, and a six-digit zipcode lookup can also preselect state and
 * city. The save button validates the form, then posts a registration request (code 30) built from
 * the fields plus contact data from the launching intent; success chains a login-info fetch (code
 * 42) that saves the session and opens SubscriptionPlansActivity.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.EmployeeFormBinding2;
import com.calvoria.biotworld.dialog.ItemClickListener;
import com.calvoria.biotworld.model.MyTimezone;
import com.calvoria.biotworld.model.SearchTimezone;
import com.calvoria.biotworld.model.response.CityListResponse;
import com.calvoria.biotworld.model.response.CountryListResponse;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.model.response.IndiaPincodeResponse;
import com.calvoria.biotworld.model.response.StateListResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.PasswordStrength;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.databinding.DataBindingUtil;

/**
 * Implements ApiCallback only for the registration and login-info requests, which pass this; every
 * lookup request uses its own anonymous callback, so only codes 30 and 42 reach onApiResponse
 * here.
 */
public class SignupCompanyFormActivity extends AppCompatActivity implements ApiCallback {

    /**
     * Assigned in onCreate before setupListeners runs, and every listener and callback below reads
     * views through it.
     */
    EmployeeFormBinding2 binding;
    /**
     * Set as the first step of setupListeners; every ApiClient call and color lookup uses it, so
     * no load may run before setupListeners.
     */
    Context context;
    /**
     * Each list is replaced as a whole by a successful response; loadTimezone scans countries to
     * turn a country id into a spinner index.
     */
    ArrayList<CountryListResponse.Country> countries = new ArrayList<>();
    ArrayList<StateListResponse.State> states = new ArrayList<>();
    ArrayList<CityListResponse.City> cities = new ArrayList<>();
    SearchTimezone searchTimezone;
    /**
     * Starts from the device zone ID, gets its numeric id from loadTimezone or is replaced from
     * the picker result; that id is what submitSignup sends as str_timezone.
     */
    MyTimezone myTimezone;
    /**
     * These four strings stay empty until a pincode lookup finds a post office, and go back to
     * empty when a lookup finds none; loadCities reads the taluk and district to preselect a city.
     */
    String pincodeTaluk = "";
    String pincodeState = "";
    String pincodeCountry = "";
    String pincodeDistrict = "";

    /**
     * Requests the country list with code 55; on status 200 it fills and enables the country
     * spinner and only then calls loadTimezone, because that lookup searches the freshly stored
     * countries for the index to select.
     */
    public void loadCountries(){
        ApiClient.getCountryList(context, 55, new ApiCallback() {
            @Override
            public void onApiResponse(int responseCode, String response) {
                try {
                    CountryListResponse countryListResponse = AppUtils.getGson().fromJson(response, CountryListResponse.class);
                    // Any other status, or a parse failure caught below, keeps the old list and
                    // never starts the timezone lookup.
                    if (countryListResponse.getStatus_code() == 200) {
                        countries = countryListResponse.getData();
                        binding.countrySpinner.setData(countries);
                        binding.countrySpinner.setEnabled(true);
                        loadTimezone();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int requestCode, VolleyError error) {

            }
        });
    }

    /**
     * Called from the country selection listener after state and city are cleared, so it needs a
     * selected country to cast; it requests states for that country's id with code 56.
     */
    public void loadStates(){
        CountryListResponse.Country selectedCountry = (CountryListResponse.Country) binding.countrySpinner.getSelectedItemObject();
        ApiClient.getStateList(context, 56, selectedCountry.getId(), new ApiCallback() {
            @Override
            public void onApiResponse(int responseCode, String response) {
                try {
                    StateListResponse stateListResponse = AppUtils.getGson().fromJson(response, StateListResponse.class);
                    if (stateListResponse.getStatus_code() == 200) {
                        states = stateListResponse.getData();
                        // No state is chosen here; a state is preselected only by the zipcode
                        // lookup, which calls setSelection with the pincode state name.
                        binding.stateSpinner.setData(states);
                        binding.stateSpinner.setEnabled(true);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int requestCode, VolleyError error) {

            }
        });
    }

    /**
     * Requests cities for the selected state with code 57, then tries to preselect a city from the
     * last pincode lookup. The taluk name is tried first; if the spinner still reports no
     * selection the district is tried. Both strings are empty when no pincode has been looked up.
     */
    public void loadCities(){
        StateListResponse.State selectedState = (StateListResponse.State) binding.stateSpinner.getSelectedItemObject();
        ApiClient.getCityList(context, 57, selectedState.getId(), new ApiCallback() {
            @Override
            public void onApiResponse(int responseCode, String response) {
                try {
                    CityListResponse cityListResponse = AppUtils.getGson().fromJson(response, CityListResponse.class);
                    if (cityListResponse.getStatus_code() == 200) {
                        cities = cityListResponse.getData();
                        binding.citySpinner.setData(cities);
                        binding.citySpinner.setEnabled(true);
                        binding.citySpinner.setSelection(pincodeTaluk);
                        if(!binding.citySpinner.isSelected()){
                            binding.citySpinner.setSelection(pincodeDistrict);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int requestCode, VolleyError error) {

            }
        });
    }

    /**
     * Sends the device zone ID, such as "Asia/Kolkata", with code 54 and reads data.timezoneId and
     * data.countryId from the reply. The timezone id is stored on myTimezone and the display text
     * is written to the field even when no country matches.
     */
    public void loadTimezone(){
        ApiClient.getTimezoneInfo(context, 54, Calendar.getInstance().getTimeZone().getID(), new ApiCallback() {
            @Override
            public void onApiResponse(int responseCode, String response) {
                JSONObject mainObject;
                try {
                    mainObject = new JSONObject(response);
                    if (mainObject.getInt("status_code") == 200) {
                        // myTimezone was created in setupListeners before loadCountries started
                        // this chain, so it is set by the time this reply arrives.
                        myTimezone.setId((mainObject.getJSONObject("data").getInt("timezoneId")));
                        // Linear scan for the returned country id; with country ids [3, 7, 9] and
                        // countryId 7 it selects index 1, which fires the country listener and so
                        // loads that country's states.
                        for (int i = 0; i < countries.size(); i++) {
                            if (countries.get(i).getId() == mainObject.getJSONObject("data").getInt("countryId")) {
                                binding.countrySpinner.setSelection(i);
                                break;
                            }
                        }
                        binding.timezoneField.setText(myTimezone.getDisplayText());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(int requestCode, VolleyError error) {

            }
        });
    }

    /**
     * Every check runs instead of stopping at the first failure, so all errors show at once; the
     * result is true only if no check cleared isValid. Empty checks use untrimmed text, so a name
     * of only spaces passes.
     */
    public boolean validateForm() {

        boolean isValid = true;
        if (binding.nameField.getText().toString().isEmpty()) {
            binding.nameLayout.setError(binding.nameLayout.getHint() + " can't be empty");
            isValid = false;
        }

        if (binding.companyField.getText().toString().isEmpty()) {
            binding.companyLayout.setError(binding.companyLayout.getHint() + " can't be empty");
            isValid = false;
        }

        // The password branch is a chain. An empty value fails first, then a trimmed length
        // outside 5 to 15 (for example "abcd" with 4 fails and "abcde" with 5 passes). Only after
        // both pass is the confirm field looked at: a filled confirm must equal the password
        // exactly, untrimmed, and an empty confirm sets its own error.
        if (binding.passwordField.getText().toString().isEmpty()) {
            binding.passwordLayout.setError(binding.passwordLayout.getHint() + " can't be empty");
            isValid = false;
        }else if(binding.passwordField.getText().toString().trim().length() < 5 || binding.passwordField.getText().toString().trim().length() > 15){
            binding.passwordLayout.setError("Passwords length must be within 5-15");
            isValid = false;
        }else if(!binding.confirmPasswordField.getText().toString().isEmpty()){
            if(!binding.passwordField.getText().toString().equals(binding.confirmPasswordField.getText().toString())){
                binding.confirmPasswordLayout.setError("Confirm password does not match with password");
                isValid = false;
            }
        }
        else {
            binding.confirmPasswordLayout.setError(binding.confirmPasswordLayout.getHint() + " can't be empty");
            isValid = false;
        }

        if (binding.addressField.getText().toString().isEmpty()) {
            binding.addressLayout.setError(binding.addressLayout.getHint() + " can't be empty");
            isValid = false;
        }

        if (binding.timezoneField.getText().toString().isEmpty()) {
            binding.timezoneLayout.setError(binding.timezoneLayout.getHint() + " can't be empty");
            isValid = false;
        }

        // The three spinners are judged by their own isSelected state, not by any text field, so a
        // value counts only when an item is chosen from the loaded list.
        if (!binding.citySpinner.isSelected()) {
            binding.citySpinner.setError(binding.citySpinner.getHint() + " can't be empty");
            isValid = false;
        }

        if (!binding.stateSpinner.isSelected()) {
            binding.stateSpinner.setError(binding.stateSpinner.getHint() + " can't be empty");
            isValid = false;
        }

        if (!binding.countrySpinner.isSelected()) {
            binding.countrySpinner.setError(binding.countrySpinner.getHint() + " can't be empty");
            isValid = false;
        }

        if (binding.zipcodeField.getText().toString().isEmpty()) {
            binding.zipcodeLayout.setError(binding.zipcodeLayout.getHint() + " can't be empty");
            isValid = false;
        }

        // GST is optional: blank after trimming passes and clears the error, while any other text
        // must pass AppUtils.isValidGstNumber. This is the only field whose error is cleared
        // inside validateForm; the others are cleared by their text watchers.
        if(!binding.gstField.getText().toString().trim().isEmpty() && !AppUtils.isValidGstNumber(binding.gstField.getText().toString())){
            binding.gstLayout.setError("GST number is not valid");
            isValid = false;
        }else{
            binding.gstLayout.setError("");
        }

        return isValid;
    }

    /**
     * Builds and posts the registration request with code 30 and this activity as callback. Mobile
     * number, email and country code come from the JSON_REQUEST string extra of the launching
     * intent, not from this form. A missing key or an empty spinner throws inside the try and is
     * only printed, and because showProgress comes after every put, no progress dialog is left
     * showing in that case.
     */
    public void submitSignup() {

        if (AppUtils.checkNetwork(context, true)) {
            try {
                Bundle bundle = getIntent().getExtras();
                JSONObject oTPRequestObject = new JSONObject(bundle.getString("JSON_REQUEST"));

                JSONObject requestObject = new JSONObject();
                requestObject.put("str_name", binding.nameField.getText().toString().trim());
                requestObject.put("str_company", binding.companyField.getText().toString().trim());
                // Trimmed before sending, matching the trimmed length that validateForm checked.
                requestObject.put("password", binding.passwordField.getText().toString().trim());
                requestObject.put("str_address", binding.addressField.getText().toString().trim());
                requestObject.put("str_city", ((CityListResponse.City) binding.citySpinner.getSelectedItemObject()).getId());
                requestObject.put("str_state", ((StateListResponse.State) binding.stateSpinner.getSelectedItemObject()).getId());
                requestObject.put("str_country", ((CountryListResponse.Country) binding.countrySpinner.getSelectedItemObject()).getId());
                requestObject.put("int_zipcode", binding.zipcodeField.getText().toString().trim());
                requestObject.put("str_timezone", myTimezone.getId());
                requestObject.put("mobileno", oTPRequestObject.getString("mobileno"));
                requestObject.put("email", oTPRequestObject.getString("email"));
                requestObject.put("country_code", oTPRequestObject.getString("country_code"));
                // Upper-cased so a GST number typed in lower case is sent in capitals; a blank
                // field sends an empty string.
                requestObject.put("gst_number", binding.gstField.getText().toString().trim().toUpperCase());

                AppUtils.showProgress(context);
                ApiClient.registerCompany(context, 30, requestObject, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Two-step completion. For code 30 a 200 status keeps the progress dialog up and starts the
     * login-info fetch with code 42; for code 42 the dialog is dismissed, data is parsed into
     * GetLoginInfo and saved, LOGGED_IN is set and the subscription plans screen opens. Any other
     * status shows the server's message as a toast.
     */
    @Override
    public void onApiResponse(int requestCode, String responseString) {
        JSONObject mainObject;
        GetLoginInfo loginInfo;
        String msg;
        switch (requestCode) {
            case 30:
                try {
                    mainObject = new JSONObject(responseString);
                    if (mainObject.getInt("status_code") == 200) {
                        // The full registration response is stored before the follow-up fetch
                        // starts, so it is kept even if that fetch later fails.
                        AppConfig.putString("LOGGED_USER", responseString);
                        ApiClient.fetchLoginInfo(context, 42, this);
                    } else {
                        AppUtils.dismissProgress();
                        msg = mainObject.getString("message");
                        AppUtils.showToast(context, msg);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 42:
                try {
                    AppUtils.dismissProgress();
                    mainObject = new JSONObject(responseString);
                    if (mainObject.getInt("status_code") == 200) {
                        loginInfo = AppUtils.getGson().fromJson(mainObject.getString("data"), GetLoginInfo.class);
                        AppUtils.saveLoginInfo(loginInfo);
                        AppConfig.putBoolean("LOGGED_IN", true);
                        AppUtils.startActivityTransition(this, SubscriptionPlansActivity.class, false, false, null);
                    } else {
                        AppUtils.dismissProgress();
                        msg = mainObject.getString("message");
                        AppUtils.showToast(context, msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Reached only by requests that passed this as callback, the registration and login-info
     * calls, so it closes the progress dialog that submitSignup opened.
     */
    @Override
    public void onError(int i, VolleyError volleyError) {
        AppUtils.dismissProgress();
        AppUtils.showToast(context, "Something went wrong, please try again later");
    }

    /**
     * Order matters: context is set first because every later call uses it, the timezone objects
     * are built before loadCountries because that chain ends in loadTimezone writing to
     * myTimezone, and loadCountries runs last.
     */
    public void setupListeners(){
        context = this;
        binding.countrySpinner.setInternetMust(true);
        binding.countrySpinner.setOnItemSelectionListener(new ItemClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onItemSelected(View parent, int position, Object item, int spinnerId) {
                // Choosing a country clears and disables state and city before loadStates, so a
                // city from the previous country cannot be submitted while new states are loading.
                binding.stateSpinner.setSelection(-1);
                binding.citySpinner.setSelection(-1);
                binding.stateSpinner.setEnabled(false);
                binding.citySpinner.setEnabled(false);
                loadStates();
            }
        });

        binding.stateSpinner.setOnItemSelectionListener(new ItemClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onItemSelected(View parent, int position, Object item, int spinnerId) {
                // Choosing a state does the same for city alone before loadCities replaces its
                // list.
                binding.citySpinner.setSelection(-1);
                binding.citySpinner.setEnabled(false);
                loadCities();
            }
        });

        binding.passwordInfoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default colors are set before the QuickAction is constructed, then the instance
                // colors are set as well; the popup holds one action item with the password hint
                // text and is anchored to the info icon.
                me.piruin.quickaction.QuickAction.setDefaultColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null));
                me.piruin.quickaction.QuickAction.setDefaultTextColor(-1);
                me.piruin.quickaction.QuickAction passwordHints = new me.piruin.quickaction.QuickAction(context, 1);
                passwordHints.setColorRes(R.color.colorAccent);
                passwordHints.setTextColorRes(R.color.white);
                passwordHints.addActionItem(new me.piruin.quickaction.ActionItem(6,
                        "# Minimum 8 characters              \n" +
                                "# At least one Upper-case letter\n" +
                                "# At least one Lower-case letter\n" +
                                "# At least one number                \n" +
                                "# At least one special character"));
                passwordHints.show(binding.passwordInfoIcon);
            }
        });

        // Whitespace-rejecting filter; it is created but never attached to a field.
        new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };

        // The save action fires after the ripple animation completes; it checks the network here
        // and again inside submitSignup, and submits only when validateForm reports every field
        // valid.
        binding.saveRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                if (AppUtils.checkNetwork(context, true)) {
                    if (validateForm()) {
                        submitSignup();
                    }
                }
            }
        });

        // The device zone ID is read once here for both timezone objects; loadTimezone reads it
        // again for its request.
        String timeZoneID = Calendar.getInstance().getTimeZone().getID();
        searchTimezone = new SearchTimezone(timeZoneID, false);
        myTimezone = new MyTimezone();
        myTimezone.setTimezone(timeZoneID);

        // Opens the picker with request code 2, passing the current numeric id and zone string as
        // defaults; onActivityResult handles the answer.
        binding.timezoneField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent timezoneIntent = new Intent(SignupCompanyFormActivity.this, TimeZonePickerNewActivity.class);
                Bundle timezoneBundle = new Bundle();
                timezoneBundle.putInt("DEFAULT_TIMEZONE", myTimezone.getId());
                timezoneBundle.putString("DEFAULT_TIMEZONE_STR", myTimezone.getTimezone());
                timezoneIntent.putExtras(timezoneBundle);
                startActivityForResult(timezoneIntent, 2);
            }
        });

        setupTextWatchers();

        binding.passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke clears the error and moves the cursor to the end of the text
                // before the strength bars are recolored.
                binding.passwordLayout.setErrorEnabled(false);
                binding.passwordField.setSelection(s.toString().length());
                // The score is a code, not a count; only 110 and 112 to 115 are matched below, and
                // any other value leaves the text and bars as they were.
                int pwStrength = PasswordStrength.strengthScore(s.toString());
                // The strength row is hidden when the trimmed text is empty, so a password of only
                // spaces shows no bars.
                binding.passwordStrengthLayout.setVisibility(s.toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
                // Strength codes from PasswordStrength.strengthScore color one to five bars.
                switch (pwStrength) {
                    case 110:
                        binding.passwordStrengthText.setText("Too short");
                        DrawableCompat.setTint(binding.strengthBar1.getDrawable(), ContextCompat.getColor(context, R.color.passwordShort));
                        DrawableCompat.setTint(binding.strengthBar2.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.strengthBar3.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.strengthBar4.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.strengthBar5.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        break;
                    case 112:
                        binding.passwordStrengthText.setText("Too weak");
                        DrawableCompat.setTint(binding.strengthBar1.getDrawable(), ContextCompat.getColor(context, R.color.passwordWeak));
                        DrawableCompat.setTint(binding.strengthBar2.getDrawable(), ContextCompat.getColor(context, R.color.passwordWeak));
                        DrawableCompat.setTint(binding.strengthBar3.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.strengthBar4.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.strengthBar5.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        break;
                    case 113:
                        binding.passwordStrengthText.setText("Moderate");
                        DrawableCompat.setTint(binding.strengthBar1.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.strengthBar2.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.strengthBar3.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.strengthBar4.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        DrawableCompat.setTint(binding.strengthBar5.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        break;
                    case 114:
                        binding.passwordStrengthText.setText("Good");
                        DrawableCompat.setTint(binding.strengthBar1.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.strengthBar2.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.strengthBar3.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.strengthBar4.getDrawable(), ContextCompat.getColor(context, R.color.passwordModerate));
                        DrawableCompat.setTint(binding.strengthBar5.getDrawable(), ContextCompat.getColor(context, R.color.passwordGrey));
                        break;
                    case 115:
                        binding.passwordStrengthText.setText("Strong");
                        DrawableCompat.setTint(binding.strengthBar1.getDrawable(), ContextCompat.getColor(context, R.color.passwordStrong));
                        DrawableCompat.setTint(binding.strengthBar2.getDrawable(), ContextCompat.getColor(context, R.color.passwordStrong));
                        DrawableCompat.setTint(binding.strengthBar3.getDrawable(), ContextCompat.getColor(context, R.color.passwordStrong));
                        DrawableCompat.setTint(binding.strengthBar4.getDrawable(), ContextCompat.getColor(context, R.color.passwordStrong));
                        DrawableCompat.setTint(binding.strengthBar5.getDrawable(), ContextCompat.getColor(context, R.color.passwordStrong));
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Started last, once context, listeners and myTimezone are all in place, because its reply
        // chain touches each of them.
        loadCountries();
    }

    /**
     * Handles only the timezone picker (request code 2). Any result other than RESULT_OK keeps the
     * current timezone. On OK the search zone id is updated first, then myTimezone is replaced as
     * a whole by the MY_TIMEZONE JSON and the field is refreshed; a parse failure is caught and
     * printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle resultBundle;
        switch (requestCode) {
            case 2:
                if (resultCode != RESULT_OK) {
                    break;
                } else {
                    resultBundle = data.getExtras();
                    try {
                        searchTimezone.setTimeZoneId(resultBundle.getString("TIMEZONE_ID"));
                        myTimezone = AppUtils.getGson().fromJson(resultBundle.getString("MY_TIMEZONE"), MyTimezone.class);
                        binding.timezoneField.setText(myTimezone.getDisplayText());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before setupListeners, since every listener it wires reads views
        // through binding.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup_company_form);
        setupListeners();
        AppUtils.keepScreenOn(this);
    }

    /**
     * Each watcher clears its layout's error as soon as the user types, undoing what validateForm
     * set. The zipcode watcher also starts the pincode lookup. The city, state and country
     * watchers are on text fields, not on the spinners that validateForm checks.
     */
    public void setupTextWatchers(){

        binding.nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.nameLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.companyField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.companyLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.confirmPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.confirmPasswordLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.addressField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.addressLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.cityField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.cityLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.stateField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.stateLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.countryField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.countryLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.zipcodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.zipcodeLayout.setErrorEnabled(false);
                // A complete six-digit pincode is looked up to preselect state and city.
                if(s.length() == 6){
                    // Only the length is checked, so every edit that leaves exactly six characters
                    // sends a new request with code 0, and each reply overwrites the pincode
                    // fields.
                    ApiClient.getPincodeDetails(context, 0, s.toString(), new ApiCallback() {
                        @Override
                        public void onApiResponse(int responseCode, String response) {
                            try{
                                IndiaPincodeResponse indiaPincodeResponse = AppUtils.getGson().fromJson(response, IndiaPincodeResponse.class);
                                // Only the first post office in the reply is used; a null reply or
                                // an empty list resets all four pincode fields.
                                if(indiaPincodeResponse != null && indiaPincodeResponse.getPostOffice() != null && indiaPincodeResponse.getPostOffice().size() > 0){
                                    String taluk = indiaPincodeResponse.getPostOffice().get(0).getTaluk();
                                    // Everything from the first "City" on is dropped, so a taluk
                                    // of "Pune City" is stored as "Pune"; a taluk without that
                                    // word is kept whole after trimming.
                                    pincodeTaluk = taluk != null ? taluk.split("City")[0].trim() : "";
                                    pincodeState = indiaPincodeResponse.getPostOffice().get(0).getState();
                                    pincodeCountry = indiaPincodeResponse.getPostOffice().get(0).getCountry();
                                    pincodeDistrict = indiaPincodeResponse.getPostOffice().get(0).getDistrict();
                                    // The pincode fields are all set before this call because
                                    // selecting a state fires the state listener, whose loadCities
                                    // reply reads pincodeTaluk and pincodeDistrict.
                                    binding.stateSpinner.setSelection(pincodeState);
                                }else{
                                    // Clearing here stops a later city load from preselecting a
                                    // city from an earlier pincode.
                                    pincodeTaluk = "";
                                    pincodeState = "";
                                    pincodeCountry = "";
                                    pincodeDistrict = "";
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int requestCode, VolleyError error) {

                        }
                    });
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
