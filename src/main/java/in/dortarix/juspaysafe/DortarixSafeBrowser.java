package in.dortarix.juspaysafe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * All state is static, so only one browser session is tracked at a time. Each createIntent
 * overwrites the callback and action bar settings of the previous one.
 */
@Deprecated
public class DortarixSafeBrowser {
    /**
     * start and exit must see the same value, or finishActivity will not match the launched
     * activity.
     */
    public static int requestCode = 587;
    public static Drawable actionBarBackgroundImage;
    public static Drawable actionBarIcon;
    public static ColorDrawable actionBarBackgroundColor;
    public static boolean homeAsUpEnabled;
    public static BrowserCallback callback;
    public static Activity activity;
    public static ArrayList<String> endUrls;

    @Keep
    public static void init() {
    }

    @Keep
    public static void setEndUrls(final String[] urlArrays) {
        // Call before start, since createIntent reads endUrls. Arrays.asList gives a fixed-size
        // view, and the ArrayList copy is what putStringArrayList requires.
        endUrls = new ArrayList<String>(Arrays.asList(urlArrays));
    }

    /***
     *
     * @param act Pass the current activity from which you are starting this API
     * @param browserParams BrowserParams is the parameters that you need to pass to the API.
     * @param bc Pass the implementation of BrowserCallback
     */
    @Keep
    public static void start(Activity act, BrowserParams browserParams, BrowserCallback bc) {
        // Stored before createIntent, which uses it as the Intent's context, and kept so exit can
        // finish the launched activity.
        activity = act;
        act.startActivityForResult(createIntent(browserParams, bc), requestCode);
    }

    /***
     *
     * @param ctx Pass the ApplicationContext from your application on start - context.getApplicationContext()
     * @param browserParams BrowserParams is the parameters that you need to pass to the API.
     * @param bc Pass the implementation of BrowserCallback
     */
    @Keep
    public static void start(Context ctx, BrowserParams browserParams, BrowserCallback bc) {
        Intent browserIntent = createIntent(browserParams, bc);
        browserIntent.setClass(ctx, LegacyPaymentActivity.class);
        // Required when launching from a non-Activity context such as the application context.
        // This path does not set activity, so exit cannot finish what it starts.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(browserIntent);
    }

    /**
     * Call This to finish current active activity
     */
    @Keep
    public static void exit() {
        if(activity != null) {
            activity.finishActivity(requestCode);
        }
        reset();
    }


    /***
     *
     * @param browserParams BrowserParams is your custom Parameters.
     * @param bc Pass the implementation of BrowserCallback
     * @return Intent that is used to start LegacyPaymentActivity
     */

    public static Intent createIntent(BrowserParams browserParams, BrowserCallback bc) {
        // Action bar Drawables and the callback travel through these static fields, not through
        // the Intent extras.
        homeAsUpEnabled = browserParams.getDisplayHomeAsUpEnabled();
        actionBarIcon = browserParams.getActionBarIcon();
        actionBarBackgroundColor = browserParams.getActionBarBackgroundColor();
        actionBarBackgroundImage = browserParams.getActionBarBackgroundImage();
        callback = bc;

        Intent intent = activity != null ? new Intent(activity, LegacyPaymentActivity.class) : new Intent();
        Bundle bundle = browserParams.toBundle();
        // Null if setEndUrls was never called or reset ran since.
        bundle.putStringArrayList("endUrls", endUrls);

        intent.putExtras(bundle);
        return intent;
    }
    /**
     * Clears the stored activity, callback, action bar settings and end urls
     */
    public static void reset() {
        activity = null;
        callback = null;
        actionBarBackgroundImage = null;
        actionBarIcon = null;
        actionBarBackgroundColor = null;
        endUrls = null;
    }

    /***
     *Call this function to clear the WebView cookies
     * @param context
     */
    @Keep
    public static void performLogout(Context context) {
        // From Lollipop on, cookies are removed asynchronously (null callback) and flushed. Older
        // releases need CookieSyncManager around the removal.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

}
