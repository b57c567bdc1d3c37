/*
 * Exposes one native React module, ExtraDimensionsModule, through a lazily queried package. The
 * info provider advertises it under a single name, and getModule builds a fresh instance when
 * asked for that same name.
 */
package com.quadator.consumption.unacademyapp.modules;

import ca.jaysoo.extradimensions.ExtraDimensionsModule;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class ExtraDimensionsPackageWrapper extends TurboReactPackage {
    /**
     * Both methods use this key. The switch case and the map entry must stay equal, or the
     * advertised name will not resolve.
     */
    private final String EXTRA_DIMENSIONS_MODULE = "ExtraDimensions";

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        switch (name) {
            case EXTRA_DIMENSIONS_MODULE:
                return new ExtraDimensionsModule(reactContext);
            default:
                // Any name other than the advertised one fails loudly here instead of returning
                // null.
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            Map<String, ReactModuleInfo> map = new HashMap<>();
            // The map is rebuilt on every provider call and always holds exactly this one entry.
            map.put(EXTRA_DIMENSIONS_MODULE, new ReactModuleInfo(EXTRA_DIMENSIONS_MODULE, "ca.jaysoo.extradimensions.ExtraDimensionsModule", false, false, true, false, true));
            return map;
        };
    }
}
