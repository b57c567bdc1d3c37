// Stand-in for in.dortarix.android_lib.core.JsInterface of the (renamed) Juspay SDK, absent from the
// copy: the bridge constants of the SDK's web UI. The analytics endpoint is given by the SDK's
// server configuration, which does not exist here, so it stays unset.
package in.dortarix.android_lib.core;

public final class JsInterface {
    public static String analyticsEndPoint;

    private JsInterface() {
    }
}
