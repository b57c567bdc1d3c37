/*
 * Shows a payment page in a WebView, taking its URL from the launching intent. It finishes with
 * RESULT_OK once the page navigates to a payment-response URL, and with RESULT_CANCELED when no
 * URL was given.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quadator.consumption.unacademyapp.databinding.ActivityWebViewPaymentBinding;

public class WebViewPaymentActivity extends BaseActivity {

    public String url = "";
    public static final String EXTRA_PAYMENT_URL = "payment_url";
    private ActivityWebViewPaymentBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (getIntent().hasExtra(EXTRA_PAYMENT_URL)) {
            this.url = getIntent().getStringExtra(EXTRA_PAYMENT_URL);
        }

        // finish() does not return from onCreate, so the rest of setup still runs before the
        // activity closes.
        if (url.isEmpty()) {
            closeActivityAsCancelled();
        }

        this.show_toolbar = true;
        this.show_toolbar_share = false;
        this.toolbarColor = secondaryToolbarColor;
        this.backBtnType = 2;
        super.onCreate(savedInstanceState);
        render();
    }

    public void render() {
        // The layout is inflated and bound before the WebView is configured. The client is also
        // installed before the first load, so redirects from the first page are already
        // intercepted.
        activity_layout = getActivityInflater(R.layout.activity_web_view_payment);
        binding = ActivityWebViewPaymentBinding.bind(activity_layout);
        setupBrowserConfig();
        setupBrowserInternal();
        showContentLayout();
    }

    public void setupBrowserConfig() {
        binding.paymentPage.setWebChromeClient(new WebChromeClient());
        binding.paymentPage.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.paymentPage.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.paymentPage.getSettings().setDomStorageEnabled(true);
        binding.paymentPage.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.paymentPage.getSettings().setJavaScriptEnabled(true);
        binding.paymentPage.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL containing the payment-response path ends the flow as success without
                // loading it. Any other URL is loaded in this same view, and returning true stops
                // the WebView from also handling it itself.
                if(url != null && url.contains("quadator.com/payment/response/")) {
                    closeActivityAsOK();
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Hides the spinner once the first page content becomes visible; later navigations
                // never show it again.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }
        });
    }

    public void setupBrowserInternal() {
        binding.paymentPage.loadUrl(url);
        binding.paymentPage.clearHistory();
    }

    public void closeActivityAsCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void closeActivityAsOK() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Back goes straight to the superclass and never to the WebView's own history.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Dropping the binding releases its view references when the activity is torn down.
        binding = null;
        super.onDestroy();
    }
}
