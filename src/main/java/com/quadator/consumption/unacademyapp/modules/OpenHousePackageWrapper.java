/*
 * Supplies one extra native module, a background timer, as a separate lazy package. The info map
 * announces the name RNBackgroundTimer, and getModule builds the timer module from the context
 * when that name is requested; no view managers are registered.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.ocetnik.timer.BackgroundTimerModule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenHousePackageWrapper extends TurboReactPackage {

    /**
     * Must equal the key in the info map, which repeats the same string as a literal.
     */
    private final String BACKGROUND_TIMER_MODULE = "RNBackgroundTimer";

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        switch (name) {
            case BACKGROUND_TIMER_MODULE:
                return new BackgroundTimerModule(reactContext);
            // Any other name yields null instead of an exception, unlike PackageWrapper.
            default:
                return null;
        }
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Empty list: this package adds no views.
        return Arrays.asList();
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
            moduleInfos.put("RNBackgroundTimer",
            new ReactModuleInfo(
                    "RNBackgroundTimer",
                    BackgroundTimerModule.class.getName(),
                    false,
                    false,
                    true,
                    false,
                    true));
            return moduleInfos;
        };
    }
}
