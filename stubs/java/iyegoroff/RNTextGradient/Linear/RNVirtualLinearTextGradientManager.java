// Stand-in for iyegoroff.RNTextGradient.Linear.RNVirtualLinearTextGradientManager of react-native-text-gradient, a React Native library that no registry in pom.xml serves:
// the view manager shows a plain, empty view under the native view's name.
package iyegoroff.RNTextGradient.Linear;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class RNVirtualLinearTextGradientManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "RNVirtualLinearTextGradient";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
