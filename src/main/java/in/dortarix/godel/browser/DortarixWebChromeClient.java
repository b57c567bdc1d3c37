/*
 * Exposes the UI chrome client under the browser package, passing the payment fragment straight to
 * the parent constructor.
 */
package in.dortarix.godel.browser;

import androidx.annotation.Keep;

import in.dortarix.godel.ui.PaymentFragment;

@Deprecated
@Keep
public class DortarixWebChromeClient extends in.dortarix.godel.ui.DortarixWebChromeClient {

    public DortarixWebChromeClient(PaymentFragment paymentFragment) {
        super(paymentFragment);
    }
}
