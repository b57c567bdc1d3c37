// Stand-in for fr.bamlab.rnimageresizer.ImageResizerModule of react-native-image-resizer, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package fr.bamlab.rnimageresizer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ImageResizerModule extends ReactContextBaseJavaModule {
    public ImageResizerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ImageResizerModule";
    }
}
