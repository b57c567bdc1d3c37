// Stand-in for com.reactnativecommunity.viewpager.ReactViewPagerManager of @react-native-community/viewpager, a React Native library that no registry in pom.xml serves:
// the view manager shows a plain, empty view under the native view's name.
package com.reactnativecommunity.viewpager;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class ReactViewPagerManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "ReactViewPager";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
