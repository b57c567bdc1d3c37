/*
 * Exposes ReactNativeExceptionHandlerModule as a native React module. The info provider advertises
 * it under a single name, and getModule creates a new module each time that name is requested,
 * rejecting every other name.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.masteratul.exceptionhandler.ReactNativeExceptionHandlerModule;

import java.util.HashMap;
import java.util.Map;

public class ReactNativeExceptionHandlerPackageWrapper extends TurboReactPackage {
    /**
     * Used by both the switch and the info map, so the two stay consistent.
     */
    private final String REACT_NATIVE_EXCEPTION_HANDLER_MODULE = "ReactNativeExceptionHandler";

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        switch (name) {
            case REACT_NATIVE_EXCEPTION_HANDLER_MODULE:
                return new ReactNativeExceptionHandlerModule(reactContext);
            default:
                // Failing here surfaces a mismatch between a requested name and the advertised
                // one.
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            Map<String, ReactModuleInfo> map = new HashMap<>();
            // A fresh one-entry map is returned on each call. The class name string is kept
            // separately from the import and must track it by hand.
            map.put(REACT_NATIVE_EXCEPTION_HANDLER_MODULE, new ReactModuleInfo(REACT_NATIVE_EXCEPTION_HANDLER_MODULE, "com.masteratul.exceptionhandler.ReactNativeExceptionHandlerModule", false, false, true, false, true));
            return map;
        };
    }
}
