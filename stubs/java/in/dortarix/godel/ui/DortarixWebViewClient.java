// Stand-in for in.dortarix.godel.ui.DortarixWebViewClient of the (renamed) Juspay SDK, absent from
// the copy: the WebViewClient of a payment web view. A page load error ends the payment, as a back
// press does.
package in.dortarix.godel.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DortarixWebViewClient extends WebViewClient {
    protected final DortarixWebView dortarixWebView;
    protected final PaymentFragment paymentFragment;

    public DortarixWebViewClient(DortarixWebView dortarixWebView, PaymentFragment paymentFragment) {
        this.dortarixWebView = dortarixWebView;
        this.paymentFragment = paymentFragment;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            paymentFragment.backPressHandler(true);
        }
    }
}
