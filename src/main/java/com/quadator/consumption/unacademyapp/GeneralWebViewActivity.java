/*
 * Opens a web page passed in the "url" extra inside a WebView. It first tags the URL with in-app
 * query parameters, then sets or clears cookies depending on whether an access token exists,
 * configures the WebView and loads the page. onCreate sets the toolbar fields and calls render.
 * render binds views, configures the browser and then loads the URL, in that order. Closing the
 * screen can relaunch the course lesson screen.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GeneralWebViewActivity extends BaseActivity {

    /**
     * Boolean intent extra; when it is true, finish() starts NewCourseLessonActivity before
     * closing.
     */
    public static final String KEY_RE_OPEN_COURSE = "reopen_course";

    @BindView(R.id.streak_webview)
    public WebView browser;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    public String url;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final Intent intent = getIntent();
        url = getIntent().getStringExtra("url");
        Uri uri = Uri.parse(url);
        // Chooses the separator from whether the URL already has a query. For example "…/p?x=1"
        // becomes "…/p?x=1&inside_app=true&in_app=true&platform=android", while "…/p" gets
        // "?inside_app=…" instead.
        if (uri.getQuery() != null && !uri.getQuery().isEmpty() ) {
            url = url + "&inside_app=true&in_app=true&platform=android";
        } else {
            url = url + "?inside_app=true&in_app=true&platform=android";
        }
        show_toolbar = true;
        show_toolbar_share = false;
        toolbarColor = secondaryToolbarColor;
        backBtnType = 1;
        super.onCreate(savedInstanceState);
        render();
    }


    public void render() {
        activity_layout = getActivityInflater(R.layout.activity_streak_info);
        // Binding has to happen after activity_layout is inflated, because browser and progressBar
        // are looked up in that view.
        ButterKnife.bind(this, activity_layout);
        setupBrowserConfig();
        setupBrowserInternal();
        showContentLayout();
    }

    public void setupBrowserConfig() {
        // When logged in, writes "accessToken=<token>; path=/" for four portal hosts, and the
        // skip_mobile_android_modal cookie for two of them.
        if (authUtil.getAccessToken() != null) {
            String accessToken = "accessToken=" + authUtil.getAccessToken().getAccessToken() + "; path=/";
            CookieManager.getInstance().setCookie("https://portal-in.example/", accessToken);
            CookieManager.getInstance().setCookie("https://plus.portal.example/", accessToken);
            CookieManager.getInstance().setCookie("https://portal.example/", accessToken);
            CookieManager.getInstance().setCookie("https://pilot.portal.example/", accessToken);
            String skipMobileAndroidModal = "skip_mobile_android_modal=true; path=/";
            CookieManager.getInstance().setCookie("https://portal-in.example/", skipMobileAndroidModal);
            CookieManager.getInstance().setCookie("https://portal.example/", skipMobileAndroidModal);
        } else {
            // API 22 and above clear cookies through CookieManager and flush. Older versions clear
            // through CookieSyncManager, syncing before and after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
            } else {
                CookieSyncManager cookieSyncMngr=CookieSyncManager.createInstance(getApplicationContext());
                cookieSyncMngr.startSync();
                CookieManager cookieManager= CookieManager.getInstance();
                cookieManager.removeAllCookie();
                cookieManager.removeSessionCookie();
                cookieSyncMngr.stopSync();
                cookieSyncMngr.sync();
            }
        }

        browser.setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The hardware layer applies only from API 21, which is why the call is
            // version-checked.
            browser.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        browser.getSettings().setMediaPlaybackRequiresUserGesture(false);
        browser.getSettings().setDomStorageEnabled(true);
        browser.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView, and returning true stops the system
                // from handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // Hides the spinner once the first page's content is ready to draw; it is never
                // shown again for later navigations.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadResource (WebView  view, String  url) {
                super.onLoadResource(view, url);
            }

        });
    }

    public void setupBrowserInternal() {
        browser.loadUrl(url);
        // Runs right after loadUrl so the back stack starts from this page.
        browser.clearHistory();
    }

    @Override
    public void finish() {
        // The relaunched lesson screen gets "do_nothing" set to true; super.finish() still runs
        // afterwards in both cases.
        if(getIntent().getBooleanExtra(KEY_RE_OPEN_COURSE, false)) {
            Intent courseIntent = new Intent(this, NewCourseLessonActivity.class);
            courseIntent.putExtra("do_nothing", true);

            startActivity(courseIntent);
        }

        super.finish();
    }
}
