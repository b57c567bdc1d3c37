// Stand-in for com.reactnativecommunity.netinfo.NetInfoModule of @react-native-community/netinfo, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package com.reactnativecommunity.netinfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class NetInfoModule extends ReactContextBaseJavaModule {
    public NetInfoModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNCNetInfo";
    }
}
