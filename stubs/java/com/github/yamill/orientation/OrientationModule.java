// Stand-in for com.github.yamill.orientation.OrientationModule of react-native-orientation, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package com.github.yamill.orientation;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class OrientationModule extends ReactContextBaseJavaModule {
    public OrientationModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "Orientation";
    }
}
