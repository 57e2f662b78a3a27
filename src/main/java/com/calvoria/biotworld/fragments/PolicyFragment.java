/*
 * Shows an attendance policy as a form of time pickers, a monthly-leave spinner and switches, and
 * sends the edited policy back through ApiClient. onCreateView inflates the binding, then
 * onViewCreated calls setupListeners, which sets the shared context, builds the spinner options,
 * attaches listeners and fills the form from a policy passed as JSON in the arguments. The policy
 * field is shared by every method: populateFields copies it into the widgets, and savePolicy
 * copies the widgets back into it before sending. Saving runs only after validateInputs passes and
 * the user confirms. Replies arrive in onApiResponse, where code 1 is the save reply and code 22
 * carries a policy list whose first entry replaces the current policy.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FormBinding3;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.GetAttPoliciesResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Screen for viewing and editing the attendance policy; the API replies to both saving and loading
 * arrive through onApiResponse.
 */
public class PolicyFragment extends Fragment implements ApiCallback {
    FormBinding3 binding;
    Context context;
    /**
     * Starts as an empty policy so savePolicy and populateFields have an object to work on even
     * when no policy was passed in.
     */
    GetAttPoliciesResponse.Policy policy = new GetAttPoliciesResponse.Policy();
    boolean policyLoaded = false;
    /**
     * Spinner labels for monthly leave, rebuilt by setupListeners; populateFields depends on their
     * order to find the index for a stored value.
     */
    ArrayList<String> timeOptions = new ArrayList<>();


    @Override
    public void onServiceUnavailable(int responseCode, String error) {
        // Passes the failure to the shared ApiCallbacks handler.
        ApiCallbacks.notifyServiceUnavailable(this, responseCode, error);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Expects a non-null container and clears its current children before the form is inflated
        // into it.
        container.removeAllViews();
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_policies, container, false);
        return binding.getRoot();
    }

    @Override
    public void onApiResponse(int responseCode, String response) {
        switch (responseCode) {
            case 1:
                try {
                    // Save reply: a status_code of 200 shows the message as a toast and closes the
                    // hosting activity, and any other code shows the message in an alert. JSON
                    // errors are only printed.
                    JSONObject resp = new JSONObject(response);
                    int status_code = resp.getInt("status_code");
                    if (status_code == 200) {
                        AppUtils.showToast(context, resp.getString("message"),
                                Toast.LENGTH_SHORT
                        );
                        getActivity().finish();

                    } else {
                        AppUtils.showAlert(context, resp.getString("message"));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 22:
                try {
                    // Policy list reply: on status 200 with a non-empty list, only the first
                    // policy is used and copied into the form. An empty or null list leaves the
                    // current values as they are.
                    GetAttPoliciesResponse response1 = AppUtils.getGson().fromJson(response, GetAttPoliciesResponse.class);
                    if (response1.getStatus_code() == 200) {
                        if (response1.getData() != null && response1.getData().size() > 0) {
                            policy = response1.getData().get(0);
                            policyLoaded = true;
                            populateFields();
                        }
                    } else {
                        AppUtils.showAlert(context, response1.getMessage());
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Policies");
        // Must run after onCreateView, since setupListeners uses the binding.
        setupListeners();
    }

    public void setupListeners() {
        // Set here rather than in onAttach, so toasts, alerts and API calls all need
        // setupListeners to have run first.
        context = getActivity();

        // Monthly leave options in half steps: 0.5, 1, 1.5 ... 10
        timeOptions.clear();
        for (int i = 1; i < 11; i++) {
            timeOptions.add(String.valueOf((double) i - 0.5));
            timeOptions.add(String.valueOf(i));
        }
        binding.spinnerMonthlyLeave.setData(timeOptions);
        binding.rippleSave.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (validateInputs()) {
                    AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to save " +
                            "changes?", "YES", "NO", new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            // Only a confirmed YES sends the policy; NO closes the dialog with
                            // nothing saved.
                            savePolicy();
                        }
                        @Override
                        public void onNegativeClicked(int requestCode) {
                        }


                        @Override
                        public void onNeutralClicked(int requestCode) {
                            PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                        }
                    }, -1, false);
                }
            }
        });
        binding.switchLatePolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Hides the late grace picker while the switch is off and sets its duration to -1,
                // so no earlier value stays in it.
                binding.layoutLatePolicy.setVisibility(binding.switchLatePolicy.isChecked() ? View.VISIBLE : View.GONE);
                if (!binding.switchLatePolicy.isChecked()) {
                    binding.lateGraceTime.setDuration(-1);
                }
            }
        });
        binding.switchEarlyPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.layoutEarlyPolicy.setVisibility(binding.switchEarlyPolicy.isChecked() ? View.VISIBLE : View.GONE);
                if (!binding.switchEarlyPolicy.isChecked()) {
                    binding.earlyGraceTime.setDuration(-1);
                }
            }
        });
        binding.switchLeavePolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.layoutLeavePolicy.setVisibility(binding.switchLeavePolicy.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                try {
                    double input = Double.parseDouble(dest.toString() + s.toString());
                    Matcher mMatcher = Pattern.compile("[0-9]*((\\.[0-9]{0,1})?)||(\\.)?").matcher(dest);
                    if (input < 10 && mMatcher.matches()) {
                        return null;
                    }
                } catch (NumberFormatException nfe) {
                }
                return "";
            }
        };
        binding.monthlyLeaveInput.setExternalFilter(filter);
        // Applies the starting switch states, because the listeners above fire only when a switch
        // actually changes.
        updateViewState();

        Bundle bundle = getArguments();
        try {
            // A missing key gives a null string, which Gson turns into a null policy. Missing
            // arguments throw inside the try. Both cases fall back to an empty policy.
            policy = AppUtils.getGson().fromJson(bundle.getString("POLICY_OBJECT", null),
                    GetAttPoliciesResponse.Policy.class);
            if (policy != null) {
                populateFields();
            } else {
                policy = new GetAttPoliciesResponse.Policy();
            }
        } catch (Exception e) {
            policy = new GetAttPoliciesResponse.Policy();
            e.printStackTrace();
        }

    }


    /**
     * The setChecked calls below fire the switch listeners attached earlier, so layout visibility
     * follows the loaded values.
     */
    public void populateFields() {
        if (policy != null) {
            binding.halfDayHours.setDuration(AppUtils.parseTimeToMinutes(policy.getTm_min_workhrs_h()));
            binding.fullDayHours.setDuration(AppUtils.parseTimeToMinutes(policy.getTm_min_workhrs_f()));
            binding.lateGraceTime.setDuration(policy.getInt_late_grace_time());
            binding.earlyGraceTime.setDuration(policy.getInt_early_grace_time());
            try {
                // Each step checks a half value and then the following whole value; for example
                // 1.5 matches index 2 when i is 1. A value that matches no option indexes past the
                // end, and the empty catch leaves the selection unchanged.
                for (int i = 0; i < timeOptions.size(); i++) {
                    if (Double.parseDouble(timeOptions.get(i * 2)) ==
                            policy.getTint_monthly_leave()) {
                        binding.spinnerMonthlyLeave.setSelection((i * 2));
                        break;
                    } else if (Double.parseDouble(timeOptions.get(i * 2 + 1)) ==
                            policy.getTint_monthly_leave()) {
                        binding.spinnerMonthlyLeave.setSelection((i * 2 + 1));
                        break;
                    }
                }
            } catch (Exception e) {

            }
            binding.monthlyLeaveInput.setText(String.valueOf(policy.getTint_monthly_leave()));
            binding.switchLeaveCarryForward.setChecked(policy.getInt_leave_carryforward() == 1);
            binding.switchOdPolicy.setChecked(policy.getInt_od_policy() == 1);
            binding.switchTourPolicy.setChecked(policy.getInt_tour_policy() == 1);
            binding.switchLatePolicy.setChecked(policy.getBit_late_policy() == 1);
            binding.switchEarlyPolicy.setChecked(policy.getBit_early_policy() == 1);
            binding.switchLeavePolicy.setChecked(policy.getBit_leave_policy() == 1);
            updateViewState();
        }
    }

    public void savePolicy() {
        try {
            // Exceptions while reading widgets are printed and the request still goes out with the
            // fields set up to that point.
            policy.setTm_min_workhrs_f(binding.fullDayHours.getTimeString());
            policy.setTm_min_workhrs_h(binding.halfDayHours.getTimeString());
            policy.setBit_late_policy(AppUtils.toInt(binding.switchLatePolicy.isChecked()));
            // A switch that is off stores 0 for its grace time instead of the picker value, which
            // may hold -1.
            if (binding.switchLatePolicy.isChecked()) {
                policy.setInt_late_grace_time(binding.lateGraceTime.getTimeValue());
            } else {
                policy.setInt_late_grace_time(0);
            }
            policy.setBit_early_policy(AppUtils.toInt(binding.switchEarlyPolicy.isChecked()));
            if (binding.switchEarlyPolicy.isChecked()) {
                policy.setInt_early_grace_time(binding.earlyGraceTime.getTimeValue());
            } else {
                policy.setInt_early_grace_time(0);
            }
            policy.setBit_leave_policy(AppUtils.toInt(binding.switchLeavePolicy.isChecked()));
            if (binding.switchLeavePolicy.isChecked()) {
                // The saved monthly leave comes from the spinner's selected label, for example
                // "1.5" gives 1.5. With the leave policy off, leave and carry-forward are both
                // saved as zero.
                policy.setTint_monthly_leave(Double.parseDouble(binding.spinnerMonthlyLeave.getSelectedItem()));
                policy.setInt_leave_carryforward(AppUtils.toInt(binding.switchLeaveCarryForward.isChecked()));
            } else {
                policy.setTint_monthly_leave(0.0);
                policy.setInt_leave_carryforward(AppUtils.toInt(false));
            }
            policy.setInt_od_policy(AppUtils.toInt(binding.switchOdPolicy.isChecked()));
            policy.setInt_tour_policy(AppUtils.toInt(binding.switchTourPolicy.isChecked()));


        } catch (Exception e) {
            e.printStackTrace();
        }
        if (policy != null) {
            // Request code 1 sends the reply to the first case of onApiResponse.
            ApiClient.updateAttPolicy(context, 1, policy, this);
        }
    }

    /**
     * Runs from both setupListeners and populateFields, so visibility and the edit lock are
     * applied again after every reload.
     */
    public void updateViewState() {

        binding.layoutLatePolicy.setVisibility(binding.switchLatePolicy.isChecked() ? View.VISIBLE : View.GONE);
        if (!binding.switchLatePolicy.isChecked()) {
            binding.lateGraceTime.setDuration(-1);
        }
        binding.layoutEarlyPolicy.setVisibility(binding.switchEarlyPolicy.isChecked() ? View.VISIBLE : View.GONE);
        if (!binding.switchEarlyPolicy.isChecked()) {
            binding.earlyGraceTime.setDuration(-1);
        }
        binding.layoutLeavePolicy.setVisibility(binding.switchLeavePolicy.isChecked() ? View.VISIBLE : View.GONE);


        // Without edit rights for "policies", the save button is hidden and every input is
        // disabled, leaving the form read-only.
        if (!AppUtils.getLoginInfo().getRightByKey("policies").isEditAllowed()) {
            binding.rippleSave.setVisibility(View.GONE);
            binding.halfDayHours.setEnabled(false);
            binding.fullDayHours.setEnabled(false);
            binding.lateGraceTime.setEnabled(false);
            binding.earlyGraceTime.setEnabled(false);
            binding.spinnerMonthlyLeave.setEnabled(false);
            binding.monthlyLeaveInput.setEnabled(false);
            AppUtils.setViewEnabled(binding.switchLatePolicy, false);
            AppUtils.setViewEnabled(binding.switchEarlyPolicy, false);
            AppUtils.setViewEnabled(binding.switchLeavePolicy, false);
            AppUtils.setViewEnabled(binding.switchLeaveCarryForward, false);
            AppUtils.setViewEnabled(binding.switchOdPolicy, false);
            AppUtils.setViewEnabled(binding.switchTourPolicy, false);
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so each invalid field shows its
     * own error. It returns true only if none of them failed.
     */
    public boolean validateInputs() {

        boolean validated = true;

        if (!binding.halfDayHours.hasDuration()) {
            binding.halfDayHours.setError("Cannot be empty");
            validated = false;

        }
        if (!binding.fullDayHours.hasDuration()) {
            binding.fullDayHours.setError("Cannot be empty");
            validated = false;

        } else if (binding.fullDayHours.getTimeValue() == 0) {
            binding.fullDayHours.setError("Please select time greater than 00:00");
            validated = false;

        }
        if (binding.switchLatePolicy.isChecked() && !binding.lateGraceTime.hasDuration()) {
            binding.lateGraceTime.setError("Cannot be empty");
            validated = false;

        } else if (binding.lateGraceTime.getTimeValue() == 0) {
            binding.lateGraceTime.setError("Please select time greater than 00:00");
            validated = false;

        }
        if (binding.switchEarlyPolicy.isChecked() && !binding.earlyGraceTime.hasDuration()) {
            binding.earlyGraceTime.setError("Cannot be empty");
            validated = false;

        } else if (binding.earlyGraceTime.getTimeValue() == 0) {
            binding.earlyGraceTime.setError("Please select time greater than 00:00");
            validated = false;

        }
        if (binding.switchLeavePolicy.isChecked()) {
            if (!binding.spinnerMonthlyLeave.isSelected()) {
                binding.spinnerMonthlyLeave.setError("Cannot be empty");
                validated = false;

            }
        }
        // A full day shorter than a half day fails; equal values pass.
        if (binding.fullDayHours.hasDuration() && binding.halfDayHours.hasDuration()) {
            if (binding.fullDayHours.getTimeValue() < binding.halfDayHours.getTimeValue()) {
                binding.fullDayHours.setError("Full Day Hours can't be less than Half day hours");
                validated = false;
            }
        }
        if (binding.lateGraceTime.hasDuration() && binding.halfDayHours.hasDuration()) {
            // The comparison uses >=, so a grace time equal to the half-day time also fails, e.g.
            // both 240.
            if (binding.lateGraceTime.getTimeValue() >= binding.halfDayHours.getTimeValue()) {
                binding.lateGraceTime.setError("Grace late time can't be greater than half day time");
                validated = false;
            }
        }
        if (binding.earlyGraceTime.hasDuration() && binding.halfDayHours.hasDuration()) {
            if (binding.earlyGraceTime.getTimeValue() >= binding.halfDayHours.getTimeValue()) {
                binding.earlyGraceTime.setError("Grace early time can't be greater than half day time");
                validated = false;
            }
        }
        return validated;
    }

    /**
     * Volley failures for either request end here with no action, so the form keeps its current
     * values.
     */
    @Override
    public void onError(int responseCode, com.android.volley.VolleyError response) {

    }
}
