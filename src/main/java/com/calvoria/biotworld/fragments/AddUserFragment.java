/*
 * Shows a form for picking an employee in a search view and a role in a two-entry spinner, then
 * hands both to UserRightsActivity. When the ripple on the search button completes, validateForm
 * checks both fields. If both are set, it launches UserRightsActivity with the role position,
 * IS_EDIT false and the employee id. When that activity returns RESULT_OK, the host activity
 * finishes, so the user leaves the add-user flow entirely.
 */
package com.calvoria.biotworld.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.UserRightsActivity;
import com.calvoria.biotworld.binding.EmployeeSearchBinding3;

import java.util.ArrayList;

public class AddUserFragment extends Fragment {
    Context context;
    EmployeeSearchBinding3 binding;
    /**
     * The order of entries sets the USER_TYPE value, so "Sub Admin" is sent as 0 and "ESS" as 1.
     */
    ArrayList<String> roles = new ArrayList<>();

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started.
     */
    ActivityResultLauncher<Intent> userRightsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        onUserRightsResult(result);
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is emptied before inflating, and the view is inflated unattached so the
        // fragment manager can attach the returned root.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Add User");
        setupForm();

    }

    public void setupForm() {
        context = getActivity();

        // The list lives on the fragment and outlives its view, so it is cleared first to keep a
        // recreated view from showing each role twice.
        roles.clear();
        roles.add("Sub Admin");
        roles.add("ESS");

        binding.employeeSpinner.setData(roles);

        binding.searchRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (validateForm()) {
                    Bundle bundle = new Bundle();
                    // The spinner position is sent as is, so picking "ESS" sends USER_TYPE 1.
                    bundle.putInt("USER_TYPE", binding.employeeSpinner.getSelectedItemPosition());
                    bundle.putBoolean("IS_EDIT", false);
                    bundle.putInt("emp_id", binding.searchView.getSelectedEmployee().getId());

                    Intent intent = new Intent(getActivity(), UserRightsActivity.class);
                    intent.putExtras(bundle);

                    userRightsLauncher.launch(intent);

                }
            }
        });
    }


    private void onUserRightsResult(ActivityResult result) {
        // Any other result code, such as a cancel, leaves the user on this form.
        if (result.getResultCode() == Activity.RESULT_OK)  // Finish and go back
            getActivity().finish();
    }


    /**
     * Both checks always run, so both fields can show their errors at once; the result is false if
     * either field is unset.
     */
    public boolean validateForm() {
        boolean ok = true;
        if (!binding.searchView.isSelected()) {
            binding.searchView.setError(binding.searchView.getHint() + " can't be empty");
            ok = false;
        }

        if (!binding.employeeSpinner.isSelected()) {
            binding.employeeSpinner.setError(binding.employeeSpinner.getHint() + " can't be empty");
            ok = false;
        }

        return ok;
    }
}
