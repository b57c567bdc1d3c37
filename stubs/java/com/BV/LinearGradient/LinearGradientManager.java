// Stand-in for com.BV.LinearGradient.LinearGradientManager of react-native-linear-gradient, a React Native library that no registry in pom.xml serves:
// the view manager shows a plain, empty view under the native view's name.
package com.BV.LinearGradient;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class LinearGradientManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "LinearGradient";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
