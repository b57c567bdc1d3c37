// Stand-in for in.dortarix.godel.ui.PaymentFragment of the (renamed) Juspay SDK, absent from the
// copy: the HyperFragment of the payment ("godel") service, with the web view a browser payment runs
// in. As in HyperFragment, payments end at once as not available; the web view is only made and
// released.
package in.dortarix.godel.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import in.dortarix.hypersdk.HyperFragment;

public class PaymentFragment extends HyperFragment {
    public static Thread.UncaughtExceptionHandler defaultExceptionHandler;
    private static PaymentFragment instance;

    private DortarixWebView webView;

    public PaymentFragment() {
        instance = this;
    }

    public static PaymentFragment getInstance() {
        return instance;
    }

    /** Remembers the app's own crash handler, which the SDK's handler hands crashes back to. */
    public static void firstTimeSetup(Activity activity) {
        if (defaultExceptionHandler == null) {
            defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
    }

    public void resetInstance() {
        if (instance == this) {
            instance = null;
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public DortarixWebViewClient newWebViewClient(DortarixWebView dortarixWebView) {
        return new DortarixWebViewClient(dortarixWebView, this);
    }

    public void prepareWebView(Context context) {
        if (webView == null) {
            webView = new DortarixWebView(context);
            webView.setWebViewClient(newWebViewClient(webView));
            webView.setWebChromeClient(new DortarixWebChromeClient(this));
        }
    }

    public void resetWebView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    public void startPaymentWithArguments(Bundle bundle) {
        setArguments(bundle);
        if (getActivity() != null) {
            start(getActivity());
        }
    }

    /** A back press (or an error, when error is true) ends the payment as not available. */
    public void backPressHandler(Boolean error) {
        answer();
    }
}
