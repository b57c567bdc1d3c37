// Stand-in for com.rnfs.RNFSManager of react-native-fs, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package com.rnfs;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNFSManager extends ReactContextBaseJavaModule {
    public RNFSManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFSManager";
    }
}
