/*
 * Hosts the add-policy screen. It sets a toolbar titled "Add Policy", shows PolicyFragment2 in the
 * content frame with the launching intent's extras plus a FROM_NAVIGATION flag, and offers a
 * logout menu item. Logout runs as a confirm dialog, then a network check, then a logout request
 * tagged 67; only a 200 status clears the session and opens the login screen.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FrameContainerBinding3;
import com.calvoria.biotworld.fragments.PolicyFragment2;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;

public class PolicyActivity extends AppCompatActivity {
    FrameContainerBinding3 binding;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_details);
        ToolbarHelper.setupToolbar(PolicyActivity.this, binding.includedLayout, "Add Policy", true);


        showPolicyFragment();
        AppUtils.keepScreenOn(this);
    }

    public void showPolicyFragment() {
        // logoutUser reads this field, so this method has to run before logout is possible;
        // onCreate calls it first.
        context = this;
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new PolicyFragment2();
        Bundle args = getIntent().getExtras();
        // An activity started without extras still gets a bundle, so the flag can always be added.
        if (args == null) args = new Bundle();
        args.putBoolean("FROM_NAVIGATION", true);
        fragment.setArguments(args);
        fragmentManager.replace(R.id.content_frame, fragment);
        fragmentManager.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first leaves only the logout item, even if the menu is built again.
        menu.clear();
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.logout, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_logout) {
            confirmLogout();
        }

        // The logout item is passed on to super as well, and the return value comes from there.
        return super.onOptionsItemSelected(item);
    }

    public void confirmLogout() {
        // Only the positive button acts; the code 101 is passed to the dialog along with the
        // listener.
        AppUtils.showConfirmDialog(this, "Confirm logout", "Are you sure you want to logout from app?", "YES", "NO", new PageEventListener() {
            @Override
            public void onPositiveClicked(int requestCode) {
                logoutUser();
            }
        }, 101, true);
    }

    public void logoutUser() {
        if (!AppUtils.checkNetwork(context, true)) return;

        ApiClient.logoutUser(context, 67, new ApiCallback() {
            @Override
            public void onApiResponse(int methodNo, String response) {
                try {
                    Log.e("Response", response);
                    final JSONObject result = new JSONObject(response);
                    // Any other status, a reply that cannot be parsed, or a network error (the
                    // empty onError below) is ignored, so the user stays on this screen with no
                    // message.
                    if (result.getInt("status_code") == 200) {
                        navigateToLogin();

                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onError(int methodNo, VolleyError volleyError) {

            }
        });

    }

    public void navigateToLogin() {
        try {
            // The session is cleared before the login screen is started.
            AppUtils.clearSession(this);
            AppUtils.startActivityTransition(PolicyActivity.this, this, LoginActivity.class, true, true, null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
