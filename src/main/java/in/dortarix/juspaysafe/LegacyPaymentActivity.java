/*
 * Runs the older browser-style payment flow on top of PaymentActivity, swapping in a
 * DortarixBrowserFragment and translating results into calls on the static BrowserCallback held by
 * DortarixSafeBrowser. A result code of RESULT_OK is treated as reaching an end URL and any other
 * code as an abort; in both cases the JSON in the "payload" extra is parsed and handed on. The
 * callback must be stored in DortarixSafeBrowser before results or webview events arrive, or they
 * go unreported.
 */
package in.dortarix.juspaysafe;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import in.dortarix.android_lib.core.DortarixLogger;
import in.dortarix.godel.PaymentActivity;
import in.dortarix.godel.ui.DortarixBrowserFragment;
import in.dortarix.godel.ui.PaymentFragment;
import in.dortarix.hypersdk.HyperFragment;

import org.json.JSONObject;

@Deprecated
public class LegacyPaymentActivity extends PaymentActivity implements DortarixBrowserFragment.DortarixWebviewCallback {

  /**
   * Creates a DortarixBrowserFragment that reports its webview events back to this activity.
   */
  @Override
  public HyperFragment getHyperFragment() {
    // The parent's fragment is requested but its return value is discarded in favour of the new
    // fragment.
    super.getHyperFragment();
    DortarixBrowserFragment fragment = new DortarixBrowserFragment();
    fragment.setupDortarixWebviewCallbackInterface(this);
    return fragment;
  }

  @Override
  public void onResult(int requestCode, int resultCode, Intent data) {
    // Without a stored callback the result is logged and dropped, so no end or abort notice is
    // delivered.
    if (DortarixSafeBrowser.callback == null) {
      DortarixLogger.e("LegacyPaymentActivity", "BrowserCallback is null! Please pass one when starting.");
      return;
    }
    // May be null, in which case the webview overloads receive a null WebView.
    PaymentFragment fragment = DortarixBrowserFragment.getInstance();
    if (resultCode == Activity.RESULT_OK) {
      try {
        JSONObject jObject = new JSONObject(data.getStringExtra("payload"));
        DortarixSafeBrowser.callback.endUrlReached(jObject.getString("url"));
        DortarixSafeBrowser.callback.endUrlReached((fragment != null) ? fragment.getWebView() : null, jObject);
      } catch (Exception e) {
        DortarixLogger.trackAndLogException("LegacyPaymentActivity", "endUrlReached: ", e);
        DortarixSafeBrowser.callback.endUrlReached("");
        DortarixSafeBrowser.callback.endUrlReached((fragment != null) ? fragment.getWebView() : null, new JSONObject());
      }
    } else {
      try {
        // This no-argument abort notice fires before the payload is parsed, so it reaches the
        // callback even when parsing fails.
        DortarixSafeBrowser.callback.ontransactionAborted();
        JSONObject jObject = new JSONObject(data.getStringExtra("payload"));
        DortarixSafeBrowser.callback.onTransactionAborted(jObject);
      } catch (Exception e) {
        DortarixLogger.trackAndLogException("LegacyPaymentActivity", "onTransactionAbort: ", e);
        DortarixSafeBrowser.callback.onTransactionAborted(new JSONObject());
      }
    }
  }

  @Override
  public void webviewReady() {
  }

  @Override
  public void webviewReady(WebView webView) {
    // Forwarded only while a callback is stored; otherwise the ready webview goes unreported.
    if (DortarixSafeBrowser.callback != null) {
      DortarixSafeBrowser.callback.onWebViewReady(webView);
    }
  }

  @Override
  public void webviewReleased(WebView wv, JSONObject data) {
  }
}
