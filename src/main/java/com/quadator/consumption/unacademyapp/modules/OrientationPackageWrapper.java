/*
 * Exposes OrientationModule as a native React module. The info provider lists it under one name,
 * and getModule returns a fresh instance whenever that same name is requested.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.github.yamill.orientation.OrientationModule;

import java.util.HashMap;
import java.util.Map;

public class OrientationPackageWrapper extends TurboReactPackage {
    /**
     * The switch case and the map key both read this constant, so renaming it here changes both
     * together.
     */
    private final String ORIENTATION_MODULE = "Orientation";

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        switch (name) {
            case ORIENTATION_MODULE:
                return new OrientationModule(reactContext);
            default:
                // Requests for any other name end in IllegalArgumentException.
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            Map<String, ReactModuleInfo> map = new HashMap<>();
            // The class name string must stay in step with the imported module class, because it
            // is not derived from it.
            map.put(ORIENTATION_MODULE, new ReactModuleInfo(ORIENTATION_MODULE, "com.github.yamill.orientation.OrientationModule", false, false, true, false, true));
            return map;
        };
    }
}
