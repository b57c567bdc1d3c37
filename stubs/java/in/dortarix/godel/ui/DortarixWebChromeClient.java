// Stand-in for in.dortarix.godel.ui.DortarixWebChromeClient of the (renamed) Juspay SDK, absent from
// the copy: the WebChromeClient of a payment web view; it keeps the page's load progress.
package in.dortarix.godel.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class DortarixWebChromeClient extends WebChromeClient {
    protected final PaymentFragment paymentFragment;
    private int progress;

    public DortarixWebChromeClient(PaymentFragment paymentFragment) {
        this.paymentFragment = paymentFragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        progress = newProgress;
    }
}
