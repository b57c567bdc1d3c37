/*
 * Extends React Native's MainReactPackage so that the "Networking" and "WebSocketModule" native
 * modules come from NetworkingModuleUtils factories that take a custom client. Every other module
 * name falls through to the default package unchanged.
 */
package com.quadator.consumption.unacademyapp.modules;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.network.NetworkingModuleUtils;
import com.facebook.react.shell.MainReactPackage;

public class MyMainReactPackage extends MainReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // Names must match exactly; any other string, including case variants, is handled by
        // super.
        switch (name) {
            case "Networking":
                return NetworkingModuleUtils.createNetworkingModuleWithCustomClient(reactContext);
            case "WebSocketModule":
                return NetworkingModuleUtils.createWebSocketModuleWithCustomClient(reactContext);
            default:
                return super.getModule(name, reactContext);
        }
    }
}
