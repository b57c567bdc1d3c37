// Stand-in for in.dortarix.mystique.DynamicUI of the (renamed) Juspay SDK, absent from the copy: the
// web view that runs the SDK's JavaScript UI, with its bridge objects.
package in.dortarix.mystique;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

public class DynamicUI {
    private final WebView webView;
    private final JsInterface jsInterface;

    @SuppressLint("SetJavaScriptEnabled")
    public DynamicUI(Context context) {
        this.webView = new WebView(context);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.jsInterface = new JsInterface(new Renderer(context));
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object bridge, String name) {
        webView.addJavascriptInterface(bridge, name);
    }

    public void loadURL(String url) {
        webView.loadUrl(url);
    }

    public JsInterface getJsInterface() {
        return jsInterface;
    }
}
