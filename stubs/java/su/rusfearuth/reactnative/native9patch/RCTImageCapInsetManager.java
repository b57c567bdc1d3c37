// Stand-in for su.rusfearuth.reactnative.native9patch.RCTImageCapInsetManager of react-native-image-capinsets, a React Native library that no registry in pom.xml serves:
// the view manager shows a plain, empty view under the native view's name.
package su.rusfearuth.reactnative.native9patch;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RCTImageCapInsetManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RCTImageCapInset";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
