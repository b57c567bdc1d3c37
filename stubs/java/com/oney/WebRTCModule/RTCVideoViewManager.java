// Stand-in for com.oney.WebRTCModule.RTCVideoViewManager of react-native-webrtc, a React Native library that no registry in pom.xml serves:
// the view manager shows a plain, empty view under the native view's name.
package com.oney.WebRTCModule;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RTCVideoViewManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RTCVideo";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
