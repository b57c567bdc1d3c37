/*
 * Plays a video inside a WebView by loading a fixed wrapper page and then telling that page,
 * through JavaScript, which video URL to open. setVideoUrl stores the URL and runs setupConfig,
 * which sets the access-token cookie, the WebView settings, the clients and a JavaScript bridge.
 * It then loads the wrapper page, and onPageFinished calls the page's loadUrl function with the
 * escaped video URL. Loading state goes out on the public isLoading subject: true when a load
 * starts, then whatever the bridge object emits.
 */
package com.quadator.consumption.unacademyapp.native_player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.native_player.utils.PlayerWrapperJavascriptInterface;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.unacademyplayer.utils.SimpleDisposableObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class PlayerWrapperWebView extends WebView {

    private static final String PLAYER_WRAPPER_URL = "https://player.example/player-wrappers/v9/PlayerWrapper.html";
    private String videoUrl;

    /**
     * Subscribers get only values emitted after they subscribe, so they must attach before
     * setVideoUrl to see its initial true.
     */
    public PublishSubject<Boolean> isLoading = PublishSubject.create();

    /**
     * Holds the subscription to the current bridge's loading stream, so the next setVideoUrl can
     * drop it before a new bridge is created.
     */
    public Disposable disposable;

    @SuppressWarnings({"deprecation","RedundantSuppression"})
    public PlayerWrapperWebView(Context context) {
        super(context);
    }

    public PlayerWrapperWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerWrapperWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public void setVideoUrl(String videoUrl) {
        // Without this dispose, a bridge from an earlier video would keep forwarding its loading
        // events to isLoading.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        this.videoUrl = videoUrl;
        setupConfig();
        loadUrl(PLAYER_WRAPPER_URL);
        isLoading.onNext(true);
    }

    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface"})
    public void setupConfig() {
        // With a null token no cookie is written, and the wrapper page loads without one.
        String accessToken = AuthUtil.getInstance().getAccessToken().getAccessToken();
        if (accessToken != null) {
            // path=/ sends the cookie on every path of each of the three hosts below.
            String newCookie = "accessToken=" + accessToken + "; path=/";
            CookieManager.getInstance().setCookie("https://learn-in.example/", newCookie);
            CookieManager.getInstance().setCookie("https://learn.example/", newCookie);
            CookieManager.getInstance().setCookie("https://pilot.learn.example/", newCookie);
        }

        setBrowserInterfaceAndSettings();
        setWebViewClient(getCustomWebClient());
        setWebChromeClient(getCustomChromeClient());

        PlayerWrapperJavascriptInterface pwji = new PlayerWrapperJavascriptInterface();
        //noinspection Convert2Diamond
        disposable = pwji.isLoading.subscribeWith(new SimpleDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                isLoading.onNext(aBoolean);
            }
        });
        // Each setup registers a new bridge under the same "AndroidApp" name; the bridge is also
        // stored as the view's tag so it can be read back through getTag.
        addJavascriptInterface(pwji, "AndroidApp");
        setTag(pwji);

    }

    private WebChromeClient getCustomChromeClient() {
        return new WebChromeClient() {
            WebChromeClient.CustomViewCallback paramCustomViewCallback;

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
                // Hide the custom (fullscreen) view right after it is shown
                new QuadatorApplication.MainThreadExecutor().executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        paramCustomViewCallback.onCustomViewHidden();
                    }
                }, 10);
            }

            @Override
            public void onHideCustomView() {

            }
        };
    }

    private WebViewClient getCustomWebClient() {
        return new WebViewClient() {

            @SuppressLint("JavascriptInterface")
            @Override
            public void onPageFinished(WebView view, String url) {
                LogWrapper.d("PlayerWrapper", "onPageFinished: " + url);
                // Escape the URL so it cannot break out of the JavaScript string literal
                String safeVideoUrl = videoUrl == null ? null : videoUrl.replace("\\", "\\\\").replace("'", "\\'");
                // Runs on every finished page, including the wrapper reloaded after an SSL error,
                // so the video is requested again each time.
                runJavascript("loadUrl('" + safeVideoUrl + "?html5ui&autoplay=true')");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogWrapper.uaLog("SSL Error", "WEB_VIEW", new HashMapBuilder()
                        .add("error", error).build());

                // The failing load is always cancelled. Only the first SSL error sets the
                // persisted use_http flag and reloads the wrapper; while the flag stays true,
                // later errors only cancel.
                handler.cancel();
                if (!QuadatorApplication.getInstance().getBooleanPreference("use_http", false)) {
                    QuadatorApplication.getInstance().setBooleanPreference("use_http", true);
                    loadUrl(PLAYER_WRAPPER_URL);
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded inside this same view, and returning true skips the
                // default handling.
                view.loadUrl(url);
                return true;
            }
        };
    }


    public final void setBrowserInterfaceAndSettings() {
        // File URLs may not reach other files or other origins, while content and file access from
        // the app stay allowed.
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setAllowContentAccess(true);
        getSettings().setAllowFileAccess(true);
        getSettings().setAllowContentAccess(true);
        getSettings().setAllowFileAccessFromFileURLs(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        getSettings().setDomStorageEnabled(true);
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and only goes to the
        // network on a cache miss.
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        getSettings().setAppCachePath(QuadatorApplication.instance.getCacheDir().getPath());
        getSettings().setAppCacheEnabled(true);
        // JavaScript must be on for the AndroidApp bridge and for runJavascript to work.
        getSettings().setJavaScriptEnabled(true);
    }

    public void runJavascript(String method) {
        // Posting to the view's queue runs the load on the UI thread, so callers on any thread may
        // use this method.
        this.post(new Runnable() {
            @Override
            public void run() {

                try {
                    // Example: a method of pause() runs as javascript:try{ pause() }catch(e){}, so
                    // script errors in the page are swallowed rather than reported.
                    loadUrl("javascript:try{ " + method + " }catch(e){}");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
