/*
 * Supplies both a native module and a view manager for the web view. The info provider advertises
 * the module under one name, getModule builds it for that name, and createViewManagers returns the
 * manager independently of that lookup.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativecommunity.webview.RNCWebViewManager;
import com.reactnativecommunity.webview.RNCWebViewModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RNCWebViewPackageWrapper extends TurboReactPackage {

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        switch (name) {
            // This literal must match the map key below, because they are written separately.
            case "RNCWebView":
                return new RNCWebViewModule(reactContext);
            default:
                // Any name other than the advertised one throws rather than returning null.
                throw new IllegalArgumentException("Could not find module " + name);
        }
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // The view manager is not part of the module map, and each call creates a new instance.
        return Collections.<ViewManager>singletonList(new RNCWebViewManager());
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return () -> {
            Map<String, ReactModuleInfo> map = new HashMap<>();
            // In the constructor's order, the flags mean: no override of an existing module, no
            // eager init, has constants, not C++, TurboModule.
            map.put("RNCWebView", new ReactModuleInfo("RNCWebView", "com.reactnativecommunity.webview.RNCWebViewModule", false, false, true, false, true));
            return map;
        };
    }
}
