/*
 * Registers the video player view manager with React and advertises no native modules.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.brentvatne.exoplayer.ReactExoplayerViewManager;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ReactVideoPackageWrapper extends TurboReactPackage {

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Each call creates one new manager inside an immutable single-element list.
        return Collections.<ViewManager>singletonList(new ReactExoplayerViewManager());
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // The empty map advertises no module names for this package.
        return () -> new HashMap<String, ReactModuleInfo>();
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // Returns null for every name, consistent with the empty info map.
        return null;
    }
}
