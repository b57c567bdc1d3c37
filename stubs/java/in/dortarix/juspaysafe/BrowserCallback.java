// Stand-in for in.dortarix.juspaysafe.BrowserCallback of the (renamed) Juspay SDK, absent from the
// copy: what the host app is told when a "safe browser" payment reaches its end URL, is aborted, or
// has its web view ready.
package in.dortarix.juspaysafe;

import android.webkit.WebView;

import org.json.JSONObject;

public abstract class BrowserCallback {
    public abstract void endUrlReached(String url);

    public void endUrlReached(WebView webView, JSONObject payload) {
    }

    public abstract void ontransactionAborted();

    public void onTransactionAborted(JSONObject payload) {
    }

    public void onWebViewReady(WebView webView) {
    }
}
