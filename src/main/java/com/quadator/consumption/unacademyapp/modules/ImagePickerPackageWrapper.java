/*
 * Exposes the image picker as a native React module. The info provider advertises it under one
 * name, and getModule creates a new instance for that name.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.imagepicker.ImagePickerModule;

import java.util.HashMap;
import java.util.Map;

public class ImagePickerPackageWrapper extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        switch (name) {
            // This literal must match the key written into the info map below, because the two are
            // not tied by a shared constant.
            case "ImagePickerManager":
                return new ImagePickerModule(reactContext, ImagePickerModule.DEFAULT_EXPLAINING_PERMISSION_DIALIOG_THEME);
            default:
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            Map<String, ReactModuleInfo> map = new HashMap<>();
            // In the constructor's order, the flags mark the module as not overriding an existing
            // one, not eagerly initialised, having constants, not C++, and a TurboModule.
            map.put("ImagePickerManager", new ReactModuleInfo("ImagePickerManager", "com.imagepicker.ImagePickerModule", false, false, true, false, true));
            return map;
        };
    }
}
