// Stand-in for com.zxcpoiu.incallmanager.InCallManagerModule of react-native-incall-manager, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package com.zxcpoiu.incallmanager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class InCallManagerModule extends ReactContextBaseJavaModule {
    public InCallManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "InCallManager";
    }
}
