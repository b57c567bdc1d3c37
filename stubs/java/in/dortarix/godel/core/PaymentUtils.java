// Stand-in for in.dortarix.godel.core.PaymentUtils of the (renamed) Juspay SDK, absent from the copy:
// sends an event to the SDK's web UI. That UI is not part of this build, so the event is recorded
// with the SDK tracker only.
package in.dortarix.godel.core;

import in.dortarix.android_lib.core.SdkTracker;

public final class PaymentUtils {
    private PaymentUtils() {
    }

    public static void triggerEvent(String event) {
        SdkTracker.getInstance().trackEvent("trigger_event", event);
    }
}
