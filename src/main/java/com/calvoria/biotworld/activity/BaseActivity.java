/*
 * Sets up a shared screen shell. onCreate inflates a layout with a carded toolbar, a title text
 * and a content container, then binds them. It makes the toolbar the action bar with the built-in
 * title hidden, lifts the card by 4dp and keeps the screen on. setTitleText and setBackNavigation
 * use views bound in onCreate, so they work only after it has run.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.utility.AppUtils;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Content area that subclasses can fill; it is null until onCreate has bound it.
     */
    public LinearLayout container;

    private Toolbar toolbar;

    private androidx.appcompat.app.ActionBar actionBar;

    private void setupEmpty() {

    }

    private void bindTitle() {
        titleView = findViewById(R.id.toolbar_title);

    }

    Context context;

    TextView titleView;

    CardView cardView;

    /**
     * Turns 4dp into pixels using the screen density, so a density of 2.0 gives 8px. setElevation
     * needs API 21, and any failure is only printed so onCreate still continues.
     */
    private void applyCardElevation() {
        try {
            float dpVal = 4;
            float elev = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dpVal,
                    getResources().getDisplayMetrics());
            cardView.setCardElevation(elev);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(elev);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void bindViews() {
        context = this;
        container = findViewById(R.id.container);
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        cardView = findViewById(R.id.cardv_toolbar);
    }

    public void setupToolbar() {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        bindTitle();
    }

    /**
     * BaseActivity.super calls AppCompatActivity's onBackPressed directly, which bypasses any
     * override in subclasses. Passing false leaves the toolbar unchanged.
     */
    public void setBackNavigation(boolean value) {
        if (value) {
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.super.onBackPressed();
                }
            });
        }
    }

    /**
     * Order matters: views must be bound after setContentView and before the toolbar and card use
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        bindViews();
        setupToolbar();
        setupEmpty();
        applyCardElevation();
        AppUtils.keepScreenOn(this);
    }

    public void setTitleText(String info) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(info);
    }
}
