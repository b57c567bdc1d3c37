/*
 * Ends a recording session and turns its collected data into a file that may then be uploaded.
 * finishSession cancels the session timer. Without video it writes the data file at once; with
 * video it stops the ScreenRecorder, waits for the recorder's stop callback or ten seconds, and
 * then writes the file. writeDataFile, reached directly or through saveSession, writes only when
 * SessionSettings.writeData is set, and uploads only when no event URL was given.
 */
package com.uxcam.internals;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SessionController {

    public static final String TAG = "aa";
    public static boolean isActive = false;
    public final Handler handler = new Handler();
    public static long sessionStartTime;
    public TimerTask timerTask;
    public Timer timer;
    public Context context;

    public static Handler getHandler(SessionController sessionController) {
        return sessionController.handler;
    }

    public void finishSession(final Context context, final String callback) {
        try {
            // An empty callback gives hasEvents false, which later lets writeDataFile upload; a
            // non-empty one writes the file without uploading.
            boolean hasEvents = !callback.isEmpty();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            DebugLog.log(TAG);
            if (!SessionSettings.recordVideo) {
                writeDataFile(callback, hasEvents, context);
            } else {

                // Keeps a running count of recorded videos in shared preferences, starting from 0
                // when the key is absent.
                final SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(this.context);
                int count = sharedPrefHelper.preferences.getInt("recorded_video_count", 0);
                sharedPrefHelper.preferences.edit().putInt("recorded_video_count", count + 1).apply();
                final CountDownLatch latch = new CountDownLatch(1);
                // Stop the recorder; its callback releases the latch once it is done
                ScreenRecorder ui = ScreenRecorder.getInstance();
                // The callback is installed before the stop command is sent, so it is in place
                // when the recorder finishes. With an empty callback the file is written here,
                // from the recorder's side; a non-empty one is written after the wait below
                // instead.
                ui.stopCallback = new ScreenRecorder.StopCallback() {
                    @Override
                    public final void onComplete() {
                        DebugLog.log(TAG);
                        latch.countDown();
                        if (callback.isEmpty()) {
                            saveSession(callback, hasEvents, context);
                        }
                    }
                };

                ScreenRecorder.capturing = false;
                ScreenRecorder.stopRequested = true;

                if (ui.captureTimer != null) {
                    ui.captureTimer.cancel();
                    ui.captureTimer = null;
                }
                if (ServiceHandler.timer != null) {
                    ServiceHandler.timer.cancel();
                    ServiceHandler.timer = null;
                }
                if (!ScreenRecorder.stopped) {
                    ui.handleCommand(ScreenRecorder.stopCommand);
                }
                ScreenRecorder.paused = false;

                // Wait up to 10 seconds for the recorder to stop
                try {
                    // If the recorder does not finish in time, finishSession carries on; for an
                    // empty callback the file is then written only if onComplete still runs later.
                    latch.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    DebugLog.log(TAG);
                }
                if (!callback.isEmpty()) {
                    writeDataFile(callback, hasEvents, context);
                }
            }
            DebugLog.log(TAG);
        } catch (Exception exception) {
            DebugLog.log(TAG);
        }
    }

    public static void saveSession(String eventUrl, boolean hasEvents, Context context) {
        SessionController.writeDataFile(eventUrl, hasEvents, context);
    }

    public static volatile SessionController instance;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the lock keeps two threads from each creating one.
     */
    public static SessionController getInstance() {
        if (instance == null) {
            synchronized(SessionController.class) {
                if (instance == null) {
                    instance = new SessionController();
                }
            }
        }
        return instance;
    }

    public static long getSessionStartTime() {
        return sessionStartTime;
    }

    public static String getTag() {
        return TAG;
    }

    public static void writeDataFile(String eventUrl, boolean hasEvents, Context context) {
        try {
            if (SessionSettings.writeData) {
                Map<String,Object> extras = new HashMap();
                InternalLog.record(AppState.getContext(), "WriteDataFile", extras);
                File dataFile = new DataFileWriter(eventUrl).write();
                DebugLog.log(TAG);
                // Example: eventUrl "" gives hasEvents false, so the written file is uploaded; a
                // null file or hasEvents true skips the upload. Any exception in this method is
                // swallowed.
                if (dataFile != null && !hasEvents) {
                    new DataUploader().upload(context, dataFile);
                }
            }
        } catch (Exception e){
        }

    }
}
