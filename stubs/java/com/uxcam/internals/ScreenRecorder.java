// Stand-in for com.uxcam.internals.ScreenRecorder of the UXCam SDK (not served by any registry): the
// screen recorder's state and commands. Nothing captures frames in this build; the stop command
// marks the recorder stopped and reports completion to stopCallback.
package com.uxcam.internals;

import java.util.Timer;

public final class ScreenRecorder {
    public static final int stopCommand = 2;

    public static boolean capturing;
    public static boolean stopRequested;
    public static boolean stopped = true;
    public static boolean paused;

    private static ScreenRecorder instance;

    public StopCallback stopCallback;
    public Timer captureTimer;

    private ScreenRecorder() {
    }

    public static synchronized ScreenRecorder getInstance() {
        if (instance == null) {
            instance = new ScreenRecorder();
        }
        return instance;
    }

    public void handleCommand(int command) {
        if (command == stopCommand) {
            capturing = false;
            stopped = true;
            stopRequested = false;
            if (stopCallback != null) {
                stopCallback.onComplete();
            }
        }
    }

    public interface StopCallback {
        void onComplete();
    }
}
