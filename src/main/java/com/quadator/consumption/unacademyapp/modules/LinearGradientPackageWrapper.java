/*
 * Registers the gradient view manager with React and advertises no native modules.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.BV.LinearGradient.LinearGradientManager;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class LinearGradientPackageWrapper extends TurboReactPackage {

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Each call creates one new manager, wrapped in an immutable single-element list.
        return Collections.<ViewManager>singletonList(new LinearGradientManager());
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // The map is empty, so this package advertises no module names.
        return () -> new HashMap<String, ReactModuleInfo>();
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // Returns null for every name, which is consistent with the empty info map above.
        return null;
    }
}
