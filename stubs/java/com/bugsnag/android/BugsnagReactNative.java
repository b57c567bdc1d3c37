// Stand-in for com.bugsnag.android.BugsnagReactNative of Bugsnag React Native, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package com.bugsnag.android;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class BugsnagReactNative extends ReactContextBaseJavaModule {
    public BugsnagReactNative(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "BugsnagReactNative";
    }
}
