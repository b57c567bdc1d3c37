// Stand-in for com.wheelpicker.WheelPickerManager of react-native-wheel-picker, a React Native library that no registry in pom.xml serves:
// the view manager shows a plain, empty view under the native view's name.
package com.wheelpicker;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class WheelPickerManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "WheelPicker";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
