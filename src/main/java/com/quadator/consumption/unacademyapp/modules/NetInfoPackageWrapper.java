/*
 * Exposes NetInfoModule as a native React module. The info provider advertises one name, and
 * getModule builds a new instance when that name is requested.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.reactnativecommunity.netinfo.NetInfoModule;

import java.util.HashMap;
import java.util.Map;

public class NetInfoPackageWrapper extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        switch (name) {
            // This literal must equal the key used in the info map below, since they share no
            // constant.
            case "RNCNetInfo":
                return new NetInfoModule(reactContext);
            default:
                // Any other name throws instead of returning null.
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            Map<String, ReactModuleInfo> map = new HashMap<>();
            // The map is rebuilt per call and holds only this one entry.
            map.put("RNCNetInfo", new ReactModuleInfo("RNCNetInfo", "com.reactnativecommunity.netinfo.NetInfoModule", false, false, true, false, true));
            return map;
        };
    }
}
