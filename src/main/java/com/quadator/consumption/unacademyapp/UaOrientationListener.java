/*
 * Watches device rotation through the sensor and publishes on a shared subject whether the device
 * is held sideways. It only does so when isLesson is true and isPlus is false, and only while the
 * system auto-rotate setting is on.
 */
package com.quadator.consumption.unacademyapp;

import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import io.reactivex.subjects.PublishSubject;

public class UaOrientationListener extends OrientationEventListener {

    public boolean isPlus;
    public boolean isLesson;
    public PublishSubject<Boolean> mSensorFullScreenPublisher;

    public UaOrientationListener(QuadatorApplication context, boolean isLesson, boolean isPlus, PublishSubject<Boolean> sensorFullScreenPublisher) {
        super(context.getApplicationContext(), SensorManager.SENSOR_DELAY_NORMAL);
        this.isLesson = isLesson;
        this.isPlus = isPlus;
        this.mSensorFullScreenPublisher = sensorFullScreenPublisher;
    }

    /**
     * Reads the system auto-rotate flag and treats an absent setting as 0, so only a stored 1
     * counts as enabled.
     */
    public final boolean isAutoRotateEnable() {
        return Settings.System.getInt(QuadatorApplication.getInstance().getApplicationContext().getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;

    }

    @Override
    public void onOrientationChanged(int sensorRotation) {
        if (!isLesson || isPlus)
            return;

        if (sensorRotation != ORIENTATION_UNKNOWN) {
            try {
                // Angles 225–285 and 45–115 publish true; any other known angle falls to the last
                // branch and publishes false. For example, 270 gives true and 10 gives false.
                if (sensorRotation >= 225 && sensorRotation <= 285) {
                    if (isAutoRotateEnable())
                        mSensorFullScreenPublisher.onNext(true);
                } else if (sensorRotation >= 45 && sensorRotation <= 115) {
                    if (isAutoRotateEnable())
                        mSensorFullScreenPublisher.onNext(true);
                } else if (!(sensorRotation >= 225 && sensorRotation <= 285) || !(sensorRotation >= 45 && sensorRotation <= 115)) {
                    if (isAutoRotateEnable())
                        mSensorFullScreenPublisher.onNext(false);
                }
            } catch (Exception e) {
                // If destroy() has run, onNext on the null publisher throws inside this try, so
                // the event is dropped and the exception is only printed.
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops the publisher reference but does not stop the listener, so sensor callbacks may still
     * arrive afterwards.
     */
    public void destroy() {
        mSensorFullScreenPublisher = null;
    }
}
