/*
 * Provides the UAGifView native component, a GifImageView whose src prop is downloaded over OkHttp
 * and decoded into a GifDrawable. The drawable is shown stopped, and an onLoad event then goes to
 * JavaScript. The loopCount and playBackSpeed props are stored on the manager and applied both to
 * the current drawable and to each later download. JavaScript commands pause, start or reset the
 * drawable, or seek it to the frame matching a time in milliseconds. For a seek, a Handler on the
 * main thread schedules the step to the next frame. The fields are shared by every view this
 * manager creates, so the latest view's context and drawable replace earlier ones.
 */
package com.mibezo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class UAGifViewManager extends SimpleViewManager<GifImageView> {
  
    public static final String EVENT_ON_GIF_LOAD = "onLoad";
    public static final int COMMAND_SEEK = 1;
    public static final int COMMAND_PAUSE = 2;
    public static final int COMMAND_PLAY = 3;
    public static final int COMMAND_RESET = 4;

    /**
     * Replaced on each createViewInstance and attached to the latest loaded drawable and its view.
     */
    public MediaController mc;
    public GifDrawable gifDrawable;
    public ThemedReactContext reactContext;
    public int loopCount = 65535;
    public float playBackSpeed = 1.0f;
    public OkHttpClient client = OkHttpClientProvider.createClient();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The pending step posted by updateFrame, kept so a new seek or src can cancel it before it
     * runs.
     */
    public Runnable frameUpdateLoop;
    /**
     * Frame index passed to the last updateFrame call, -1 before any seek.
     */
    public int lastUpdatedFrameIndex = -1;


    @Override
    public String getName() {
        return "UAGifView";
    }

    @Nullable
    @Override
    public Map<String, Integer> getCommandsMap() {
        // The command names map to the ids handled in receiveCommand's switch.
        Map<String, Integer> commandMap = new HashMap<>();
        commandMap.put("seekToTime", COMMAND_SEEK);
        commandMap.put("pauseGif", COMMAND_PAUSE);
        commandMap.put("playGif", COMMAND_PLAY);
        commandMap.put("resetGif", COMMAND_RESET);
        return commandMap;
    }

    @Override
    public void receiveCommand(@NonNull GifImageView root, int commandId, @Nullable ReadableArray args) {
        switch (commandId) {
            case COMMAND_SEEK:
                if (root.getDrawable() != null) {
                    // args holds the time in milliseconds at index 0 and whether to keep playing
                    // at index 1.
                    int currentVideoTime = args.getInt(0);
                    boolean isPlaying = args.getBoolean(1);
                    GifDrawable localGifDrawable = (GifDrawable) root.getDrawable();
                    int duration = localGifDrawable.getDuration();
                    // Only gifs with a non-zero duration are seeked
                    if (duration > 0) {
                        int numberOfFrames = localGifDrawable.getNumberOfFrames();
                        //get the animation current cycle time
                        int currentCycleTime = currentVideoTime % duration;
                        // Frames are treated as equal in length: the integer duration divided by
                        // the frame count.
                        long frameDuration = (long) (duration / numberOfFrames);
                        // Example: duration 1000, 10 frames and time 2350 give cycle time 350,
                        // frame length 100 and frame index 3, with the next frame due in 50 ms.
                        int currentFrameIndex = (int) Math.floor(currentCycleTime / frameDuration);
                        long nextTime = ((currentFrameIndex + 1) * frameDuration) - currentCycleTime;
                        // Integer rounding of the frame length can push the index past the last
                        // frame. For example, duration 1000 and 3 frames give a 333 ms frame, so
                        // cycle time 999 yields index 3 and the seek is skipped.
                        if (currentFrameIndex >= 0 && currentFrameIndex < numberOfFrames) {
                            gifDrawable = localGifDrawable;
                            updateFrame(currentFrameIndex, nextTime, isPlaying);
                        }
                    }
                }
                break;
            case COMMAND_PAUSE:
                if (root.getDrawable() != null) {
                    ((GifDrawable) root.getDrawable()).pause();
                }
                break;
            case COMMAND_PLAY:
                if (root.getDrawable() != null) {
                    ((GifDrawable) root.getDrawable()).start();
                }
                break;
            case COMMAND_RESET:
                if (root.getDrawable() != null) {
                    ((GifDrawable) root.getDrawable()).reset();
                }
                break;
            default:
                // Unknown ids throw instead of being ignored.
                throw new IllegalArgumentException(String.format("Unsupported command %d received by %s.", commandId, getClass().getSimpleName()));
        }
    }

    /**
     * Seeks the drawable to the given frame now. After nextTime ms, a posted step moves to the
     * following frame, wrapping to 0 after the last, and starts playback if isPlaying. Only one
     * step is pending at a time because the previous one is removed first.
     */
    private void updateFrame(int currentFrameIndex, long nextTime, boolean isPlaying) {
        // Captured in a local so the posted step acts on the drawable chosen at seek time, even if
        // a later load replaces the field.
        final GifDrawable gifDrawable = this.gifDrawable;
        if (frameUpdateLoop != null) {
            handler.removeCallbacks(frameUpdateLoop);
        }
        lastUpdatedFrameIndex = currentFrameIndex;

        gifDrawable.seekToFrame(currentFrameIndex);
        frameUpdateLoop = new Runnable() {
            @Override
            public void run() {
                if (gifDrawable != null) {
                    int numberOfFrames = gifDrawable.getNumberOfFrames();
                    if (numberOfFrames == 0) {
                        return;
                    }
                    int currentFrame = currentFrameIndex;
                    // With 10 frames, index 9 steps to 0.
                    int nextStep = (currentFrame + 1) % numberOfFrames;

                    if (currentFrame >= 0 && currentFrame < numberOfFrames) {
                        gifDrawable.seekToFrame(nextStep);
                        if (isPlaying) {
                            gifDrawable.start();
                        }
                    }
                }
            }
        };

        handler.postDelayed(frameUpdateLoop, nextTime);
    }

    @NonNull
    @Override
    public GifImageView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // Each new view overwrites the shared context and controller, so events and the controller
        // use those of the most recently created view.
        this.reactContext = reactContext;
        mc = new MediaController(reactContext);
        return new GifImageView(reactContext);
    }

    @ReactProp(name = "src")
    public void setUrl(@NonNull final GifImageView view, @Nullable final String url) {
        // Stop updating frames
        if (frameUpdateLoop != null) {
            handler.removeCallbacks(frameUpdateLoop);
        }
        if (url != null) {
            // The call runs asynchronously through the Firebase Performance wrapper, which records
            // it as a network trace. Its callbacks run on an OkHttp thread, not the main thread.
            Request request = new Request.Builder().url(url).build();
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Failures are only logged; no event reaches JavaScript and the current image
                    // stays.
                    Log.d("--Exception--", String.valueOf(e.getMessage()));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    ResponseBody responseBody = response.body();
                    final GifDrawable loaded;
                    try {
                        long size = responseBody.contentLength();
                        InputStream inputStream = responseBody.byteStream();
                        // The buffer is sized from the reported Content-Length when it is known.
                        final BufferedInputStream bis = size > 0
                                ? new BufferedInputStream(inputStream, (int) size)
                                : new BufferedInputStream(inputStream);
                        loaded = new GifDrawable(bis);
                    } catch (IOException | RuntimeException ex) {
                        // On a read or decode error the body is closed before the exception is
                        // rethrown to OkHttp.
                        responseBody.close();
                        throw ex;
                    }
                    // Current prop values are applied and the drawable is stopped, so a new gif
                    // stays still until a play or seek command.
                    loaded.setLoopCount(loopCount);
                    loaded.setSpeed(playBackSpeed);
                    loaded.stop();
                    // The view and the shared field are updated on the main thread, since this
                    // callback runs on an OkHttp thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            gifDrawable = loaded;
                            GifDrawable previous = view.getDrawable() instanceof GifDrawable
                                    ? (GifDrawable) view.getDrawable() : null;
                            view.setImageDrawable(loaded);
                            // The previous gif is recycled to free its native memory, except when
                            // the same drawable is set again.
                            if (previous != null && previous != loaded) {
                                previous.recycle();
                            }
                            mc.setMediaPlayer((GifDrawable) view.getDrawable());
                            mc.setAnchorView(view);
                            sendGifLoadedEvent(view);
                        }
                    });
                }
            });
        }
    }

    @ReactProp(name = "loopCount")
    public void setLoopCount(@NonNull final GifImageView view, final int count) {
        this.loopCount = count;
        // Applied to the drawable already shown; later downloads pick up the stored value.
        if (view.getDrawable() != null) {
            ((GifDrawable) view.getDrawable()).setLoopCount(count);
        }
    }

    @ReactProp(name = "playBackSpeed")
    public void setPlayBackSpeed(@NonNull final GifImageView view, final float speed) { 
        this.playBackSpeed = speed;
        if (view.getDrawable() != null) {
            ((GifDrawable) view.getDrawable()).setSpeed(playBackSpeed);
        }
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Registers onLoad as a direct event so JavaScript receives it through an onLoad prop.
        return MapBuilder.<String, Object>builder()
                .put(EVENT_ON_GIF_LOAD, MapBuilder.of("registrationName", EVENT_ON_GIF_LOAD))
                .build();
    }

    /**
     * Sends onLoad with an empty map to the view's id, using the context of the most recently
     * created view.
     */
    private void sendGifLoadedEvent(GifImageView view) {
        reactContext
                .getJSModule(RCTEventEmitter.class)
                .receiveEvent(
                        view.getId(),
                         EVENT_ON_GIF_LOAD,
                        new WritableNativeMap());
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();

    }
}
