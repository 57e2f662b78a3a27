/*
 * onCreate inflates the work-hours layout, sets the "Add Work Hours" toolbar and keeps the screen
 * on. initialize then reads EMPLOYEE_MODE from the intent extras, and applyEmployeeMode switches
 * the content on or off to match.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.TimePickerDialogBinding4;
import com.calvoria.biotworld.utility.AppUtils;

/**
 * Work-hours screen whose content layout is editable or locked according to EMPLOYEE_MODE (default
 * 111).
 */
public class EmployeeWorkHoursActivity extends AppCompatActivity {

    Context context;
    TimePickerDialogBinding4 binding;

    int employeeMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_work_hours);

        ToolbarHelper.setupToolbar(this, binding.headerInclude,
                "Add Work Hours",
                true);

        initialize();
        AppUtils.keepScreenOn(this);
    }

    public void initialize() {
        context = this;

        Bundle bundle = getIntent().getExtras();
        employeeMode = bundle.getInt("EMPLOYEE_MODE", 111);

        applyEmployeeMode();
    }

    public void applyEmployeeMode() {
        switch (employeeMode) {
            case 112:
            case 111:
                // Modes 111 and 112 both leave the content editable.
                AppUtils.setViewEnabled(binding.loContent, true);
                break;
            case 113:
                // Mode 113 disables the content through the alpha variant of the helper, passing
                // 1.0f.
                AppUtils.setViewEnabledAlpha(binding.loContent, false, 1.0f);
                break;
            // Any other mode leaves the content in the state the layout defines.
            default:
                break;
        }
    }
}
