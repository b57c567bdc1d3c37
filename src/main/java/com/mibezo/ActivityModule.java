/*
 * Exposes to React Native JavaScript, under the name Activity, calls that force the current
 * activity into portrait or sensor-driven landscape and later restore its earlier orientation. It
 * also has calls that set or clear the window's secure flag to block or allow screen capture. The
 * orientation calls share two fields: the first change after a reset records the requested
 * orientation and marks it saved, and resetOrientation reapplies that value and clears the mark.
 * Each call that touches the activity goes through getActivity, so it does nothing while no live
 * activity is attached. The remaining methods are no-ops or report a fixed number.
 */
package com.mibezo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

public class ActivityModule extends ReactContextBaseJavaModule {

        /**
         * Holds the requested orientation captured by the first change call since the last reset.
         */
        private int currentOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

        /**
         * True from the first change call until the next reset. It stops later change calls from
         * overwriting the saved orientation with the one they just forced.
         */
        private boolean orientationSaved = false;

        public ActivityModule(ReactApplicationContext reactContext) {
            super(reactContext);
        }

        @Override
        public String getName() {
            return "Activity";
        }

        /**
         * Returns null when no activity is attached or the current one is finishing or destroyed,
         * so callers skip work on an activity that is going away.
         */
        private Activity getActivity() {
            Activity activity = this.getReactApplicationContext().getCurrentActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return null;
            }
            return activity;
        }

        @ReactMethod
        public void changeOrientationToPortrait() {
            try {
                Activity activity = this.getActivity();
                if (activity != null) {
                    // Saves the previously requested orientation for resetOrientation. A second
                    // change call before a reset keeps the orientation saved by the first one.
                    if (!this.orientationSaved) {
                        this.currentOrientation = activity.getRequestedOrientation();
                        this.orientationSaved = true;
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } catch (Exception e) {
                // Ignored
            }
        }

        @ReactMethod
        public void changeOrientationToLandscape() {
            try {
                Activity activity = this.getActivity();
                if (activity != null) {
                    // Same save-once rule as the portrait call, so mixing portrait and landscape
                    // calls still restores the value saved by the first one.
                    if (!this.orientationSaved) {
                        this.currentOrientation = activity.getRequestedOrientation();
                        this.orientationSaved = true;
                    }
                    // Sensor landscape lets the device pick either landscape direction, unlike the
                    // fixed portrait used above.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            } catch (Exception e) {
                // Ignored
            }
        }

        @ReactMethod
        public void resetOrientation() {
            try {
                Activity activity = this.getActivity();
                if (activity != null) {
                    // Restores the value saved by the first change call since the last reset. If
                    // neither change method ran first, this is unspecified.
                    activity.setRequestedOrientation(this.currentOrientation);
                    // Clearing the flag lets the next change call capture a fresh orientation.
                    this.orientationSaved = false;
                }
            } catch (Exception e) {
                // Ignored
            }
        }

        // No-op
        @ReactMethod
        public void activateKeepScreenOn() {
        }

        // No-op
        @ReactMethod
        public void deactivateKeepScreenOn() {
        }

        @ReactMethod
        public void disableScreenRecording() {
            Activity activity = this.getActivity();
            if (activity != null) {
                // Window flags are changed on the UI thread because React methods are not called
                // on it. FLAG_SECURE keeps the window out of screenshots and recordings.
                activity.runOnUiThread(() -> activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE));
            }
        }

        @ReactMethod
        public void enableScreenRecording() {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE));
            }
        }

        // Reports a fixed canvas version
        @ReactMethod
        public void getClxCanvasVersion(Callback callback) {
            // The callback receives the constant 9 on every call; nothing is read from the device.
            callback.invoke(9);
        }

        // No-op
        @ReactMethod
        public void sendEsAnalytics(ReadableMap map) {
        }


    }
