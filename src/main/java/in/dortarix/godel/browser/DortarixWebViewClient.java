/*
 * Exposes the UI web view client under the browser package; its constructor passes the web view
 * and payment fragment unchanged to the parent constructor.
 */
package in.dortarix.godel.browser;

import androidx.annotation.Keep;

import in.dortarix.godel.ui.DortarixWebView;
import in.dortarix.godel.ui.PaymentFragment;

@Deprecated
@Keep
public class DortarixWebViewClient extends in.dortarix.godel.ui.DortarixWebViewClient {

    public DortarixWebViewClient(DortarixWebView dortarixWebView, PaymentFragment paymentFragment) {
        super(dortarixWebView, paymentFragment);
    }
}
