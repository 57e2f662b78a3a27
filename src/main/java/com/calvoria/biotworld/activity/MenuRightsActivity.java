/*
 * Keeps each module's right checkboxes in step with that module's own checkbox. The activity
 * listens to all twelve module checkboxes, and any change makes updateAllCheckboxes re-read every
 * module state. Rights under an unchecked module are disabled and cleared, and rights under a
 * checked module are enabled but keep their current checked state. initListeners registers the
 * listeners and runs one update, so the first layout already follows this rule before any click.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.CheckboxListBinding;
import com.calvoria.biotworld.custom.CustomCheckbox;
import com.calvoria.biotworld.utility.AppUtils;

public class MenuRightsActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    CheckboxListBinding binding;
    Context context;

    /**
     * Must run after the binding is created. The final update aligns the rights with the initial
     * module states.
     */
    public void initListeners() {
        context = this;
        binding.firstModuleCheck.setOnCheckedChangeListener(this);
        binding.secondModuleCheck.setOnCheckedChangeListener(this);
        binding.thirdModuleCheck.setOnCheckedChangeListener(this);
        binding.fourthModuleCheck.setOnCheckedChangeListener(this);
        binding.fifthModuleCheck.setOnCheckedChangeListener(this);
        binding.sixthModuleCheck.setOnCheckedChangeListener(this);
        binding.seventhModuleCheck.setOnCheckedChangeListener(this);
        binding.eighthModuleCheck.setOnCheckedChangeListener(this);
        binding.ninthModuleCheck.setOnCheckedChangeListener(this);
        binding.tenthModuleCheck.setOnCheckedChangeListener(this);
        binding.eleventhModuleCheck.setOnCheckedChangeListener(this);
        binding.twelfthModuleCheck.setOnCheckedChangeListener(this);
        updateAllCheckboxes();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateAllCheckboxes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_rights_new);
        ToolbarHelper.setupToolbar(this, binding.toolbarBinding, "Add Menu Rights", true);
        initListeners();
        AppUtils.keepScreenOn(this);
    }

    /**
     * A right stays checked only if it was checked and the state is true. Disabling therefore
     * always clears it, and enabling never re-checks it. Unchecking and re-checking a module
     * leaves its rights unchecked.
     */
    public void setCheckboxState(CustomCheckbox checkBox, boolean state) {
        checkBox.setChecked(checkBox.isChecked() && state);
        AppUtils.setViewEnabled(checkBox, state);
    }

    /**
     * Reads every module state first, then applies them to the dependent rights. Most modules have
     * three rights here; the eleventh has two.
     */
    public void updateAllCheckboxes() {
        boolean firstModuleChecked = binding.firstModuleCheck.isChecked();
        boolean secondModuleChecked = binding.secondModuleCheck.isChecked();
        boolean thirdModuleChecked = binding.thirdModuleCheck.isChecked();
        boolean fourthModuleChecked = binding.fourthModuleCheck.isChecked();
        boolean fifthModuleChecked = binding.fifthModuleCheck.isChecked();
        boolean sixthModuleChecked = binding.sixthModuleCheck.isChecked();
        boolean seventhModuleChecked = binding.seventhModuleCheck.isChecked();
        boolean eighthModuleChecked = binding.eighthModuleCheck.isChecked();
        boolean ninthModuleChecked = binding.ninthModuleCheck.isChecked();
        boolean tenthModuleChecked = binding.tenthModuleCheck.isChecked();
        boolean eleventhModuleChecked = binding.eleventhModuleCheck.isChecked();
        boolean twelfthModuleChecked = binding.twelfthModuleCheck.isChecked();

        setCheckboxState(binding.firstModuleFirstRight, firstModuleChecked);
        setCheckboxState(binding.firstModuleSecondRight, firstModuleChecked);
        setCheckboxState(binding.firstModuleThirdRight, firstModuleChecked);

        setCheckboxState(binding.secondModuleFirstRight, secondModuleChecked);
        setCheckboxState(binding.secondModuleSecondRight, secondModuleChecked);
        setCheckboxState(binding.secondModuleThirdRight, secondModuleChecked);

        setCheckboxState(binding.thirdModuleFirstRight, thirdModuleChecked);
        setCheckboxState(binding.thirdModuleSecondRight, thirdModuleChecked);
        setCheckboxState(binding.thirdModuleThirdRight, thirdModuleChecked);

        setCheckboxState(binding.fourthModuleFirstRight, fourthModuleChecked);
        setCheckboxState(binding.fourthModuleSecondRight, fourthModuleChecked);
        setCheckboxState(binding.fourthModuleThirdRight, fourthModuleChecked);

        setCheckboxState(binding.fifthModuleFirstRight, fifthModuleChecked);
        setCheckboxState(binding.fifthModuleSecondRight, fifthModuleChecked);
        setCheckboxState(binding.fifthModuleThirdRight, fifthModuleChecked);

        setCheckboxState(binding.sixthModuleFirstRight, sixthModuleChecked);
        setCheckboxState(binding.sixthModuleSecondRight, sixthModuleChecked);
        setCheckboxState(binding.sixthModuleThirdRight, sixthModuleChecked);

        setCheckboxState(binding.seventhModuleFirstRight, seventhModuleChecked);
        setCheckboxState(binding.seventhModuleSecondRight, seventhModuleChecked);
        setCheckboxState(binding.seventhModuleThirdRight, seventhModuleChecked);

        setCheckboxState(binding.eighthModuleFirstRight, eighthModuleChecked);
        setCheckboxState(binding.eighthModuleSecondRight, eighthModuleChecked);
        setCheckboxState(binding.eighthModuleThirdRight, eighthModuleChecked);

        setCheckboxState(binding.ninthModuleFirstRight, ninthModuleChecked);
        setCheckboxState(binding.ninthModuleSecondRight, ninthModuleChecked);
        setCheckboxState(binding.ninthModuleThirdRight, ninthModuleChecked);

        setCheckboxState(binding.eleventhModuleFirstRight, eleventhModuleChecked);
        setCheckboxState(binding.eleventhModuleSecondRight, eleventhModuleChecked);
    }
}
