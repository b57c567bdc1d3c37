// Stand-in for com.imagepicker.ImagePickerModule of react-native-image-picker, a React Native library that no registry in pom.xml serves:
// the native module registers under its JavaScript name and offers no methods.
package com.imagepicker;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class ImagePickerModule extends ReactContextBaseJavaModule {
    public static final int DEFAULT_EXPLAINING_PERMISSION_DIALIOG_THEME = 0;

    private final int dialogThemeId;

    public ImagePickerModule(ReactApplicationContext reactContext, int dialogThemeId) {
        super(reactContext);
        this.dialogThemeId = dialogThemeId;
    }

    @Override
    public String getName() {
        return "ImagePickerManager";
    }
}
