/*
 * Shows the signed-in user's profile and lets the user edit and save part of it. onCreate binds
 * the layout, and initViews fills the fields from AppUtils.getLoginInfo(), starts the Glide photo
 * load and requests the country and date-format lists. Picking a country loads its states, and
 * picking a state loads its cities; each list response preselects the stored id. The editMode flag
 * is applied by calling onCreateOptionsMenu again, which sets the menu items, the photo icons,
 * which inputs are enabled and whether the save button shows. Saving validates the form, posts it
 * with request code 50 to this activity's onApiResponse, and on success refetches login info and
 * then uploads a newly cropped photo or deletes a removed one.
 */
package com.calvoria.biotworld.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MySpinnerNew;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.binding.ProfileEditBinding;
import com.calvoria.biotworld.binding.ThreeButtonBinding;
import com.calvoria.biotworld.dialog.ItemClickListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.CityListResponse;
import com.calvoria.biotworld.model.response.CountryListResponse;
import com.calvoria.biotworld.model.response.DateFormatListResponse;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.model.response.StateListResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

public class UserProfileActivity extends AppCompatActivity implements View.OnFocusChangeListener, ApiCallback {
    /**
     * Assigned in onCreate before anything else runs, and every other method reaches its views
     * through it.
     */
    ProfileEditBinding binding;
    /**
     * Assigned at the top of initViews, so it stays null until onCreate has called that method.
     */
    Context context;
    /**
     * Drives which menu item, icons and save button are shown, and whether the form's inputs
     * are editable. Set true by action_edit; set false by cancel or by a successful save.
     */
    boolean editMode = false;
    /**
     * Set in onActivityResult to the cropped photo as JPEG bytes in Base64 without line breaks;
     * the photo dialog's delete option resets it to empty.
     */
    String photoBase64 = "";
    /**
     * photoLoaded is true once Glide has shown a server photo and false after a failed load;
     * photoRemoved is set when the user confirms removal and reset by every loadProfileImage call.
     * onApiResponse reads both to decide whether to delete the server photo.
     */
    boolean photoLoaded = false, photoRemoved = false;
    /**
     * A cropped photo waiting for upload. When it is non-null, the upload takes precedence over
     * deletion after a save, and edit mode shows removeIcon.
     */
    Bitmap photoBitmap;
    /**
     * These four lists hold the data from the latest 200 response for their spinners and are
     * replaced whole on each response, not merged.
     */
    ArrayList<CountryListResponse.Country> countries = new ArrayList<>();
    ArrayList<DateFormatListResponse.DateFormat> dateFormats = new ArrayList<>();
    ArrayList<StateListResponse.State> states = new ArrayList<>();
    ArrayList<CityListResponse.City> cities = new ArrayList<>();
    String pendingCity = "", pendingState = "", pendingCountry = "", pendingDateFormat = "";
    /**
     * Kept so that onOptionsItemSelected and onApiResponse can rebuild the menu by calling
     * onCreateOptionsMenu directly.
     */
    Menu menu;
    /**
     * Position i stands for stored hour format i + 1: a stored 2 selects index 1, and saving index
     * 1 sends 2.
     */
    ArrayList<String> hourFormats = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding sets the layout, so every view is reached as a field of binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        ToolbarHelper.setupToolbar(this, binding.toolbar, "User Profile", true);
        // Must run after binding exists, because it reads views and assigns context.
        initViews();
        AppUtils.keepScreenOn(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Also called by hand after editMode changes, so clear() comes before inflate to keep
        // items from being added a second time.
        this.menu = menu;
        menu.clear();
        getMenuInflater().inflate(R.menu.user_profile, menu);
        MenuItem menuEdit = menu.findItem(R.id.action_edit);
        MenuItem menuCancel = menu.findItem(R.id.action_cancel);
        // Both icons get the accent color before their visibility is decided.
        tintDrawable(menuEdit.getIcon(), ContextCompat.getColor(context, R.color.colorAccent));
        tintDrawable(menuCancel.getIcon(), ContextCompat.getColor(context, R.color.colorAccent));
        if (editMode) {
            menuEdit.setVisible(false);
            menuCancel.setVisible(true);
        } else {
            menuEdit.setVisible(true);
            menuCancel.setVisible(false);
            binding.pickIcon.setVisibility(View.GONE);
            binding.removeIcon.setVisibility(View.GONE);
        }

        // The last-name field is hidden in both modes.
        binding.inputLastName.setVisibility(View.GONE);
        // Walks the whole form to match editMode. The country picker and the photo are set
        // afterwards, so their values win over the walk if they sit inside loView.
        setViewsEnabled(binding.loView, editMode);
        setViewsEnabled(binding.countryPicker, false);
        binding.photoImage.setEnabled(true);
        // In read mode both icons are hidden. In edit mode with a photo present, removeIcon shows
        // and pickIcon is hidden. Otherwise removeIcon is hidden and pickIcon shows, to pick a photo.
        ImageView hiddenIcon;
        if (!editMode || photoLoaded || photoBitmap != null) {
            binding.removeIcon.setVisibility(editMode ? View.VISIBLE : View.GONE);
            hiddenIcon = binding.pickIcon;
        } else {
            hiddenIcon = binding.removeIcon;
            binding.pickIcon.setVisibility(View.VISIBLE);
        }
        hiddenIcon.setVisibility(View.GONE);
        // These five inputs are made read-only again after the walk, whatever the mode.
        AppUtils.setInputEditable(context, false, binding.etMobileNumber);
        AppUtils.setInputEditable(context, false, binding.etEmail);
        AppUtils.setInputEditable(context, false, binding.etCompanyName);
        AppUtils.setInputEditable(context, false, binding.timezoneInput);
        AppUtils.setInputEditable(context, false, binding.empIdInput);
        // The save button, the only way to start saveProfile, exists only in edit mode.
        binding.saveButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        return true;
    }

    /**
     * Applies the color twice: first as an SRC_IN color filter on the given drawable, then as a
     * tint on a wrapped copy. The callers here ignore the returned wrapper and rely on the filter.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable wrappedDrawable;
        drawable.clearColorFilter();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        drawable.invalidateSelf();
        // mutate() gives the wrapper its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    public void initViews() {
        // Set first, because the later steps and the callbacks they register all use it.
        context = UserProfileActivity.this;
        // Focus on these six inputs goes to onFocusChange, which moves the cursor and reapplies
        // the enabled state.
        binding.empIdInput.setOnFocusChangeListener(this);
        binding.etFirstName.setOnFocusChangeListener(this);
        binding.etLastName.setOnFocusChangeListener(this);
        binding.etCompanyName.setOnFocusChangeListener(this);
        binding.etAddress.setOnFocusChangeListener(this);
        binding.zipInput.setOnFocusChangeListener(this);
        // The same values as fillProfileFields, which the cancel path uses to reset the form.
        // Department, designation, birth date and joining date are filled only here.
        binding.empIdInput.setText(String.valueOf(AppUtils.getLoginInfo().getEmpID()));
        binding.etFirstName.setText(AppUtils.getLoginInfo().getStr_name());
        binding.etLastName.setText(AppUtils.getLoginInfo().getStr_lastname());
        binding.etEmail.setText(AppUtils.getLoginInfo().getEmail());
        binding.countryPicker.setCountryForPhoneCode(AppUtils.getLoginInfo().getCountryCode());
        // The mobile number is shown as "+", the country code, a space and the number, so code 44
        // and number 7700 give "+44 7700".
        binding.etMobileNumber.setText("+" + AppUtils.getLoginInfo().getCountryCode() + " " + AppUtils.getLoginInfo().getMobileno());
        binding.etCompanyName.setText(AppUtils.getLoginInfo().getCompanyName());
        binding.etAddress.setText(AppUtils.getLoginInfo().getAddress());
        binding.etCompanyName.setText(AppUtils.getLoginInfo().getCompanyName());
        binding.zipInput.setText(AppUtils.getLoginInfo().getZipcode());
        binding.timezoneInput.setText(AppUtils.formatTimeZone(AppUtils.getLoginInfo().getTimezone()));
        binding.reportingManagerText.setText(AppUtils.getLoginInfo().getReporting_manager_name());

        // Department, designation and birth date are hidden when their stored value is null or
        // empty, rather than shown blank.
        if (AppUtils.getLoginInfo().getStr_department() != null && !AppUtils.getLoginInfo().getStr_department().isEmpty()) {
            binding.inputDepartment.setText(AppUtils.getLoginInfo().getStr_department());
        } else
            binding.inputDepartment.setVisibility(View.GONE);
        if (AppUtils.getLoginInfo().getStr_designation() != null && !AppUtils.getLoginInfo().getStr_designation().isEmpty())
            binding.inputDesignation.setText(AppUtils.getLoginInfo().getStr_designation());
        else
            binding.inputDesignation.setVisibility(View.GONE);
        if (AppUtils.getLoginInfo().getDt_dob() != null && !AppUtils.getLoginInfo().getDt_dob().isEmpty())
            binding.inputDob.setText(AppUtils.formatAppDate(AppUtils.getLoginInfo().getDt_dob()));
        else
            binding.inputDob.setVisibility(View.GONE);
        // The joining date is formatted and shown with no empty check.
        binding.joiningDateText.setText(AppUtils.formatAppDate(AppUtils.getLoginInfo().getDt_doj()));
        // The content is made visible only after the fields above are filled.
        binding.contentLayout.setVisibility(View.VISIBLE);

        binding.pickIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhotoDialog();
            }
        });
        // After confirmation this only changes local state: the pending bitmap is dropped and
        // photoRemoved is set. The server copy is deleted later, after a successful save.
        binding.removeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showConfirmDialog(context, "Delete photo", "Are you sure you want to delete photo?", "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        photoBitmap = null;
                        binding.photoImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_person));
                        binding.removeIcon.setVisibility(View.GONE);
                        photoRemoved = true;
                    }
                }, -1, false);
            }
        });
        // The list is rebuilt from scratch, so calling this again cannot add duplicate entries.
        hourFormats = new ArrayList<>();
        hourFormats.add("12 Hours Format");
        hourFormats.add("24 Hours Format");
        binding.spinnerTimeFormat.setData(hourFormats);
        // A stored hour format of 1 selects "12 Hours Format" at index 0, and 2 selects index 1.
        binding.spinnerTimeFormat.setSelection(AppUtils.getLoginInfo().getHrFormat() - 1);
        binding.spinnerCountry.setInternetMust(true);
        // A new country clears the state and city choices before loadStates runs, so a previous
        // country's state and city do not stay selected; loadStates reads the newly selected
        // country.
        binding.spinnerCountry.setOnItemSelectionListener(new ItemClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {
            }

            @Override
            public void onItemSelected(View parent, int position, Object item, int spinnerId) {
                binding.spinnerState.setSelection(-1);
                binding.spinnerCity.setSelection(-1);
                loadStates();
            }
        });
        // A new state clears the city the same way, then loads that state's cities.
        binding.spinnerState.setOnItemSelectionListener(new ItemClickListener() {
            @Override
            public void onNothingSelected(View parent, int spinnerId) {
            }

            @Override
            public void onItemSelected(View parent, int position, Object item, int spinnerId) {
                binding.spinnerCity.setSelection(-1);
                loadCities();
            }
        });
        binding.timezoneInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // validateInputs runs every check before returning, so all failing fields show their
        // errors together before any request is sent.
        binding.saveButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (validateInputs())
                    saveProfile();
            }
        });
        // These three requests are asynchronous. The spinners fill and select their stored values
        // later, when each response arrives, in whatever order that happens.
        loadProfileImage();
        loadCountries();
        loadDateFormats();
        // For non-admins, hideEmptyFields hides these fields whatever they contain. Only
        // etEmail depends on its value.
        if (!AppUtils.isAdminUser())
            hideEmptyFields();
    }

    /**
     * Recursive walk over the view tree. The five read-only EditTexts are skipped, and any other
     * EditText is cast to TextInputEditText, so each one in the tree must be of that type.
     */
    private void setViewsEnabled(View v, boolean enabled) {
        if (v instanceof EditText) {
            if (v.getId() == binding.empIdInput.getId() || v.getId() == binding.etMobileNumber.getId() || v.getId() == binding.etEmail.getId() || v.getId() == binding.timezoneInput.getId() || v.getId() == binding.etCompanyName.getId()) {
                // these fields always stay read-only
            } else
                AppUtils.setInputEditable(UserProfileActivity.this, enabled, (TextInputEditText) v);
        } else if (v instanceof MySpinnerNew) {
            ((MySpinnerNew) v).setEnabled(enabled);
            // Returns early, so a spinner's child views are not visited.
            return;
        } else if (v instanceof CountryCodePicker) {
            // Acts on binding.countryPicker rather than v. The picker's children are still visited
            // below.
            binding.countryPicker.setFocusable(enabled);
            binding.countryPicker.setClickable(enabled);
        } else if (v instanceof TextInputLayout) {

        } else
            v.setEnabled(enabled);

        // Child views are visited for a TextInputLayout and for the country picker too, though
        // neither is toggled itself.
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                setViewsEnabled(vg.getChildAt(i), enabled);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Edit only sets the flag; the rebuild below applies it.
        if (id == R.id.action_edit) {
            editMode = true;
        } else if (id == R.id.action_cancel) {
            // Cancel puts the stored values back in the form, drops a pending cropped photo and
            // reloads the server photo, which also resets photoRemoved.
            fillProfileFields();
            editMode = false;
            photoBitmap = null;
            loadProfileImage();
        }
        // Called directly so the new editMode takes effect at once.
        onCreateOptionsMenu(menu);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus puts the cursor at the end and reapplies the form's enabled state for
        // the current mode.
        if (v instanceof EditText) {
            if (hasFocus) {
                EditText editText = (EditText) v;
                // Moves the cursor to the end of the text: for "Main St" the length is 7, so
                // setSelection(7).
                int position = editText.getText().toString().length();
                editText.setSelection(position);
                setViewsEnabled(binding.loView, editMode);
            }
        }
    }

    /**
     * Resets only the fields that edit mode can touch or that depend on login info. Requesting the
     * lists again lets their responses reselect the stored country and date format.
     */
    public void fillProfileFields() {
        binding.empIdInput.setText(String.valueOf(AppUtils.getLoginInfo().getEmpID()));
        binding.etFirstName.setText(AppUtils.getLoginInfo().getStr_name());
        binding.etLastName.setText(AppUtils.getLoginInfo().getStr_lastname());
        binding.etEmail.setText(AppUtils.getLoginInfo().getEmail());
        binding.countryPicker.setCountryForPhoneCode(AppUtils.getLoginInfo().getCountryCode());
        binding.etMobileNumber.setText("+" + AppUtils.getLoginInfo().getCountryCode() + " " + AppUtils.getLoginInfo().getMobileno());
        binding.etCompanyName.setText(AppUtils.getLoginInfo().getCompanyName());
        binding.etAddress.setText(AppUtils.getLoginInfo().getAddress());
        binding.etCompanyName.setText(AppUtils.getLoginInfo().getCompanyName());
        binding.zipInput.setText(AppUtils.getLoginInfo().getZipcode());
        binding.timezoneInput.setText(AppUtils.formatTimeZone(AppUtils.getLoginInfo().getTimezone()));
        binding.spinnerTimeFormat.setSelection(AppUtils.getLoginInfo().getHrFormat() - 1);
        loadCountries();
        loadDateFormats();
    }

    public void loadCities() {
        // The request uses the id of the selected state, so the state spinner needs a selected
        // State item before this runs.
        ApiClient.getCityList(context, 57, ((StateListResponse.State) binding.spinnerState.getSelectedItemObject()).getId(), new ApiCallback() {
            @Override
            public void onApiResponse(int requestCode, String response) {
                try {
                    CityListResponse countryListResponse = AppUtils.getGson().fromJson(response, CityListResponse.class);
                    // Only status 200 changes anything. Any other status, a parse error or a
                    // network error leaves the city spinner as it was.
                    switch (countryListResponse.getStatus_code()) {
                        case 200:
                            cities = countryListResponse.getData();
                            binding.spinnerCity.setData(cities);
                            binding.spinnerCity.setSelection(pendingCity);
                            if (!binding.spinnerCity.isSelected()) {
                                binding.spinnerCity.setSelection(pendingDateFormat);
                            }
                            try {
                                // Runs after the pending-value attempts, so a match on the stored
                                // city id takes the final selection. Only the first match is
                                // selected.
                                for (int i = 0; i < cities.size(); i++) {
                                    // The stored city is a string parsed as an int. A non-numeric
                                    // or null value throws, the empty catch absorbs it, and the
                                    // earlier selection stays.
                                    if (cities.get(i).getId() == Integer.parseInt(AppUtils.getLoginInfo().getCity())) {
                                        binding.spinnerCity.setSelection(i);
                                        break;
                                    }
                                }
                            } catch (Exception e) {

                            }
                            break;
                        default:
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int requestCode, VolleyError error) {

            }
        });
    }

    public void loadCountries() {
        // Request code 55. Errors are dropped, which leaves the country spinner empty and so
        // blocks validation.
        ApiClient.getCountryList(context, 55, new ApiCallback() {
            @Override
            public void onApiResponse(int requestCode, String response) {
                try {
                    CountryListResponse countryListResponse = AppUtils.getGson().fromJson(response, CountryListResponse.class);
                    switch (countryListResponse.getStatus_code()) {
                        case 200:
                            countries = countryListResponse.getData();
                            binding.spinnerCountry.setData(countries);
                            try {
                                for (int i = 0; i < countries.size(); i++) {
                                    // The stored country is compared as a parsed int. A parse
                                    // failure skips the preselection, and the user has to pick a
                                    // country by hand.
                                    if (countries.get(i).getId() == Integer.parseInt(AppUtils.getLoginInfo().getCountry())) {
                                        binding.spinnerCountry.setSelection(i);
                                        break;
                                    }
                                }
                            } catch (Exception e) {

                            }
                            break;
                        default:
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int requestCode, VolleyError error) {

            }
        });
    }

    public void loadDateFormats() {
        // Request code 62.
        ApiClient.getDateFormatList(context, 62, new ApiCallback() {
            @Override
            public void onApiResponse(int requestCode, String response) {
                try {
                    DateFormatListResponse countryListResponse = AppUtils.getGson().fromJson(response, DateFormatListResponse.class);
                    switch (countryListResponse.getStatus_code()) {
                        case 200:
                            dateFormats = countryListResponse.getData();
                            binding.spinnerDateFormat.setData(dateFormats);
                            try {
                                for (int i = 0; i < dateFormats.size(); i++) {
                                    // Matched on the web format string rather than an id. A null
                                    // stored value only fails to match, but a null entry format
                                    // throws, and the catch absorbs it.
                                    if (dateFormats.get(i).getWebFormat().equals(AppUtils.getLoginInfo().getWebDateFormat())) {
                                        binding.spinnerDateFormat.setSelection(i);
                                        break;
                                    }
                                }
                            } catch (Exception e) {

                            }
                            break;
                        default:
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int requestCode, VolleyError error) {

            }
        });
    }

    public void fetchLoginInfo() {
        // Does nothing when there is no network, so no error is shown for a refetch that did not
        // happen.
        if (AppUtils.checkNetwork(context, false)) {
            ApiClient.fetchLoginInfo(context, 42, new ApiCallback() {
                @Override
                public void onApiResponse(int requestCode, String response) {
                    try {
                        Log.e("Response", response);

                        JSONObject jsonObject = new JSONObject(response);
                        // Only the "data" object of a 200 response is parsed and saved. The form
                        // is not refilled, so it keeps the values the user submitted.
                        if (jsonObject.getInt("status_code") == 200) {
                            String resData = jsonObject.getString("data");
                            GetLoginInfo loginInfo = AppUtils.getGson().fromJson(resData, GetLoginInfo.class);
                            AppUtils.saveLoginInfo(loginInfo);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError(int requestCode, VolleyError error) {

                }
            });
        }
    }

    public void loadStates() {
        // Request code 56, with the id of the selected country, which must be a Country item.
        ApiClient.getStateList(context, 56, ((CountryListResponse.Country) binding.spinnerCountry.getSelectedItemObject()).getId(), new ApiCallback() {
            @Override
            public void onApiResponse(int requestCode, String response) {
                try {
                    StateListResponse countryListResponse = AppUtils.getGson().fromJson(response, StateListResponse.class);
                    switch (countryListResponse.getStatus_code()) {
                        case 200:
                            states = countryListResponse.getData();
                            binding.spinnerState.setData(states);
                            try {
                                for (int i = 0; i < states.size(); i++) {
                                    // The stored state id is parsed as an int. A parse failure
                                    // leaves no state selected, so the city list is never
                                    // requested.
                                    if (states.get(i).getId() == Integer.parseInt(AppUtils.getLoginInfo().getState())) {
                                        binding.spinnerState.setSelection(i);
                                        break;
                                    }
                                }
                            } catch (Exception e) {

                            }
                            break;
                        default:
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int requestCode, VolleyError error) {

            }
        });
    }

    /**
     * The name aside, these views are hidden unconditionally. Only etEmail is hidden by value,
     * when the stored email is null or empty.
     */
    public void hideEmptyFields() {
        binding.etCompanyName.setVisibility(View.GONE);
        binding.etAddress.setVisibility(View.GONE);
        binding.zipInput.setVisibility(View.GONE);
        binding.spinnerCountry.setVisibility(View.GONE);
        binding.spinnerState.setVisibility(View.GONE);
        binding.spinnerCity.setVisibility(View.GONE);
        binding.timezoneInput.setVisibility(View.GONE);
        binding.spinnerDateFormat.setVisibility(View.GONE);
        binding.spinnerTimeFormat.setVisibility(View.GONE);
        if (AppUtils.getLoginInfo().getEmail() == null || AppUtils.getLoginInfo().getEmail().isEmpty())
            binding.etEmail.setVisibility(View.GONE);
    }

    public void loadProfileImage() {
        // Reset on every load, so a removal the user confirmed but did not save is cleared by
        // cancel.
        this.photoRemoved = false;
        String resPhoto = ApiClient.baseUrl + "/uploads/user/" + AppUtils.getLoginInfo().getCompany_id() + "_" + AppUtils.getLoginInfo().getId() + "_admin.jpg";

        // The file name is the company id, "_", the employee id and ".jpg", so company 4 and
        // employee 17 add "4_17.jpg" to photoBaseUrl.
        String photoURL = ApiClient.photoBaseUrl + AppUtils.getLoginInfo().getCompany_id() + "_" + AppUtils.getLoginInfo().getId_employee() + ".jpg";
        // Both the disk and memory caches are skipped, so a photo replaced on the server under the
        // same URL is fetched again. The application context ties the request to the app, not to
        // this activity's lifecycle.
        Glide.with(getApplicationContext()).asBitmap().load(photoURL).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load means there is no server photo to delete, which keeps the removal
                // path in onApiResponse from firing.
                photoLoaded = false;
                binding.photoImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_person));
                if (editMode) {
                } else {
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholderDrawable) {

            }

            @Override
            public void onResourceReady(final Bitmap response, Transition<? super Bitmap> transition) {
                // photoLoaded feeds both the icon choice in onCreateOptionsMenu and the decision
                // in onApiResponse to delete the server photo.
                binding.photoImage.setImageBitmap(response);
                photoLoaded = true;
                if (editMode) {
                } else {
                }
            }
        });
    }

    public void showPhotoDialog() {
        // The dialog has three ripple buttons; rplSecond is hidden right after show, so only the
        // camera and gallery options can be reached.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        ThreeButtonBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(UserProfileActivity.this), R.layout.dialog_photo_upload, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // The window is made full width; the width copied into the attributes is applied with them
        // by setAttributes below.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams windowManager = dialog.getWindow().getAttributes();
        windowManager.width = AppUtils.getDisplayMetrics(this).widthPixels;

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Centered, with the activity behind dimmed to half.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
        dialog.show();

        dialogBinding.rplSecond.setVisibility(View.GONE);

        dialogBinding.rplFirst.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The camera option needs both permissions. Crop starts and the dialog closes only
                // when they are granted; if they are refused, the dialog stays open.
                Permissions.check(UserProfileActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, "Camera and Storage permission required for uploading photo.", new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        openImageCrop("action-camera");
                        dialog.dismiss();
                    }
                });
            }
        });
        dialogBinding.rplThird.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The gallery option asks only for storage permission before starting the crop.
                Permissions.check(UserProfileActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, "Storage permission required for uploading photo.", new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        openImageCrop("action-gallery");
                        dialog.dismiss();
                    }
                });
            }
        });
        // Confirming clears only photoBase64, not photoBitmap or photoRemoved. The dialog closes
        // as soon as the confirmation is shown, whatever the answer.
        dialogBinding.rplSecond.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.showConfirmDialog(context, "Delete Photo", "Are you sure you want to delete photo?", "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        photoBase64 = "";
                    }

                    @Override
                    public void onNegativeClicked(int requestCode) {
                    }
                }, 1, false);
                dialog.dismiss();
            }
        });
    }

    public boolean validateInputs() {
        boolean valid = true;
        // Only these four layout errors are cleared first. Spinner errors are set below but not
        // cleared here.
        binding.nameInputLayout.setError(null);
        binding.inputCompanyName.setError(null);
        binding.inputAddress.setError(null);
        binding.inputZipcode.setError(null);
        // Each check sets its own error and valid = false without returning, so every failing
        // field is marked in one pass.
        if (binding.etFirstName.getText().toString().isEmpty()) {
            binding.nameInputLayout.setError(binding.nameInputLayout.getHint() + " can't be empty");
            valid = false;
        }
        if (binding.etCompanyName.getText().toString().isEmpty()) {
            binding.inputCompanyName.setError(binding.inputCompanyName.getHint() + " can't be empty");
            valid = false;
        }
        if (binding.etAddress.getText().toString().isEmpty()) {
            binding.inputAddress.setError(binding.inputAddress.getHint() + " can't be empty");
            valid = false;
        }
        // Each spinner needs a selection, or saveProfile's cast of getSelectedItemObject would
        // have nothing to read.
        if (!binding.spinnerCity.isSelected()) {
            binding.spinnerCity.setError(binding.spinnerCity.getHint() + " can't be empty");
            valid = false;
        }
        if (!binding.spinnerState.isSelected()) {
            binding.spinnerState.setError(binding.spinnerState.getHint() + " can't be empty");
            valid = false;
        }
        if (!binding.spinnerCountry.isSelected()) {
            binding.spinnerCountry.setError(binding.spinnerCountry.getHint() + " can't be empty");
            valid = false;
        }
        // The zip must be exactly 6 digits: "56001" and "56000a" fail and "560001" passes.
        if (binding.zipInput.getText().toString().isEmpty()) {
            binding.inputZipcode.setError(binding.inputZipcode.getHint() + " can't be empty");
            valid = false;
        } else if (binding.zipInput.getText().toString().length() != 6 || !TextUtils.isDigitsOnly(binding.zipInput.getText().toString())) {
            binding.inputZipcode.setError(binding.inputZipcode.getHint() + " is not valid");
            valid = false;
        }
        return valid;
    }

    @Override
    public void onApiResponse(final int requestCode, String response) {
        // Progress is dismissed for every request code, including 27 from the photo calls.
        AppUtils.dismissProgress();
        if (requestCode == 50) {
            try {
                // The refetch is requested before the status is read, so it happens whether or not
                // the save succeeded.
                fetchLoginInfo();
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getInt("status_code") == 200) {
                    AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                    editMode = false;
                    // A new cropped photo wins over a removal. The server photo is deleted only
                    // when one was shown and the user confirmed removal.
                    if (photoBitmap != null)
                        uploadPhoto();
                    else if ((photoLoaded && photoRemoved))
                        fetchUserPhoto();
                    // With editMode now false, the rebuild returns the form to read mode.
                    onCreateOptionsMenu(menu);
                } else {
                    AppUtils.showAlert(context, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int requestCode, VolleyError error) {
        // Any failed request that reports here, whether code 50 or 27, gets the same alert.
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    public void saveProfile() {
        // The network is checked before any JSON is built, so with no network nothing is sent.
        if (AppUtils.checkNetwork(context, true)) {
            try {
                JSONObject object = new JSONObject();
                object.put("str_name", binding.etFirstName.getText().toString().trim());
                object.put("str_lastname", binding.etLastName.getText().toString().trim());

                object.put("str_address", binding.etAddress.getText().toString().trim());
                // City, state and country are sent as the ids of the selected items, which
                // validateInputs has checked exist.
                object.put("str_city", ((CityListResponse.City) binding.spinnerCity.getSelectedItemObject()).getId());
                object.put("str_state", ((StateListResponse.State) binding.spinnerState.getSelectedItemObject()).getId());
                object.put("str_country", ((CountryListResponse.Country) binding.spinnerCountry.getSelectedItemObject()).getId());
                // validateInputs has already required six digits, so this parse does not throw.
                // Leading zeros are dropped: "012345" is sent as 12345.
                object.put("int_zipcode", Integer.parseInt(binding.zipInput.getText().toString().trim()));
                object.put("dt_dateformat", binding.spinnerDateFormat.getSelectedItem());
                // Position plus one: "24 Hours Format" at position 1 is sent as 2.
                object.put("tint_hrs_format", binding.spinnerTimeFormat.getSelectedItemPosition() + 1);
                // Progress is shown just before the request and dismissed by onApiResponse or
                // onError.
                AppUtils.showProgress(context);
                ApiClient.updateProfile(context, 50, object, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void openImageCrop(String action) {
        // The action is "action-camera" or "action-gallery", and the result comes back to
        // onActivityResult with request code 3.
        Intent intent = new Intent(this, ImageCropActivity.class);
        intent.putExtra("ACTION", action);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3: cropped photo, 2: selected time zone
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // The crop result carries a file path. It is decoded into photoBitmap, then
                // compressed to JPEG at quality 100 and encoded as one Base64 line.
                String imagePath = data.getStringExtra("image-path");
                if (imagePath != null) {
                    photoBitmap = BitmapFactory.decodeFile(imagePath);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    photoBase64 = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                    binding.photoImage.setImageBitmap(photoBitmap);
                    // Only pickIcon is hidden here. removeIcon appears the next time
                    // onCreateOptionsMenu runs in edit mode, because photoBitmap is now set.
                    binding.pickIcon.setVisibility(View.GONE);
                }
            } else if (resultCode != RESULT_CANCELED) {
                // Any result other than OK or cancelled is shown as a toast with the "error_msg"
                // extra.
                String msg = data.getStringExtra("error_msg");
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        }

        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                try {
                    // A missing extra or missing extras bundle is caught, and the time zone field
                    // keeps its text.
                    binding.timezoneInput.setText(extras.getString("TIMEZONE_ID"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void fetchUserPhoto() {
        // Shares request code 27 with uploadPhoto, and onApiResponse does nothing for 27 beyond
        // dismissing progress.
        ApiClient.deleteProfilePhoto(context, 27, this);
    }

    public void uploadPhoto() {
        // Sends photoBitmap itself, not photoBase64. The result comes back to onApiResponse, which
        // does nothing for code 27 beyond dismissing progress.
        ApiClient.uploadProfilePhoto(context, 27, photoBitmap, this);
    }
}
