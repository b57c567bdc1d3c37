// Stand-in for in.dortarix.godel.core.PaymentState of the (renamed) Juspay SDK, absent from the
// copy: the state of one payment session, which the SDK's web UI reaches as the "JBridge"
// JavaScript object. The web payment engine is not part of this build, so the bridge only keeps
// its activity, fragment and UI.
package in.dortarix.godel.core;

import android.app.Activity;

import in.dortarix.godel.ui.PaymentFragment;
import in.dortarix.mystique.DynamicUI;

public class PaymentState {
    private final Activity activity;
    private final PaymentFragment paymentFragment;
    private final DynamicUI dynamicUI;

    public PaymentState(Activity activity, PaymentFragment paymentFragment, DynamicUI dynamicUI) {
        this.activity = activity;
        this.paymentFragment = paymentFragment;
        this.dynamicUI = dynamicUI;
    }
}
