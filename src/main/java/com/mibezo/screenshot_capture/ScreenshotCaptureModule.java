package com.mibezo.screenshot_capture;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * JS module "ScreenshotCapture", registered by PackageWrapper (its module info names the package
 * com.mibezo.screenshot_capture).
 */
public class ScreenshotCaptureModule extends ReactContextBaseJavaModule {

    public ScreenshotCaptureModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ScreenshotCapture";
    }
}
