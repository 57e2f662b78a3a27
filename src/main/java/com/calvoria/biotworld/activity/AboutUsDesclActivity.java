/*
 * Shows a web page in a WebView, with the page and the toolbar title chosen by the URL and MODE
 * intent extras. onCreate inflates the layout and toolbar, then initialize shows a blocking
 * progress dialog, reads the extras, sets the title and calls setupWebView, which configures the
 * view and starts loading. The dialog is shown again for every link followed inside the view and
 * dismissed when a page finishes. Of the API callbacks, only errors and service-unavailable
 * notices do anything.
 */
package com.calvoria.biotworld.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.WebViewBinding;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.utility.AppUtils;

public class AboutUsDesclActivity extends AppCompatActivity implements ApiCallback {
    WebViewBinding binding;
    String url;
    Context context;
    private ProgressDialog progressDialog;
    /**
     * Replaced in initialize by the MODE extra; a missing extra makes it null, and the title check
     * then throws NullPointerException.
     */
    String mode = "A";

    public void setupWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDisplayZoomControls(false);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                if (!view.getUrl().equals("afasrfruv.coj")) {
                    AppUtils.showConfirmDialog(context, "Not secure", "Your connection is not private. Do you still want to proceed further with unsafe mode?", "YES", "NO", new PageEventListener() {
                        @Override
                        public void onPositiveClicked(int requestCode) {
                            handler.proceed();
                        }

                        @Override
                        public void onNegativeClicked(int requestCode) {
                            handler.cancel();
                            finish();
                        }

                        @Override
                        public void onNeutralClicked(int requestCode) {
                            PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                        }
                    }, -1, false);
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            // Returning true tells the WebView the app handled the navigation, so the loadUrl call
            // is what keeps the link opening in this view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                progressDialog.show();
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the dialog opened in initialize or by a followed link.
                progressDialog.dismiss();
            }
        });
        // Set before loadUrl so that even the first load prefers a cached copy, fetching from the
        // network only when none exists.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.loadUrl(url);

    }

    @Override
    public void onServiceUnavailable(int requestId, String error) {
        ApiCallbacks.notifyServiceUnavailable(this, requestId, error);
    }

    @Override
    public void onApiResponse(int requestId, String response) {

    }

    public void initialize() {
        this.context = this;
        // Not cancelable, so the screen stays blocked until onPageFinished or onError dismisses
        // it.
        progressDialog = ProgressDialog.show(this, "Loading", "Please wait...", true);
        progressDialog.setCancelable(false);
        url = getIntent().getExtras().getString("URL");
        mode = getIntent().getExtras().getString("MODE");
        // The comparison ignores case, so d selects Disclaimer; any other code leaves the title
        // unchanged.
        if (mode.equalsIgnoreCase("A"))
            setTitleText("About Us");
        else if (mode.equalsIgnoreCase("D"))
            setTitleText("Disclaimer");
        else if (mode.equalsIgnoreCase("P"))
            setTitleText("Privacy Policy");
        else if (mode.equalsIgnoreCase("T"))
            setTitleText("Terms of Use");

        // Runs after url is read, since it loads that url.
        setupWebView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us_descl);
        // The toolbar must be bound before initialize, which writes the title into
        // binding.toolbar.
        ToolbarHelper.setupToolbar(this, binding.toolbar, "", true);
        initialize();
        AppUtils.keepScreenOn(AboutUsDesclActivity.this);
    }

    @Override
    public void onError(int requestId, VolleyError error) {
        progressDialog.dismiss();
        AppUtils.showAlert(context, "Technical issue, please try after some time");
    }

    public void setTitleText(String title) {
        binding.toolbar.titleText.setText(title);
    }
}
