// Stand-in for in.dortarix.android_lib.core.DynamicWebView of the (renamed) Juspay SDK, absent from
// the copy: here only the name and version of the SDK the web UI reports.
package in.dortarix.android_lib.core;

public final class DynamicWebView {
    public static String sdkName;
    public static String sdkVersion;

    private DynamicWebView() {
    }
}
