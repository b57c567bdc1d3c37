/*
 * A WebView that plays a lesson's video by loading its embed URL with "?c=false" appended.
 * setLesson runs setupConfig first: it copies the access token into an accessToken cookie on three
 * hosts, opens up file and content access, and turns on cache-first loading, JavaScript, DOM
 * storage and autoplay without a user gesture. Only then does it load the page. Every constructor
 * performs member injection through the app component. When the page requests full screen, the
 * request is ended 10 ms after it is shown.
 */
package com.quadator.consumption.unacademyapp.native_player;

import android.content.Context;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.entity.Lesson;
import com.quadator.download.helper.LessonFileHelper;

import javax.inject.Inject;

public class YoutubeWebView extends WebView {

 private Lesson lesson;
    /**
     * Left non-private so the generated injector can assign it directly.
     */
    @Inject
    public LessonFileHelper lessonFileHelper;

    public YoutubeWebView(Context context) {
        super(context);
        init();
    }

    public YoutubeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public YoutubeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Requires QuadatorApplication and its component to exist when the view is constructed.
     */
    public final void init() {
        QuadatorApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * The lesson must have a video; settings and cookies are applied before loadUrl so the first
     * request uses them.
     */
    public void setLesson(Lesson lesson) {
        this.lesson = lesson;
        setupConfig();
        this.loadUrl(lesson.realmGet$video().realmGet$embed_url() + "?c=false");
    }


    public void setupConfig() {
        // Only the token string is null-checked; the value object returned by getAccessToken must
        // itself be non-null.
        String accessToken = AuthUtil.getInstance().getAccessToken().getAccessToken();
        if (accessToken != null) {
            String value = "accessToken=" + accessToken + "; path=/";
            CookieManager.getInstance().setCookie("https://site-in.example/", value);
            CookieManager.getInstance().setCookie("https://site.example/", value);
            CookieManager.getInstance().setCookie("https://pilot.site.example/", value);
        }

        getSettings().setAllowUniversalAccessFromFileURLs(true);
        getSettings().setAllowContentAccess(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setAllowContentAccess(true);
        getSettings().setAllowFileAccessFromFileURLs(true);
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they have expired.
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        this.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogWrapper.uaLog("SSL Error", "WEB_VIEW", new HashMapBuilder().add("error", error).build());
                handler.cancel();
            }

            @Override
            @Deprecated
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        this.setWebChromeClient(new WebChromeClient() {

            public CustomViewCallback customViewCallback;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

                new QuadatorApplication.MainThreadExecutor().executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCustomViewHidden();
                    }
                }, 10);

            }

            @Override
            public void onHideCustomView() {

            }
        });
        setBrowserInterfaceAndSettings();
    }


    /**
     * The hardware layer and the WebView settings are applied together after the clients are set.
     */
    public final void setBrowserInterfaceAndSettings() {
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        this.getSettings().setMediaPlaybackRequiresUserGesture(false);
        this.getSettings().setDomStorageEnabled(true);
        this.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        this.getSettings().setJavaScriptEnabled(true);
    }

}
