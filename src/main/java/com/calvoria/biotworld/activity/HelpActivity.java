/*
 * Hosts a HelpFragment under a toolbar titled Help and switches the title to FAQ's when the
 * FROM_FAQ extra is true. The fragment receives the same intent extras.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FrameContainerBinding3;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.fragments.HelpFragment;
import com.calvoria.biotworld.utility.AppUtils;
import androidx.databinding.DataBindingUtil;

public class HelpActivity
        extends androidx.appcompat.app.AppCompatActivity {
    Context context;
    /**
     * Read from FROM_FAQ in initViews. It stays false when the intent has no extras, since
     * getExtras() then returns null and the exception is caught.
     */
    boolean fromFaq = false;
    FrameContainerBinding3 binding;
    MainViewListener menuHandler;

    public void initViews() {
        this.context = this;
        try {
            boolean fromFaqExtra = getIntent().getExtras().getBoolean("FROM_FAQ", false);
            this.fromFaq = fromFaqExtra;
            // initViews runs after setupToolbar in onCreate, so FAQ's replaces the Help title
            // rather than being overwritten by it.
            if (fromFaqExtra)
                showTitle("FAQ's");
        } catch (Exception exception) {
            // extras are optional
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HelpFragment helpFragment = new HelpFragment();
        // getExtras() may be null here, and the fragment then has no arguments.
        helpFragment.setArguments(getIntent().getExtras());
        transaction.replace(R.id.content_frame, helpFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_details);
        ToolbarHelper.setupToolbar(this, this.binding.includedLayout, "Help", true);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MainViewListener mainViewListener = this.menuHandler;
        if (mainViewListener != null)
            mainViewListener.onMenuItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes straight to the toolbar's title view, so it only works after onCreate has bound the
     * layout.
     */
    public void showTitle(String title) {
        binding.includedLayout.titleText.setText(title);
    }
}
