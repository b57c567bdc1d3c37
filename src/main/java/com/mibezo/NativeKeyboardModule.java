/*
 * Lets JavaScript, under the name NativeKeyboard, switch the current activity between measuring
 * the keyboard itself and leaving resizing to the system. ready sets the window to ADJUST_NOTHING,
 * tears down any previous HeightProvider and starts a new one. Its heights are emitted as
 * KEYBOARD_HEIGHT events in density-independent pixels. cleanup restores ADJUST_RESIZE and
 * releases the provider. Changes to the window and the provider field run on the main thread
 * through one Handler, so they happen in the order they were posted.
 */
package com.mibezo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.PixelUtil;

public class NativeKeyboardModule extends ReactContextBaseJavaModule {

    /**
     * Only one provider is kept; it is null before ready and after cleanup.
     */
    @Nullable private HeightProvider heightProviderInstance = null;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public NativeKeyboardModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Exceptions from isShowing or dismiss are swallowed so the teardown steps that follow still
     * run.
     */
    public void dismissPopup() {
        try {
            if (heightProviderInstance.isShowing()) {
                heightProviderInstance.dismiss();
            }
        } catch (Exception e) {
            // Ignored
        }
    }

    @ReactMethod
    public void ready() {
        Activity currentActivity = getCurrentActivity();
        if(currentActivity != null) {
            handler.post(() -> {
                    // ADJUST_NOTHING stops the activity layout from resizing for the keyboard,
                    // while the popup's own ADJUST_RESIZE window still reacts and provides the
                    // measurement.
                    currentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    // The old provider's listener is detached before it is dismissed, so it sends
                    // no more events.
                    if (heightProviderInstance != null) {
                        heightProviderInstance.removeGlobalLayoutListener();
                        heightProviderInstance.setHeightListener(null);
                        dismissPopup();
                    }
                    heightProviderInstance = new HeightProvider(currentActivity);
                    // The listener is attached before init so the first reading, made once the
                    // popup shows, already has a receiver.
                    initializeHeightListener();
                    heightProviderInstance.init();
            });
        }
    }

    @ReactMethod
    public void cleanup() {
        Activity currentActivity = getCurrentActivity();
        if(currentActivity != null) {
            handler.post(() -> {
                    currentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    if (heightProviderInstance != null ) {
                        dismissPopup();
                        heightProviderInstance.removeGlobalLayoutListener();
                        heightProviderInstance.setHeightListener(null);
                        heightProviderInstance = null;
                    }
            });
        }
    }

    @NonNull
    @Override
    public String getName() {
        return "NativeKeyboard";
    }

    private void sendEvent(ReactApplicationContext reactContext, String eventName, Object params) {
        // Events are dropped while no JavaScript runtime is active.
        if (!reactContext.hasActiveCatalystInstance()) {
            return;
        }
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    public void initializeHeightListener() {
        heightProviderInstance.setHeightListener(height -> {
            ReactApplicationContext reactContext = getReactApplicationContext();
            if(reactContext != null) {
                // Height arrives in physical pixels and is converted; e.g. 600 px at density 2.0
                // becomes 300.
                sendEvent(reactContext, "KEYBOARD_HEIGHT", PixelUtil.toDIPFromPixel(height));
            }
        });
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        // Only the popup is dismissed here; the field and its listener are left as they are.
        handler.post(() -> {
            if(heightProviderInstance != null) {
                dismissPopup();
            }
        });
    }
}
