/*
 * Registers the view pager view manager with React and offers no native modules.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativecommunity.viewpager.ReactViewPagerManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RNCViewPagerPackageWrapper extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // Returns null for any name, which is consistent with the empty info map below.
        return null;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Each call supplies one new manager in an immutable single-element list.
        return Collections.<ViewManager>singletonList(new ReactViewPagerManager());
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // An empty map means no module names are advertised by this package.
        return () -> new HashMap<String, ReactModuleInfo>();
    }
}
