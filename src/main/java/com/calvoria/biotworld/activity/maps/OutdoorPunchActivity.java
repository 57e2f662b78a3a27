/*
 * Hosts a GeoPunchListener fragment inside the base activity's container, under the title "Punch
 * Details" with back navigation on. The launching intent's extras are handed to the fragment as
 * its arguments.
 */
package com.calvoria.biotworld.activity.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.BaseActivity;
import com.calvoria.biotworld.outdoor.GeoPunchListener;

public class OutdoorPunchActivity extends BaseActivity {

    Context context4;
    View punchView;

    public void bindViews() {

        setBackNavigation(true);

        // Inflates the punch layout into the container field that BaseActivity provides.
        punchView = LayoutInflater.from(this).inflate(R.layout.activity_outdoor_punch_new, container);
        context4 = this;
        setTitleText("Punch Details");

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new GeoPunchListener();
        // The whole extras bundle becomes the fragment's arguments, and it may be null when the
        // intent carried no extras.
        fragment.setArguments(this.getIntent().getExtras());
        fragmentTransaction.replace(R.id.content_frame, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so BaseActivity's own setup has finished first.
        bindViews();

    }


}
