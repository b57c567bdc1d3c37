/*
 * Exposes ReanimatedModule as a native React module. The info provider advertises one name, and
 * getModule builds a new instance when asked for exactly that name.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.swmansion.reanimated.ReanimatedModule;

import java.util.HashMap;
import java.util.Map;

public class ReanimatedPackageWrapper extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        switch (name) {
            // This literal must match the map key below, since the two share no constant.
            case "ReanimatedModule":
                return new ReanimatedModule(reactContext);
            default:
                // Any other name throws IllegalArgumentException instead of returning null.
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            Map<String, ReactModuleInfo> map = new HashMap<>();
            // The map is rebuilt on every provider call and always holds this single entry.
            map.put("ReanimatedModule", new ReactModuleInfo("ReanimatedModule", "com.swmansion.reanimated.ReanimatedModule", false, false, true, false, true));
            return map;
        };
    }
}
