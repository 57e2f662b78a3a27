/*
 * Routes a notification action to the matching screen by its "caller" extra. Start-of-day opens
 * StartTaskActivity, end-of-day opens EndDayActivity and end-meeting opens EndTaskActivity, each
 * with request code 13. Whatever result code that screen returns is copied as this activity's
 * result, and then it closes. Without network it returns RESULT_CANCELED at once.
 */
package com.calvoria.biotworld.activity.maps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.utility.AppUtils;

public class StartEndActivity extends Activity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the child's result code whatever the request code was; the child's data intent
        // is not passed on.
        setResult(resultCode);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getIntent().getExtras();
        setContentView(R.layout.activity_start_end);

        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final String caller = extras.getString("caller");

        // Checked before any launch so no screen opens offline; the return skips the switch
        // entirely.
        if (!AppUtils.checkNetwork(this, true)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        try {
            // An unknown caller launches nothing, so this window stays open with no result set.
            switch (caller) {
                case "CALLER_NOTIF_START_DAY":
                    startActivityForResult(new Intent(StartEndActivity.this, StartTaskActivity.class), 13);
                    break;
                case "CALLER_NOTIF_END_DAY":
                    startActivityForResult(new Intent(StartEndActivity.this, EndDayActivity.class), 13);
                    break;
                case "CALLER_NOTIF_END_MEETING":
                    startActivityForResult(new Intent(StartEndActivity.this, EndTaskActivity.class), 13);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
        }

    }


}
