// Stand-in for com.surajit.rnrg.RNRadialGradientModule of react-native-radial-gradient, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package com.surajit.rnrg;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNRadialGradientModule extends ReactContextBaseJavaModule {
    public RNRadialGradientModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNRadialGradientModule";
    }
}
