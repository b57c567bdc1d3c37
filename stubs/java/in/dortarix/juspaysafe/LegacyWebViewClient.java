// Stand-in for in.dortarix.juspaysafe.LegacyWebViewClient of the (renamed) Juspay SDK, absent from
// the copy: the web view client of the older "safe browser" flow; it behaves as
// DortarixWebViewClient.
package in.dortarix.juspaysafe;

import in.dortarix.godel.ui.DortarixWebView;
import in.dortarix.godel.ui.DortarixWebViewClient;
import in.dortarix.godel.ui.PaymentFragment;

public class LegacyWebViewClient extends DortarixWebViewClient {
    public LegacyWebViewClient(DortarixWebView dortarixWebView, PaymentFragment paymentFragment) {
        super(dortarixWebView, paymentFragment);
    }
}
