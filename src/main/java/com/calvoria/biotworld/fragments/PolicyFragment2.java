/*
 * Shows an attendance policy form and lets the user edit and save it: working hours, late and
 * early grace, monthly leave, permissions, OD and tour flags, and break and geo choices. initViews
 * fills the spinner options, reads the FROM_NAVIGATION and optional POLICY_OBJECT arguments, and
 * then requests the policy from the server. Every server reply comes back through onApiResponse
 * and is told apart by its request code. A loaded policy is copied into the widgets by
 * populateForm and locked by setEditable(false), and menu actions switch to edit mode or revert
 * the form. Saving runs isValid, copies the widgets into the shared policy in savePolicy and sends
 * it; on success it either checks user status to route onward (from navigation) or refreshes login
 * info and goes back.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.binding.FilterDialogBinding;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.response.GetAttPolicyResponse;
import com.calvoria.biotworld.model.response.GetLoginInfo;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PolicyFragment2 extends Fragment implements ApiCallback, MainViewListener{

    /**
     * Set in onCreateView, and every other method reaches the widgets through it, so none of them
     * may run before the view is inflated.
     */
    FilterDialogBinding binding;
    Context context;
    /**
     * Stays null when the host is not a NavigationActivity, because the failed cast in initViews
     * is caught. Every later use is wrapped in try/catch for that reason.
     */
    NavigationActivity activity;
    /**
     * Taken from the FROM_NAVIGATION argument. When true, the save bar stays visible, saving skips
     * the confirmation, and a successful save routes through user status instead of going back.
     */
    boolean fromNavigation;
    /**
     * One policy object shared by three paths: the load response replaces it, populateForm reads
     * it, and savePolicy writes it field by field before sending it.
     */
    GetAttPolicyResponse.Policy policy=new GetAttPolicyResponse.Policy();
    /**
     * Becomes true once the server returns a policy or a save succeeds. setEditable uses it to
     * choose between the edit right and the add right.
     */
    boolean policyExists=false;
    ArrayList<String> leaveOptions=new ArrayList<>();
    ArrayList<String> permissionOptions=new ArrayList<>();
    /**
     * Records the last state applied by setEditable, after any forcing to false for missing
     * rights.
     */
    boolean editMode=false;
    @Override
    public void onTitleChanged(String t) {
        NavigationDispatcher.dispatchSubtitle(this, t);
    }

    @Override
    public void onSubtitleChanged(String s) {
        NavigationDispatcher.dispatchTitle(this, s);
    }

    @Override
    public void onServiceUnavailable(int apiResponseCode, String stringResponse) {
        ApiCallbacks.notifyServiceUnavailable(this, apiResponseCode, stringResponse);
    }

    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    /**
     * Any network error, whatever the request code, closes the progress spinner and shows the same
     * generic alert.
     */
    @Override
    public void onError(int code, com.android.volley.VolleyError error) {
        AppUtils.dismissProgress();
        AppUtils.showAlert(context, "Something went wrong, please try again later");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears whatever the container already holds before inflating. Inflation passes false so
        // that the fragment manager attaches the root itself.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_policies_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onApiResponse(int apiResponseCode, String stringResponse) {
        // Dismisses progress before parsing, so the spinner also closes when parsing below throws
        // and the exception is swallowed.
        AppUtils.dismissProgress();
        try {
            switch (apiResponseCode) {
                // Login info refresh after a save made outside the navigation flow: stores the new
                // info and leaves the screen.
                case 42:
                    JSONObject jsonObject = new JSONObject(stringResponse);
                    if (jsonObject.getInt("status_code") == 200) {
                        String data = jsonObject.getString("data");
                        GetLoginInfo loginInfo = AppUtils.getGson().fromJson(data, GetLoginInfo.class);
                        AppUtils.saveLoginInfo(loginInfo);
                        activity.onBackPressed();
                    }
                    break;
                // User status after a save started from navigation. A non-zero int_current_status2
                // picks the start activity for that role and passes FROM_NAVIGATION to it. Zero
                // resets the stored navigation destinations to -1 and restarts NavigationActivity.
                case 74:
                    AppUtils.dismissProgress();
                    JSONObject json = new JSONObject(stringResponse);
                    if (json.getInt("int_current_status2")!=0) {
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("FROM_NAVIGATION", true);
                        AppUtils.startActivityTransition(
                                getActivity(), AppUtils.getStartActivityForRole(json.getInt("int_current_status2")), true, true, bundle
                        );
                    } else {
                        NavigationActivity.currentDestination=-1;
                        NavigationActivity.previousDestination=-1;
                        AppUtils.startActivityTransition(
                                getActivity(), NavigationActivity.class, true, true, null
                        );
                    }
                    break;
                // Policy load started by loadPolicy. With data present, the policy is marked as
                // existing, copied into the form and locked. Without data, break is preset to yes
                // and geo to no, and the form opens for a new policy.
                case 22:
                    GetAttPolicyResponse response = AppUtils.getGson().fromJson(stringResponse, GetAttPolicyResponse.class);
                    if (response.getStatus_code() == 200) {
                        if (response.getData() != null) {
                            policy = response.getData();
                            policyExists = true;
                            populateForm();
                            setEditable(false);
                        }else {
                            binding.rbBreakYes.setChecked(true);
                            binding.rbGeoNo.setChecked(true);
                            setEditable(true);
                        }
                    }
                    break;
                // Save result from savePolicy. On success the form is locked and the header
                // actions refreshed, then request 74 or 42 follows, depending on fromNavigation.
                // Any other status shows the server message and leaves the form as it was.
                case 1:
                    JSONObject jsonObject1 = new JSONObject(stringResponse);
                    if (jsonObject1.getInt("status_code")==200) {
                        AppUtils.showToast(this.context, jsonObject1.getString("message"), Toast.LENGTH_SHORT);
                        policyExists = true;
                        setEditable(false);
                        try{activity.refreshHeaderActions();}catch(Exception e){e.printStackTrace();}
                        if (fromNavigation) {
                            ApiClient.getUserStatus(this.context, 74, PolicyFragment2.this);
                        } else {
                            ApiClient.fetchLoginInfo(this.context, 42, PolicyFragment2.this);
                        }
                    }else{
                        AppUtils.showAlert(context, jsonObject1.getString("message"));
                    }
                    break;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title comes from the module name of the 'policies' right in the stored login info,
        // so that right must exist before this view is shown.
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("policies").getModuleName());
        initViews();
    }
    /**
     * The reply arrives as request code 22 in onApiResponse. Callers show progress first, as
     * initViews does.
     */
    public void loadPolicy(){
        ApiClient.fetchPolicy(this.context, 22, PolicyFragment2.this);
    }

    /**
     * The requested state e is forced to false when the user lacks the matching right: edit if a
     * policy exists, add otherwise, with the add right waived when fromNavigation. Example: a
     * policy exists, the edit right is held and fromNavigation is false; e false hides the save
     * bar and e true shows it. The final e then tells the activity whether cancel applies and
     * enables or disables each input.
     */
    private void setEditable(boolean e){
        if(policyExists){
            if(AppUtils.getLoginInfo().getRightByKey("policies").isEditAllowed()){
                binding.layoutSave.setVisibility((fromNavigation || e)?View.VISIBLE:View.GONE);
                try{
                    activity.hasPolicy=true;
                }catch(Exception e1){}
            }else{
                e=false;
                binding.layoutSave.setVisibility(View.GONE);
                try{
                    activity.hasPolicy=false;
                }catch(Exception e1){}
            }
        }else{
            // In the add branch fromNavigation counts as permission, so a first setup reached from
            // navigation is allowed without the add right.
            if(AppUtils.getLoginInfo().getRightByKey("policies").isAddAllowed() || fromNavigation){
                binding.layoutSave.setVisibility((e || fromNavigation)?View.VISIBLE:View.GONE);
                try{
                    activity.hasPolicy=true;
                }catch(Exception e1){}
            }else{
                e=false;
                binding.layoutSave.setVisibility(View.GONE);
                try{
                    activity.hasPolicy=false;
                }catch(Exception e1){}
            }
        }
        // Runs after the rights are resolved, so the menu reflects the forced value of e.
        try {
            activity.isPolicyCancellable = e;
            activity.refreshOptionsMenu();
        }catch(Exception ex){}
        editMode = e;
        binding.timeFullDay.setEnabled(e);binding.timeHalfDay.setEnabled(e);binding.timeHalfDay.setEnabled(e);
        binding.cbLatePolicy.setEnabled(e);binding.edtEarlyGrace.setEnabled(e);binding.edtLateGrace.setEnabled(e);
        binding.cbEarlyPolicy.setEnabled(e);binding.cbLeavePolicy.setEnabled(e);binding.cbPermission.setEnabled(e);
        binding.spinnerPermission.setEnabled(e);binding.edtMonthlyLeave.setEnabled(e);binding.spinnerMonthlyLeave.setEnabled(e);
        binding.cbCarryForward.setEnabled(e);binding.cbTourPolicy.setEnabled(e);binding.rbBreakYes.setEnabled(e);
        binding.rbBreakNo.setEnabled(e);binding.rbGeoYes.setEnabled(e);binding.rbGeoNo.setEnabled(e);
    }

    /**
     * Must run after onCreateView because it reads binding. It ends by starting the policy load,
     * so the form may first show argument data and then be overwritten by the server copy.
     */
    public void initViews(){
        context=getActivity();
        try{
            activity = (NavigationActivity)getActivity();
            activity.setSearchListener(this);
        }catch(Exception ex){}
        binding.layoutHeader.setVisibility(View.GONE);
        leaveOptions.clear();
        // Builds 20 half-step values: i=1 adds "0.5" then "1", and i=10 adds "9.5" then "10".
        // Whole numbers use the int overload of valueOf, so they carry no ".0".
        for(int i=1;i<11;i++) {
            leaveOptions.add(String.valueOf(i-0.5));
            leaveOptions.add(String.valueOf(i));
        }
        binding.spinnerMonthlyLeave.setData(leaveOptions);
        permissionOptions=new ArrayList<>();
        // Permission counts from 0 to 31, 32 entries in all, which populateForm matches by exact
        // string.
        for(int i=0;i<32;i++)permissionOptions.add(String.valueOf(i));
        binding.spinnerPermission.setData(permissionOptions);
        // With no arguments the call throws inside the try, and fromNavigation stays false.
        try{
            fromNavigation=getArguments().getBoolean("FROM_NAVIGATION", false);
        }catch(Exception ex){}
        if(!fromNavigation)binding.layoutSave.setVisibility(View.GONE);
        else{
            binding.layoutSave.setVisibility(View.VISIBLE);
            binding.txtSave.setText("Let's Start Registration");
        }
        // Save path: validation comes first. From navigation the policy is saved at once;
        // otherwise it is saved only after the user confirms with YES, and NO does nothing.
        binding.rippleSave.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if(isValid()){
                    if(fromNavigation){
                        savePolicy();
                    }else{
                        AppUtils.showConfirmDialog(context, "Confirm",
                                "Are you sure you want to save changes?", "YES", "NO",
                                new PageEventListener() {
                                    @Override
                                    public void onPositiveClicked(int requestCode) {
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
            }
        });
        // Unchecking late policy hides and clears its grace minutes. updateLayoutVisibility may
        // then uncheck permission, since permission needs late or early policy to be on.
        binding.cbLatePolicy.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.layoutLateGrace.setVisibility(binding.cbLatePolicy.isChecked()?View.VISIBLE:View.GONE);
            if(!binding.cbLatePolicy.isChecked()) {
                binding.edtLateGrace.setText("");
            }
            updateLayoutVisibility();
        });
        binding.cbEarlyPolicy.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.layoutEarlyGrace.setVisibility(binding.cbEarlyPolicy.isChecked()?View.VISIBLE:View.GONE);
            if(!binding.cbEarlyPolicy.isChecked()) {
                binding.edtEarlyGrace.setText("");
            }
            updateLayoutVisibility();
        });
        binding.cbLeavePolicy.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.layoutLeave.setVisibility(binding.cbLeavePolicy.isChecked()?View.VISIBLE:View.GONE);
        });
        binding.cbPermission.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.spinnerPermission.setVisibility(binding.cbPermission.isChecked()?View.VISIBLE:View.GONE);
        });
        // Accepts an edit only if the old text followed by the new characters parses to a number
        // under 10. The old text must also be digits with at most one decimal place, empty, or a
        // lone dot. Example: "9" then "5" gives 95 and is rejected; "2" then "." gives 2.0 and is
        // kept. Text that does not parse throws NumberFormatException and falls through to
        // rejection.
        InputFilter myFilter =new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start, int end,
                                       Spanned dst, int dstart, int dend) {
                try {
                    double input = Double.parseDouble(dst.toString() + src.toString());
                    Pattern digitsKeepOnePointAndLimitDecimal
                            = Pattern.compile("[0-9]*((\\.[0-9]{0,1})?)||(\\.)?");
                    Matcher numMatcher = digitsKeepOnePointAndLimitDecimal.matcher(dst);

                    if (input < 10 && numMatcher.matches()) {
                        // Returning null keeps the typed text, while the empty string returned
                        // below drops it.
                        return null;
                    }
                } catch (NumberFormatException e) {}
                // reject the change
                return "";
            }
        };
        binding.edtMonthlyLeave.setExternalFilter(myFilter);
        // Applied before any data is loaded, so the first visibility matches the default unchecked
        // boxes and users without edit rights see a disabled form.
        applyPermissions();
        Bundle bundle=getArguments();
        try{
            // An optional POLICY_OBJECT JSON argument pre-fills the form. A missing key makes Gson
            // return null, and a null bundle throws; both cases leave an empty policy.
            policy=AppUtils.getGson().fromJson(bundle.getString("POLICY_OBJECT", null), GetAttPolicyResponse.Policy.class);
            if(policy!=null)populateForm();
            else policy=new GetAttPolicyResponse.Policy();
        }catch(Exception e){
            policy=new GetAttPolicyResponse.Policy();
        }
        // policyExists is still false here, so the save bar follows the add right and
        // fromNavigation until the load reply arrives.
        setEditable(false);
        // Default durations are 240 for half day and 480 for full day (4*60 and 8*60).
        binding.timeHalfDay.setDefaultMin(4*60);binding.timeFullDay.setDefaultMin(8*60);
        AppUtils.showProgress(context);
        loadPolicy();
    }
    /**
     * Copies the shared policy into the widgets. It is used after a load, for argument data and to
     * revert on cancel.
     */
    public void populateForm(){
        if(policy!=null){
            binding.timeHalfDay.setDuration(AppUtils.parseTimeToMinutes(policy.getTm_min_workhrs_h()));
            binding.timeFullDay.setDuration(AppUtils.parseTimeToMinutes(policy.getTm_min_workhrs_f()));
            // The grace texts are set before the checkboxes, because unchecking a policy box fires
            // its listener, which clears that text.
            binding.edtLateGrace.setText(String.valueOf(policy.getInt_late_grace_time()));
            binding.edtEarlyGrace.setText(String.valueOf(policy.getInt_early_grace_time()));
            try {
                // Scans the options in pairs. Example: monthly leave 2.5 tests 0.5 and 1, then 1.5
                // and 2, then matches 2.5 at index 4. A value not in the list pushes i*2 past the
                // end, and the caught exception leaves the selection as it was.
                for (int i = 0; i < leaveOptions.size(); i++) {
                    if (Double.parseDouble(leaveOptions.get(i * 2)) == policy.getTint_monthly_leave()) {
                        binding.spinnerMonthlyLeave.setSelection(i * 2);
                        break;
                    }
                    if (Double.parseDouble(leaveOptions.get(i * 2 + 1)) == policy.getTint_monthly_leave()) {
                        binding.spinnerMonthlyLeave.setSelection(i * 2 + 1);
                        break;
                    }
                }
            }catch(Exception ex){}
            binding.edtMonthlyLeave.setText(String.valueOf(policy.getTint_monthly_leave()));
            binding.cbCarryForward.setChecked(policy.isInt_leave_carryforward());
            binding.cbOdPolicy.setChecked(policy.isInt_od_policy());
            binding.cbTourPolicy.setChecked(policy.isInt_tour_policy());
            binding.cbLatePolicy.setChecked(policy.isBit_late_policy());
            binding.cbEarlyPolicy.setChecked(policy.isBit_early_policy());
            binding.cbLeavePolicy.setChecked(policy.isBit_leave_policy());
            binding.cbPermission.setChecked(policy.isBit_permission());
            // The permission count is looked up only when permission is on; otherwise the spinner
            // keeps its earlier selection.
            if(binding.cbPermission.isChecked()){
                try{
                    for(int i=0;i<permissionOptions.size();i++){
                        if(permissionOptions.get(i).equals(String.valueOf(policy.getInt_permission_per_month()))){
                            binding.spinnerPermission.setSelection(i);
                            break;
                        }
                    }
                }catch(Exception e){

                }
            }
            // Break and geo are stored as 1 or 0. Any other value unchecks both buttons of the
            // pair.
            binding.rbBreakYes.setChecked(policy.getAddBreak()==1);
            binding.rbBreakNo.setChecked(policy.getAddBreak()==0);
            binding.rbGeoYes.setChecked(policy.getAddGeo()==1);
            binding.rbGeoNo.setChecked(policy.getAddGeo()==0);
            // setChecked fires listeners only when the state changes, so visibility is re-synced
            // here for boxes that were already in the loaded state.
            applyPermissions();
        }
    }
    /**
     * Writes every widget into the shared policy and stores zero behind any unchecked option, then
     * sends the policy as request 1. If a read throws part-way, the remaining fields keep their
     * earlier values and the request is still sent.
     */
    public void savePolicy(){
        try {
            policy.setTm_min_workhrs_f(binding.timeFullDay.getTimeString());
            policy.setTm_min_workhrs_h(binding.timeHalfDay.getTimeString());
            policy.setBit_late_policy(binding.cbLatePolicy.isChecked());
            if(binding.cbLatePolicy.isChecked()){
                // The grace minutes are read only when the field reports isSelected; otherwise 0
                // is stored even when the policy is on.
                policy.setInt_late_grace_time(binding.edtLateGrace.isSelected() ? Integer.valueOf(binding.edtLateGrace.getText()):0);
            }else{
                policy.setInt_late_grace_time(0);
            }
            policy.setBit_early_policy(binding.cbEarlyPolicy.isChecked());
            if(binding.cbEarlyPolicy.isChecked()){
                policy.setInt_early_grace_time(binding.edtEarlyGrace.isSelected() ? Integer.valueOf(binding.edtEarlyGrace.getText()):0);
            }else{
                policy.setInt_early_grace_time(0);
            }
            policy.setBit_leave_policy(binding.cbLeavePolicy.isChecked());
            if(binding.cbLeavePolicy.isChecked()) {
                // The monthly leave comes from the spinner text, so "2.5" becomes 2.5.
                policy.setTint_monthly_leave(Double.parseDouble(binding.spinnerMonthlyLeave.getSelectedItem()));
                policy.setInt_leave_carryforward(binding.cbCarryForward.isChecked());
            }else{
                policy.setTint_monthly_leave(0);
                policy.setInt_leave_carryforward(false);
            }
            policy.setBit_permission(binding.cbPermission.isChecked());
            if(binding.cbPermission.isChecked())
                policy.setInt_permission_per_month(Integer.parseInt(binding.spinnerPermission.getSelectedItem()));
            else policy.setInt_permission_per_month(0);
            policy.setInt_od_policy(binding.cbOdPolicy.isChecked());
            policy.setInt_tour_policy(binding.cbTourPolicy.isChecked());

            policy.setAddBreak(binding.rbBreakYes.isChecked()?1:0);
            policy.setAddGeo(binding.rbGeoYes.isChecked()?1:0);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        if(policy!=null)
            ApiClient.updateAttPolicy(this.context, 1, policy, PolicyFragment2.this);
    }

    /**
     * Edit asks for edit mode, which setEditable may still refuse. Cancel refills the form from
     * the policy object, dropping unsaved widget changes, and then locks it.
     */
    @Override
    public void onMenuItemSelected(MenuItem menuItem) {
        int id=menuItem.getItemId();
        if(id==R.id.action_edit_policy)setEditable(true);
        else if(id==R.id.action_cancel_policy){
            populateForm();
            setEditable(false);
        }
    }

    /**
     * Permissions depend on late or early policy. With both off, permission is unchecked, and its
     * listener then also hides the permission spinner.
     */
    public void updateLayoutVisibility(){
        if(binding.cbLatePolicy.isChecked() || binding.cbEarlyPolicy.isChecked()){
            binding.layoutPermission.setVisibility(View.VISIBLE);
        }else{
            binding.cbPermission.setChecked(false);
            binding.layoutPermission.setVisibility(View.GONE);
        }
    }

    /**
     * Matches each optional section to its checkbox. When the 'policies' right forbids editing, it
     * also hides the save bar and disables the inputs, whatever the edit mode.
     */
    public void applyPermissions(){
        binding.layoutLateGrace.setVisibility(binding.cbLatePolicy.isChecked()?View.VISIBLE:View.GONE);
        if(!binding.cbLatePolicy.isChecked()) {
            binding.edtLateGrace.setText("");
        }
        binding.layoutEarlyGrace.setVisibility(binding.cbEarlyPolicy.isChecked()?View.VISIBLE:View.GONE);
        if(!binding.cbEarlyPolicy.isChecked()) {
            binding.edtEarlyGrace.setText("");
        }
        binding.layoutLeave.setVisibility(binding.cbLeavePolicy.isChecked()?View.VISIBLE:View.GONE);
        binding.spinnerPermission.setVisibility(binding.cbPermission.isChecked()?View.VISIBLE:View.GONE);
        if (!AppUtils.getLoginInfo().getRightByKey("policies").isEditAllowed()) {
            binding.layoutSave.setVisibility(View.GONE);
            binding.timeHalfDay.setEnabled(false);
            binding.timeFullDay.setEnabled(false);
            binding.edtLateGrace.setEnabled(false);
            binding.edtEarlyGrace.setEnabled(false);
            binding.spinnerMonthlyLeave.setEnabled(false);
            binding.edtMonthlyLeave.setEnabled(false);
            AppUtils.setViewEnabled(binding.cbLatePolicy, false);
            AppUtils.setViewEnabled(binding.cbEarlyPolicy, false);
            AppUtils.setViewEnabled(binding.cbLeavePolicy, false);
            AppUtils.setViewEnabled(binding.cbCarryForward, false);
            AppUtils.setViewEnabled(binding.cbOdPolicy, false);
            AppUtils.setViewEnabled(binding.cbTourPolicy, false);
        }
    }

    /**
     * Runs every check instead of stopping at the first, so each faulty field shows its own error.
     * Example: full day 04:00 with half day 08:00 fails the full-versus-half check. Grace values
     * are checked only when the field reports isSelected, and they are compared with the half-day
     * time value.
     */
    public boolean isValid(){
        boolean isValid=true;
        if(!binding.timeHalfDay.hasDuration()){
            isValid=false;
            binding.timeHalfDay.setError("Cannot be empty");
        }
        if(!binding.timeFullDay.hasDuration()){
            isValid=false;
            binding.timeFullDay.setError("Cannot be empty");
        }else if(binding.timeFullDay.getTimeValue()==0) {
            isValid=false;
            binding.timeFullDay.setError("Please select time greater than 00:00");
        }

        if(binding.cbLeavePolicy.isChecked() && !binding.spinnerMonthlyLeave.isSelected()){
            isValid=false;
            binding.spinnerMonthlyLeave.setError("Cannot be empty");
        }
        if(binding.cbPermission.isChecked() && !binding.spinnerPermission.isSelected()){
            isValid=false;
            binding.spinnerPermission.setError("Cannot be empty");
        }
        if(binding.timeFullDay.hasDuration() && binding.timeHalfDay.hasDuration() && binding.timeFullDay.getTimeValue()<binding.timeHalfDay.getTimeValue()){
            isValid=false;
            binding.timeFullDay.setError("Full Day Hours can't be less than Half day hours");
        }
        if(binding.edtLateGrace.isSelected() && binding.timeHalfDay.hasDuration() && Integer.valueOf(binding.edtLateGrace.getText())>=binding.timeHalfDay.getTimeValue()){
            isValid=false;
            binding.edtLateGrace.setError("Grace late time must be less than half day hours");
        }
        if(binding.edtEarlyGrace.isSelected() && binding.timeHalfDay.hasDuration() && Integer.valueOf(binding.edtEarlyGrace.getText())>=binding.timeHalfDay.getTimeValue()){
            isValid=false;
            binding.edtEarlyGrace.setError("Grace early time must be less than half day hours");
        }
        return isValid;
    }
}
