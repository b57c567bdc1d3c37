package com.quadator.consumption.unacademyapp.native_player.react_native.screenshot_detector;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bugsnag.android.Bugsnag;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

public class ScreenshotDetectorModule extends ReactContextBaseJavaModule {
    private FileObserver fileObserver = null;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ScreenshotDetectorModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Does nothing if an observer already exists. Only CREATE events directly inside
     * Pictures/Screenshots are reported, not events in subfolders.
     */
    public void setupFileObserver() {
        if (fileObserver == null) {
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

            File file = new File(directory, "Screenshots");
            // The File-based FileObserver constructor exists only from API 29. Older releases need
            // the path-string form.
            if (Build.VERSION.SDK_INT >= 29) {
                fileObserver = new FileObserver(file, FileObserver.CREATE){// set up a file observer to watch this directory on sd card
                    @Override
                    public void onEvent(int i, @Nullable String s) {
                        // onEvent runs on FileObserver's own thread, not the main thread.
                        if (i == FileObserver.CREATE){
                            sendEvent();
                        }
                    }
                };
            } else {
                fileObserver = new FileObserver(file.getPath(),FileObserver.CREATE) { // set up a file observer to watch this directory on sd card
                    @Override
                    public void onEvent(int i, @Nullable String s) {
                        if (i == FileObserver.CREATE) {
                            sendEvent();
                        }
                    }
                };
            }
            fileObserver.startWatching();
        }
    }

    /**
     * Used by JS to signal that it is ready to receive events and the native module should start
     * listening for screenshot events.
     */
    @ReactMethod
    public void ready() {
        // Both ready() and cleanup() touch fileObserver on the main looper, so calls from JS are
        // serialized.
        handler.post(()-> {
            Context context = getReactApplicationContext();
            // Without the media read permission for this release, nothing is watched and no error
            // is raised.
            String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_IMAGES
                    : Manifest.permission.READ_EXTERNAL_STORAGE;

            if (context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                try {
                    setupFileObserver();
                } catch (Exception e) {
                    // Reset so that a later ready() call attempts setup again.
                    fileObserver = null;
                    Bugsnag.notify(e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    /**
     * Used by JS to signal that it is no longer interested in activity and that the native module
     * should stop listening for screenshot events.
     */
    @ReactMethod
    public void cleanup() {
        handler.post(()-> {
            if (fileObserver != null) {
                fileObserver.stopWatching();
                // Nulled so that a later ready() creates a fresh observer.
                fileObserver = null;
            }
        });
    }

    /**
     * Sends a 'SCREENSHOT' event to the current ReactContext.
     */
    private void sendEvent() {
        ReactContext context = getReactApplicationContext();
        // Events are dropped when no active JS instance is available to receive them.
        if (context != null && context.hasActiveCatalystInstance()) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("SCREENSHOT", true);
        }
    }

    @NonNull
    @Override
    public String getName() {
        // JS looks the module up under this name, so changing it breaks the JS side.
        return "ScreenshotDetector";
    }
}
