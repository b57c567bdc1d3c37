/*
 * Lets script code keep the screen on during a live quiz by holding a bright-screen wake lock.
 * keepScreenActive passes its flag to takeWakeLock, which creates and acquires a lock only when
 * none is stored, and releases and clears it when switched off. Host destruction also switches it
 * off, so the lock is let go when the React host goes away.
 */
package com.quadator.consumption.unacademyapp.modules;

import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

@ReactModule(name = LiveQuizModule.NAME)
public class LiveQuizModule extends ReactContextBaseJavaModule implements LifecycleEventListener {
    public static final String NAME = "LiveQuiz";
    /**
     * Null whenever no lock is held; takeWakeLock checks it to avoid acquiring a second lock.
     */
    private PowerManager.WakeLock wl;

    public LiveQuizModule(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
        reactContext.addLifecycleEventListener(this);
    }

    @Override
    @NonNull
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void keepScreenActive(Boolean active) {
        takeWakeLock(active);
    }

    @Override
    public void onHostResume() {

    }

    @Override
    public void onHostPause() {

    }

    @Override
    public void onHostDestroy() {
        takeWakeLock(false);
    }

    private void takeWakeLock(boolean acquire) {
        if (acquire) {
            if (wl == null) {
                PowerManager manager = (PowerManager) QuadatorApplication.instance.getApplicationContext().getSystemService(Context.POWER_SERVICE);
                if (manager != null) {
                    // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time; acquire() with no
                    // timeout holds until release is called.
                    wl = manager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, NAME + ":WakeLock");
                    wl.acquire();
                }
            }
        } else {
            if (wl != null && wl.isHeld()) {
                wl.release();
                // Clearing the field lets a later call create a fresh lock.
                wl = null;
            }
        }
    }
}
