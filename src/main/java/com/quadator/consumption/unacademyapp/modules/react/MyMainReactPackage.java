/*
 * Extends the React Native core package with custom networking. The constructor fills the injected
 * fields from the application's component. getModule then passes the header and OAuth interceptors
 * to the networking module factory, and every other module name falls through to MainReactPackage.
 */
package com.quadator.consumption.unacademyapp.modules.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.network.NetworkingModuleUtils;
import com.facebook.react.shell.MainReactPackage;
import com.quadator.consumption.oldNetworkingModule.interceptors.HeaderInterceptor;
import com.quadator.consumption.oldNetworkingModule.interceptors.OauthInterceptor;
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import javax.inject.Inject;

public class MyMainReactPackage extends MainReactPackage {

    @Inject
    public HeaderInterceptor headerInterceptor;

    @Inject
    public OauthInterceptor oauthInterceptor;

    @Inject
    public GlobalSharedPreference globalSharedPreference;

    public MyMainReactPackage() {
        super();
        // Injection has to happen here, before any getModule call, because the "Networking" branch
        // reads headerInterceptor and oauthInterceptor.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // Only the exact names "Networking" and "WebSocketModule" are replaced. The WebSocket
        // module gets a custom client without the interceptors.
        switch (name) {
            case "Networking":
                return NetworkingModuleUtils.createNetworkingModuleWithCustomClient(reactContext, headerInterceptor, oauthInterceptor);
            case "WebSocketModule":
                return NetworkingModuleUtils.createWebSocketModuleWithCustomClient(reactContext);
            default:
                return super.getModule(name, reactContext);
        }
    }
}
