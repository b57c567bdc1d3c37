/*
 * Sets up a screen that hosts a WebView. onCreate sets the toolbar flags and runs the base setup,
 * then render inflates the layout, binds the views, configures the browser and shows the content.
 * When an access token is stored, its value and two flag cookies are written for a fixed set of
 * hosts before any page loads, so requests to those hosts carry the session. A progress bar stays
 * visible until the page reports full progress, and the browser then loads a blank page and drops
 * its history.
 */
package com.quadator.consumption.unacademyapp;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

public class WebviewActivity extends BaseActivity {

    @BindView(R.id.streak_webview)
    public WebView browser;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These are assigned before super.onCreate, so anything the base class reads from them
        // during its own setup sees these values.
        show_toolbar = true;
        show_toolbar_share = false;
        backBtnType = 2;
        super.onCreate(savedInstanceState);
        removeBehaviour();
        render();

    }
    public void render(){
        // ButterKnife.bind must come after inflation because browser and progressBar are looked up
        // in activity_layout. Configuring the browser before the bind would hit null fields.
        activity_layout = getActivityInflater(R.layout.activity_streak_info);
        ButterKnife.bind(this, activity_layout);
        setupBrowserConfig();
        setupBrowserInternal();
        showContentLayout();
    }

    public void setupBrowserConfig() {
        String authCookie;

        // Without a stored token every cookie write is skipped, but the browser settings below are
        // still applied.
        if (authUtil.getAccessToken() != null) {
            authCookie = "accessToken=" + authUtil.getAccessToken().getAccessToken() + ";  path=/";

            CookieManager.getInstance().setCookie("https://learning-portal-in.example/", authCookie);
            CookieManager.getInstance().setCookie("https://learning-portal.example/", authCookie);
            CookieManager.getInstance().setCookie("https://pilot.learning-portal.example/", authCookie);

            CookieManager.getInstance().setCookie("https://learning-portal-in.example/", "loggedIn=true; path=/");
            CookieManager.getInstance().setCookie("https://learning-portal.example/", "loggedIn=true; path=/");
            CookieManager.getInstance().setCookie("https://pilot.learning-portal.example/", "loggedIn=true; path=/");

            // Unlike the two groups above, this flag is written for two hosts, not three.
            CookieManager.getInstance().setCookie("https://learning-portal-in.example/", "skip_mobile_android_modal=true; path=/");
            CookieManager.getInstance().setCookie("https://learning-portal.example/", "skip_mobile_android_modal=true; path=/");
        }

        browser.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress){
                // Values below 100 leave the bar visible. Once hidden, nothing in this class shows
                // it again for a later load.
                if(newProgress == 100){
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            browser.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        browser.getSettings().setMediaPlaybackRequiresUserGesture(false);
        browser.getSettings().setDomStorageEnabled(true);
        browser.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Cached responses are used whenever present, even if expired, and the network is used
        // only on a cache miss.
        browser.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        browser.getSettings().setAppCachePath(QuadatorApplication.instance.getCacheDir().getPath());
        browser.getSettings().setAppCacheEnabled(true);
        browser.getSettings().setJavaScriptEnabled(true);

    }

    public void setupBrowserInternal() {
        browser.loadUrl("about:blank");
        browser.clearHistory();
    }
}
