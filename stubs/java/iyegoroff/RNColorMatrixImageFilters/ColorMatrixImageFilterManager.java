// Stand-in for iyegoroff.RNColorMatrixImageFilters.ColorMatrixImageFilterManager of react-native-color-matrix-image-filters, a React Native library that no registry in pom.xml serves:
// the view manager shows a plain, empty view under the native view's name.
package iyegoroff.RNColorMatrixImageFilters;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public class ColorMatrixImageFilterManager extends SimpleViewManager<View> {

    @Override
    public String getName() {
        return "ColorMatrixImageFilter";
    }

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }
}
