/*
 * Shows one help question with its HTML answer and asks whether it helped. Yes closes the screen,
 * and No hides the footer and reveals a form for describing an issue. submitIssue posts that issue
 * under request code 90, with the topic ids taken from the extras. As its own ApiCallback, the
 * activity shows a 200 reply's message as a long toast and closes, shows any other status as an
 * alert, and answers errors with a generic alert. The FROM_FAQ extra hides loBottom.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.FormBinding2;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;

public class HelpAnswerActivity
        extends androidx.appcompat.app.AppCompatActivity
        implements ApiCallback {
    String answer;
    Context context;
    boolean fromFaq;
    /**
     * id and parentId come from the ID and PARENT_ID extras and are sent as the sub-topic and
     * main-topic ids.
     */
    int id;
    FormBinding2 binding;
    int parentId;

    @Override
    public void onServiceUnavailable(int requestCode, String message) {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, message);
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        // Only code 90 is handled; a reply under any other code changes nothing.
        if (requestCode == 90)
            try {
                AppUtils.dismissProgress();
                JSONObject result = new JSONObject(response);
                if (result.getInt("status_code") == 200) {
                    AppUtils.showToast(this.context, result.getString("message"), Toast.LENGTH_LONG);
                    finish();
                    return;
                }
                AppUtils.showAlert(this.context, result.getString("message"));
                return;
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
    }

    public void initViews() {
        this.context = this;
        this.binding.tvAnswer.setMovementMethod(new ScrollingMovementMethod());
        // The screen starts with the footer actions shown and the issue form hidden, and rplNo
        // swaps them.
        this.binding.footerLayout.setVisibility(View.VISIBLE);
        this.binding.bodyLayout.setVisibility(View.GONE);
        this.binding.rplYes.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                HelpAnswerActivity.this.finish();
            }
        });
        this.binding.rplNo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                HelpAnswerActivity.this.binding.footerLayout.setVisibility(View.GONE);
                HelpAnswerActivity.this.binding.bodyLayout.setVisibility(View.VISIBLE);
            }
        });
        this.binding.rplSubmit.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Validation runs before the network check, so an empty issue shows the field
                // error without any network alert.
                if (HelpAnswerActivity.this.validateIssue() && AppUtils.checkNetwork(HelpAnswerActivity.this.context, true))
                    HelpAnswerActivity.this.submitIssue();
            }
        });
        // Requires extras. With none, getExtras() returns null and these reads throw.
        Bundle bundle = getIntent().getExtras();
        this.binding.tvQuestion.setText(bundle.getString("QUESTION"));
        this.answer = bundle.getString("data");
        this.id = bundle.getInt("ID");
        this.parentId = bundle.getInt("PARENT_ID");
        // API 24 and later use the flags overload.
        if (Build.VERSION.SDK_INT >= 24) {
            this.binding.tvAnswer.setText(Html.fromHtml(this.answer, Html.FROM_HTML_MODE_COMPACT));
        } else {
            this.binding.tvAnswer.setText(Html.fromHtml(this.answer));
        }
        // loBottom is shown by default, so only the FROM_FAQ path below hides it.
        this.binding.loBottom.setVisibility(View.VISIBLE);
        try {
            boolean fromFaqExtra = getIntent().getExtras().getBoolean("FROM_FAQ", false);
            this.fromFaq = fromFaqExtra;
            // When FROM_FAQ is true, loBottom stays hidden.
            if (fromFaqExtra)
                this.binding.loBottom.setVisibility(View.GONE);
        } catch (Exception exception) {
            // extras are optional
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_help_answer);
        ToolbarHelper.setupToolbar(this, this.binding.toolbar, "Answer", true);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    /**
     * Shows a generic alert for any failed request. The typed issue is not cleared, so the user
     * can submit it again.
     */
    @Override
    public void onError(int requestCode, VolleyError error) {
        AppUtils.showAlert(this.context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
    }

    public void submitIssue() {
        try {
            JSONObject request = new JSONObject();
            // Trimmed to match the check in validateIssue, so text made only of whitespace never
            // reaches this request.
            request.put("str_issue", this.binding.editText.getText().toString().trim());
            request.put("int_main_topic_id", this.parentId);
            request.put("int_sub_topic_id", this.id);
            AppUtils.showProgress(this.context);
            // The progress shown here is dismissed in onApiResponse for code 90 and in
            // onError.
            ApiClient.postIssue(this.context, 90, request, this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Text made only of whitespace counts as empty. For example, three spaces trim to an empty
     * string, which sets the "Cannot be empty" error and returns false.
     */
    public boolean validateIssue() {
        if (this.binding.editText.getText().toString().trim().isEmpty()) {
            this.binding.inputLayout.setError("Cannot be empty");
            return false;
        }
        return true;
    }
}
