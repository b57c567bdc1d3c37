// Stand-in for com.brentvatne.exoplayer.ReactExoplayerViewManager of react-native-video, a React Native library that no registry in pom.xml serves:
// the view manager shows a plain, empty view under the native view's name.
package com.brentvatne.exoplayer;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class ReactExoplayerViewManager extends SimpleViewManager<View> {

    private final DefaultReactExoplayerConfig config;

    public ReactExoplayerViewManager() {
        this(null);
    }

    public ReactExoplayerViewManager(DefaultReactExoplayerConfig config) {
        this.config = config;
    }

    @Override
    public String getName() {
        return "ReactExoplayer";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
