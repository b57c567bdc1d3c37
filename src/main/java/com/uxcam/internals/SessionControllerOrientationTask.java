/*
 * Periodic timer task that watches the current activity's orientation and records a gesture when
 * it changes while video is not being recorded.
 */
package com.uxcam.internals;

import android.app.Activity;

import java.util.TimerTask;

public final class SessionControllerOrientationTask extends TimerTask {
    public final SessionController sessionController;

    public SessionControllerOrientationTask(SessionController sessionController) {
        super();
        this.sessionController = sessionController;
    }

    @Override
    public final void run() {
        // The timer thread posts the check to the controller's Handler, so the activity is read on
        // that handler's thread rather than on the timer's.
        SessionController.getHandler(sessionController).post(new Runnable() {
            @Override
            public final void run() {
                try {
                    Activity currentActivity = (Activity) AppState.getCurrentActivity();
                    if (!SessionSettings.recordVideo && currentActivity != null) {
                        int currentOrientation = currentActivity.getResources().getConfiguration().orientation;

                        if (ServiceHandler.orientation != currentOrientation) {
                            // While waitingToStop is set, the stored orientation is not updated,
                            // so the same change is seen again on the next run.
                            if (!ServiceHandler.waitingToStop) {
                                ServiceHandler.orientation = currentOrientation;

                                DebugLog.log("ServiceHandler");
                                new StringBuilder("ORIENTATION CHANGED, waitingToStop ").append(ServiceHandler.waitingToStop);

                                EventTracker.getInstance().gestureRecorder.addGesture(10, 0.0F, 0.0F);
                            }
                        }
                    }
                } catch (Exception exception) {
                    // A current activity that is not an Activity, or any failure reading its
                    // configuration, is caught and printed here.
                    exception.printStackTrace();
                }
            }
        });
    }
}
