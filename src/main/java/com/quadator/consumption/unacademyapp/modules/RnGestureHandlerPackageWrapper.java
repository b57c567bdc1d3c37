/*
 * Exposes the gesture-handler library to React Native through the TurboModule package interface:
 * one native module built on demand by name, plus two view managers. getReactModuleInfoProvider
 * advertises the module's name and class so the runtime knows the module exists before it asks
 * getModule for an instance. For that reason the string used as the map key, the info name and the
 * switch case must all match.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RnGestureHandlerPackageWrapper extends TurboReactPackage {
    /**
     * Each call constructs a fresh module. Any name other than "RNGestureHandlerModule", including
     * one that differs only in case, throws IllegalArgumentException.
     */
    public NativeModule getModule(String name, ReactApplicationContext context) {
        switch (name) {
            case "RNGestureHandlerModule":
                return new RNGestureHandlerModule(context);
            default:
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    public List<ViewManager> createViewManagers(ReactApplicationContext context) {
        return Arrays.<ViewManager>asList(
            new RNGestureHandlerRootViewManager(),
            new RNGestureHandlerButtonViewManager()
        );
    }

    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // The lambda builds a new map each time it is invoked.
        return () -> {
            final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
            moduleInfos.put("RNGestureHandlerModule", new ReactModuleInfo(
                "RNGestureHandlerModule",
                "com.swmansion.gesturehandler.react.RNGestureHandlerModule",
                false, // canOverrideExistingModule
                false, // needsEagerInit
                true, // hasConstants
                false, // isCxxModule
                true // isTurboModule
            ));
            return moduleInfos;
        };
    }
}
