/*
 * Shows the chat screen by placing a ChatFragment in the content frame and handing it the
 * launching intent's extras unchanged. When the extras mark a launch from a notification, the
 * notification is parsed from its JSON extra. Back then opens NavigationActivity instead of
 * running the default back behavior.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FrameContainerBinding3;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.fragments.ChatFragment;
import com.calvoria.biotworld.model.response.NotificationListResponse;
import com.calvoria.biotworld.utility.AppUtils;

public class ChatActivity extends AppCompatActivity {

    Context context;


    FrameContainerBinding3 binding;

    /**
     * Non-null only after a notification launch whose JSON parsed; onBackPressed uses it to choose
     * the back path.
     */
    NotificationListResponse.Notif notification;

    MainViewListener optionsHandler;

    public void setupContent() {

        context = this;


        FragmentTransaction f = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new ChatFragment();
        fragment.setArguments(getIntent().getExtras());
        f.replace(R.id.content_frame, fragment);
        f.commit();

        // A missing extras bundle or bad JSON is caught and printed, which leaves notification
        // null so back works normally.
        try {

            Bundle b = getIntent().getExtras();
            if (b.getBoolean("from_notification")) {
                notification =
                        AppUtils.getGson().fromJson(b.getString("notif_object"), NotificationListResponse.Notif.class);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        if (notification != null) {
            AppUtils.startActivityTransition(this, NavigationActivity.class, true, true, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_details);


        ToolbarHelper.setupToolbar(this, binding.includedLayout, "Chat", true);

        setupContent();

        AppUtils.keepScreenOn(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu items reach optionsHandler only when one is set; the default handling runs either
        // way.
        if (optionsHandler != null) {
            optionsHandler.onMenuItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }
}
