/*
 * Contributes only the wheel-picker view manager. The info provider is a constructor reference
 * that yields a new empty HashMap each time, so no native module is advertised, and getModule
 * returns null for every name.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.wheelpicker.WheelPickerManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WheelPickerPackageWrapper extends TurboReactPackage {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // singletonList returns an immutable one-element list.
        return Collections.singletonList(new WheelPickerManager());
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return HashMap::new;
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        return null;
    }
}
