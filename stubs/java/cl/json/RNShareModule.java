// Stand-in for cl.json.RNShareModule of react-native-share, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package cl.json;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class RNShareModule extends ReactContextBaseJavaModule {
    public RNShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNShare";
    }
}
