// Stand-in for com.reactnativecommunity.cookies.CookieManagerModule of @react-native-community/cookies, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package com.reactnativecommunity.cookies;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class CookieManagerModule extends ReactContextBaseJavaModule {
    public CookieManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNCookieManagerAndroid";
    }
}
