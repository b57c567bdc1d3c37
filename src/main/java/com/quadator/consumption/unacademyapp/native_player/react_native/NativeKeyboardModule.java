/*
 * React Native module "NativeKeyboard" that emits "KEYBOARD_HEIGHT" events with the keyboard
 * height in density-independent pixels. JavaScript calls ready to start tracking and cleanup to
 * stop. On API 30 and above, ready attaches this module as a window-insets listener on the decor
 * view and reads the IME inset. Below that, it uses a HeightProvider popup whose reports reach the
 * same onReceiveHeight path. All popup work is posted to a main-looper handler.
 */
package com.quadator.consumption.unacademyapp.native_player.react_native;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.PixelUtil;

public class NativeKeyboardModule extends ReactContextBaseJavaModule implements OnApplyWindowInsetsListener {
    /**
     * The popup tracker for API levels below 30, or null when none is active.
     */
    private HeightProvider heightProviderInstance = null;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NativeKeyboardModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Dismisses only if the popup is showing; any exception, including one when no provider
     * exists, is ignored.
     */
    public void dismissPopup() {
        try {
            if(heightProviderInstance.isShowing()) {
                heightProviderInstance.dismiss();
            }
        } catch(Exception e) {
        }
    }

    private void attachWindowInsetListener(@NonNull Activity currentActivity) {
        View rootView = currentActivity.getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, this);
    }

    @ReactMethod
    public void ready() {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            attachWindowInsetListener(currentActivity);
        } else {
            handler.post(() -> {
                // ADJUST_NOTHING stops the activity's own layout from resizing for the keyboard;
                // JavaScript receives the height as an event instead.
                currentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                // Any previous provider is detached and dismissed first so two popups never report
                // at once.
                if (heightProviderInstance != null) {
                    heightProviderInstance.removeGlobalLayoutListener();
                    heightProviderInstance.setHeightListener(null);
                    dismissPopup();
                }
                heightProviderInstance = new HeightProvider(currentActivity);
                // Must run after the instance is assigned and before init, because init's first
                // layout pass already reports to the listener.
                initializeHeightListener();
                heightProviderInstance.init();
            });
        }

    }

    @ReactMethod
    public void cleanup() {
        Activity currentActivity = getCurrentActivity();
        // Only the pre-30 popup path is undone here; on API 30 and above this returns at once.
        if (currentActivity == null || Build.VERSION.SDK_INT >= 30) {
            return;
        }
        handler.post(() -> {
            // Puts the activity back to ADJUST_RESIZE before the provider is torn down.
            currentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (heightProviderInstance != null) {
                dismissPopup();
                heightProviderInstance.removeGlobalLayoutListener();
                heightProviderInstance.setHeightListener(null);
                heightProviderInstance = null;
            }
        });
    }

    private void sendEvent(ReactApplicationContext reactContext,
                           String eventName,
                           Object params) {
        // Nothing is emitted while the JavaScript runtime is not active.
        if (!reactContext.hasActiveCatalystInstance()) {
            return;
        }

        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    private void onReceiveHeight(int height) {
        ReactApplicationContext reactApplicationContext = getReactApplicationContext();
        if (reactApplicationContext != null) {
            // Pixels become dp, for example 840 px at a density of 2.625 becomes 320.
            sendEvent(reactApplicationContext, "KEYBOARD_HEIGHT", PixelUtil.toDIPFromPixel(height));
        }
    }

    public void initializeHeightListener() {
        heightProviderInstance.setHeightListener(NativeKeyboardModule.this::onReceiveHeight);
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        // Posted to the main looper because dismissing the popup touches views.
        handler.post(() -> {
            if (heightProviderInstance != null) {
                dismissPopup();
            }
        });
    }

    @NonNull
    @Override
    public String getName() {
        return "NativeKeyboard";
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Reports the IME's bottom inset while the keyboard is visible, else 0. The insets are
        // returned unchanged, so they are not consumed.
        int imeInsets = insets.isVisible(WindowInsetsCompat.Type.ime())
                ? insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                : 0;
        onReceiveHeight(imeInsets);
        return insets;
    }
}
