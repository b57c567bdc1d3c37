// Stand-in for com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager of react-native-gesture-handler, a React Native library that no registry in pom.xml serves:
// the view manager shows a plain, empty view under the native view's name.
package com.swmansion.gesturehandler.react;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNGestureHandlerRootViewManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RNGestureHandlerRoot";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
