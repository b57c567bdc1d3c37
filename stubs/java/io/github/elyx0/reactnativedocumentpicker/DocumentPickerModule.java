// Stand-in for io.github.elyx0.reactnativedocumentpicker.DocumentPickerModule of react-native-document-picker, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package io.github.elyx0.reactnativedocumentpicker;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class DocumentPickerModule extends ReactContextBaseJavaModule {
    public DocumentPickerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "DocumentPickerModule";
    }
}
