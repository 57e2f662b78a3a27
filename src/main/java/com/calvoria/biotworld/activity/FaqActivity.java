/*
 * Hosts an FAQ fragment under a toolbar. onCreate binds the shared policy-details layout, sets up
 * the toolbar titled FAQs, and then places a FaqFragment that receives this activity's intent
 * extras.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FrameContainerBinding3;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.fragments.FaqFragment;
import com.calvoria.biotworld.utility.AppUtils;
import androidx.databinding.DataBindingUtil;

public class FaqActivity
        extends androidx.appcompat.app.AppCompatActivity {
    Context context;
    FrameContainerBinding3 binding;
    /**
     * An optional listener. When it is null, onOptionsItemSelected skips it and only the default
     * handling runs.
     */
    MainViewListener menuHandler;

    public void initFragment() {
        this.context = this;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FaqFragment faqFragment = new FaqFragment();
        faqFragment.setArguments(getIntent().getExtras());
        // replace rather than add, so any fragment already in content_frame is swapped out.
        transaction.replace(R.id.content_frame, faqFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_details);
        ToolbarHelper.setupToolbar(this, this.binding.includedLayout, "FAQs", true);
        initFragment();
        AppUtils.keepScreenOn(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MainViewListener mainViewListener = this.menuHandler;
        if (mainViewListener != null)
            mainViewListener.onMenuItemSelected(item);
        return super.onOptionsItemSelected(item);
    }
}
