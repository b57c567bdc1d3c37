// Stand-in for in.dortarix.godel.ui.DortarixWebView of the (renamed) Juspay SDK, absent from the
// copy: the web view a browser payment runs in, with JavaScript and DOM storage on.
package in.dortarix.godel.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

public class DortarixWebView extends WebView {
    @SuppressLint("SetJavaScriptEnabled")
    public DortarixWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
