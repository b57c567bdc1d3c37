// Stand-in for ca.jaysoo.extradimensions.ExtraDimensionsModule of react-native-extra-dimensions-android, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package ca.jaysoo.extradimensions;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ExtraDimensionsModule extends ReactContextBaseJavaModule {
    public ExtraDimensionsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ExtraDimensions";
    }
}
