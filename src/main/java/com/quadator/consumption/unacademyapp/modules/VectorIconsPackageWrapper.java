/*
 * Registers the vector-icons library's VectorIconsModule as a TurboModule named
 * "RNVectorIconsModule", contributing no view managers. The name appears as a literal three times:
 * in the switch case, the map key and the info name. A rename must touch all three.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.oblador.vectoricons.VectorIconsModule;

import java.util.HashMap;
import java.util.Map;

public class VectorIconsPackageWrapper extends TurboReactPackage {
    /**
     * A matching name yields a new instance on every call, and any other name throws
     * IllegalArgumentException.
     */
    public NativeModule getModule(String name, ReactApplicationContext context) {
        switch (name) {
            case "RNVectorIconsModule":
                return new VectorIconsModule(context);
            default:
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
            moduleInfos.put("RNVectorIconsModule", new ReactModuleInfo(
                "RNVectorIconsModule",
                "com.oblador.vectoricons.VectorIconsModule",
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
