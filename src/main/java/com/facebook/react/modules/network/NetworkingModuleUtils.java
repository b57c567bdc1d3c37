package com.facebook.react.modules.network;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.websocket.WebSocketModule;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds React Native's networking modules for MyMainReactPackage. It lives in React Native's
 * package because the NetworkingModule constructor that takes a ready OkHttpClient is package-private.
 */
public class NetworkingModuleUtils {

    /**
     * A NetworkingModule whose client is React Native's default one (cookie jar, timeouts) with the
     * app's header and OAuth interceptors added, in that order, so JS fetch calls carry the same
     * headers and token as the app's own requests.
     */
    public static NetworkingModule createNetworkingModuleWithCustomClient(ReactApplicationContext reactContext, Interceptor headerInterceptor, Interceptor oauthInterceptor) {
        OkHttpClient client = OkHttpClientProvider.createClientBuilder(reactContext)
                .addInterceptor(headerInterceptor)
                .addInterceptor(oauthInterceptor)
                .build();
        return new NetworkingModule(reactContext, null, client);
    }

    /**
     * The WebSocket module builds its own client per connection; it takes React Native's defaults.
     */
    public static WebSocketModule createWebSocketModuleWithCustomClient(ReactApplicationContext reactContext) {
        return new WebSocketModule(reactContext);
    }
}
