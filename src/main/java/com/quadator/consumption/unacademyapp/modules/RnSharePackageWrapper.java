/*
 * Registers the share library's RNShareModule as a TurboModule under the name "RNShare", with no
 * view managers. The RN_SHARE_MODULE constant feeds the switch case, the map key and the info
 * name, which keeps all three in step.
 */
package com.quadator.consumption.unacademyapp.modules;

import cl.json.RNShareModule;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class RnSharePackageWrapper extends TurboReactPackage {
    /**
     * Because this instance field is final and set to a literal, it is a constant variable, and
     * that is what lets it serve as a case label below.
     */
    private final String RN_SHARE_MODULE = "RNShare";

    /**
     * For example, getModule("Share", ctx) throws IllegalArgumentException with the message "Could
     * not find module Share".
     */
    public NativeModule getModule(String name, ReactApplicationContext context) {
        switch (name) {
            case RN_SHARE_MODULE:
                return new RNShareModule(context);
            default:
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
            moduleInfos.put(RN_SHARE_MODULE, new ReactModuleInfo(
                RN_SHARE_MODULE,
                "cl.json.RNShareModule",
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
