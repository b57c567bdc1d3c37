// Stand-in for com.reactnativecommunity.webview.RNCWebViewManager of react-native-webview, a React Native library that no registry in pom.xml serves:
// the view manager shows a plain, empty view under the native view's name.
package com.reactnativecommunity.webview;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNCWebViewManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RNCWeb";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
