/*
 * Exposes InCallManagerModule as a native React module. The info provider names it once, and
 * getModule creates a new instance only for that exact name.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.zxcpoiu.incallmanager.InCallManagerModule;

import java.util.HashMap;
import java.util.Map;

public class InCallManagerPackageWrapper extends TurboReactPackage {
    /**
     * This is the single source for the module name, so the switch case and the map key cannot
     * drift apart.
     */
    private final String IN_CALL_MANAGER_MODULE = "InCallManager";

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        switch (name) {
            case IN_CALL_MANAGER_MODULE:
                return new InCallManagerModule(reactContext);
            default:
                // Unknown names raise IllegalArgumentException rather than yielding null.
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            Map<String, ReactModuleInfo> map = new HashMap<>();
            // A new single-entry map is built on each provider call, so callers cannot alter the
            // next one.
            map.put(IN_CALL_MANAGER_MODULE, new ReactModuleInfo(IN_CALL_MANAGER_MODULE, "com.zxcpoiu.incallmanager.InCallManagerModule", false, false, true, false, true));
            return map;
        };
    }
}
