// Stand-in for com.masteratul.exceptionhandler.ReactNativeExceptionHandlerModule of react-native-exception-handler, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package com.masteratul.exceptionhandler;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ReactNativeExceptionHandlerModule extends ReactContextBaseJavaModule {
    public ReactNativeExceptionHandlerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReactNativeExceptionHandler";
    }
}
