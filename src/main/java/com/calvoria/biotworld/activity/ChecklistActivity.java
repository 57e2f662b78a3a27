/*
 * Presents a checklist screen whose three ripple buttons each lead onward. The first opens
 * AddDeviceListActivity, the third shows a help dialog, and the fourth opens GuidePolicyActivity.
 * setupListeners assigns the context that showHelpDialog needs, so onCreate binds the layout and
 * calls it before any tap can arrive.
 */
package com.calvoria.biotworld.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.ble.AddDeviceListActivity;
import com.calvoria.biotworld.binding.DialogHeaderBinding2;
import com.calvoria.biotworld.binding.MultiStatBinding;
import com.calvoria.biotworld.dialog.CloseListener;
import com.calvoria.biotworld.utility.AppUtils;

public class ChecklistActivity extends AppCompatActivity {

    MultiStatBinding binding;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checklist);


        setupListeners();

        AppUtils.keepScreenOn(this);
    }

    public void setupListeners() {

        context = this;

        binding.btnFirst.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                AppUtils.startActivityTransition(ChecklistActivity.this,
                        AddDeviceListActivity.class, false, false, null);
            }
        });

        binding.btnThird.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                showHelpDialog();
            }
        });

        binding.btnFourth.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.startActivityTransition(ChecklistActivity.this,
                        GuidePolicyActivity.class, false, false, null);
            }
        });
    }

    /**
     * Builds a centered help dialog from dialog_help with no title. The dialog does not cancel on
     * back or an outside touch, so the header's close action is the only shown way to dismiss it.
     */
    public void showHelpDialog() {

        Dialog bottomSheetDialog = new Dialog(context);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setCancelable(false);


        DialogHeaderBinding2 dbi =
                DataBindingUtil.inflate(LayoutInflater.from(ChecklistActivity.this),
                        R.layout.dialog_help, null, false);

        bottomSheetDialog.setContentView(dbi.getRoot());

        Window window = bottomSheetDialog.getWindow();

        // The dialog takes the full width and its content's height. The transparent background
        // lets the layout's own shape show instead of the default window frame.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Dims the activity behind to half strength; FLAG_DIM_BEHIND is needed for dimAmount to
        // take effect.
        wlp.dimAmount = 0.50f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);


        bottomSheetDialog.show();

        // The close listener is attached after show and holds this dialog, so a close tap
        // dismisses this same instance.
        dbi.dialogHeader.setOnHeaderActionClickListener(new CloseListener() {

            @Override
            public void onClose() {
                bottomSheetDialog.dismiss();
            }
        });

    }

}
