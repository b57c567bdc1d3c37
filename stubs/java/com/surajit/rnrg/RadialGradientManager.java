// Stand-in for com.surajit.rnrg.RadialGradientManager of react-native-radial-gradient, a React Native library that no registry in pom.xml serves:
// the view manager shows a plain, empty view under the native view's name.
package com.surajit.rnrg;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RadialGradientManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RadialGradient";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
