/*
 * Shows GIFs inside React Native screens and lets JavaScript load, seek, pause, play and reset
 * them. Setting src either downloads the GIF over HTTP or, for downloaded lessons and file URLs,
 * reads it from lesson storage on an I/O thread. Both paths end in setGifDrawable, which decodes
 * the bytes, applies the stored loop count and speed, swaps the drawable on the main thread and
 * fires onLoad. Seeking maps a time to a frame and posts a one-shot step to the next frame on a
 * main-thread handler. Loop count, speed, the latest drawable, the media controller and the
 * context are manager fields shared by all views, while download flags and URLs are kept per view.
 */
package com.quadator.consumption.unacademyapp.native_player.react_native;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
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
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.core.logger.UnLog;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.LessonFileAccessHelper;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.download.helper.LessonFiles;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Bridges a GIF view to React Native as "UAGifView". One manager serves every view it creates, so
 * the playback fields below hold the state of the most recently created, loaded or seeked view,
 * not of a single view.
 */
public class UaGifViewManager extends SimpleViewManager<GifImageView> {

    /**
     * Command ids: getCommandsMap exposes them to JavaScript under command names, and
     * receiveCommand switches on them.
     */
    public static final int COMMAND_SEEK = 1;
    public static final int COMMAND_PAUSE = 2;
    public static final int COMMAND_PLAY = 3;
    public static final int COMMAND_RESET = 4;

    /**
     * Query parameter that carries the downloaded lesson's id; getImageFromLocal reads it for the
     * lesson lookup and leaves it out of the rebuilt file path.
     */
    public static String UUID = "offline_ref_uuid";

    /**
     * Used for remote GIFs; each request goes through the Firebase Performance wrapper so it is
     * measured.
     */
    public OkHttpClient client = OkHttpClientProvider.createClient();
    public static final String EVENT_ON_GIF_LOAD = "onLoad";
    /**
     * Main-looper handler that runs the delayed frame step from updateFrame; setUrl and
     * updateFrame cancel the pending step through it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Defaults copied into every newly decoded drawable; the loopCount and playBackSpeed props
     * overwrite them for all later loads, not only for the view that set them.
     */
    public int loopCount = 65535;
    public float playBackSpeed = 1f;
    /**
     * The pending frame step, kept so that a new seek or a new src can cancel it before it runs.
     */
    public Runnable frameUpdateLoop;
    /**
     * Drawable last seeked or last loaded across all views; updateFrame reads it.
     */
    public GifDrawable gifDrawable;
    public int lastUpdatedFrameIndex = -1;

    /**
     * One controller for the manager, replaced on each createViewInstance and rebound to a view
     * after each load.
     */
    public MediaController mc;
    /**
     * Context of the most recently created view; sendGifLoadedEvent uses it to reach the
     * JavaScript event emitter.
     */
    public ThemedReactContext reactContext;


    public boolean isDownloaded = false;
    /**
     * Per-view flag and source; weak keys let dropped views be collected, and together they let
     * isDownloaded reload a view whose src arrived first.
     */
    private final Map<GifImageView, Boolean> downloadedViews = new WeakHashMap<>();
    private final Map<GifImageView, String> viewUrls = new WeakHashMap<>();
    @Inject
    public LessonFileAccessHelper lessonFileAccessHelper;

    public UaGifViewManager() {
        // Fills lessonFileAccessHelper from the application's dependency graph before any prop can
        // trigger a local load.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        Map<String, Integer> map = new HashMap<>();
        map.put("seekToTime", COMMAND_SEEK);
        map.put("pauseGif", COMMAND_PAUSE);
        map.put("playGif", COMMAND_PLAY);
        map.put("resetGif", COMMAND_RESET);
        return map;
    }

    @Override
    public void receiveCommand(@NonNull GifImageView view, int command, @Nullable ReadableArray args) {
        // Each branch does nothing while the view has no drawable, so a command sent before onLoad
        // is ignored; the casts expect the GifDrawable that setGifDrawable installs.
        switch (command) {
            case COMMAND_RESET:
                if (view.getDrawable() != null) {
                    ((GifDrawable) view.getDrawable()).reset();
                }
                break;
            case COMMAND_SEEK:
                if (view.getDrawable() != null) {
                    // args holds the target time in milliseconds at index 0 and, at index 1,
                    // whether playback should continue.
                    int presentationTime = args.getInt(0);
                    boolean isPlaying = args.getBoolean(1);
                    GifDrawable gifDrawable = ((GifDrawable) view.getDrawable());
                    int totalGifDuration = gifDrawable.getDuration();
                    // A zero duration would make the modulo below throw, so seeks on such a
                    // drawable are dropped.
                    if (totalGifDuration > 0) {
                        // Map the requested time onto a frame and the time left until the next frame
                        int frameCount = gifDrawable.getNumberOfFrames();
                        // Assumes equal frame lengths. Example: duration 1000 ms, 10 frames, time
                        // 2350 gives sequence time 350, frame length 100 and index 3, and the next
                        // frame is due in 400 - 350 = 50 ms.
                        int currentSequenceTime = presentationTime % totalGifDuration;
                        int currentFrameDuration = totalGifDuration / frameCount;
                        int currentFrameIndex = (int) Math.floor(currentSequenceTime / currentFrameDuration);
                        long nextFrameDuration = currentFrameDuration * (currentFrameIndex + 1) - currentSequenceTime;
                        // Integer division can push the index past the end: with 1005 ms and 10
                        // frames the frame length is 100, so time 1004 gives index 10, which this
                        // check skips.
                        if (currentFrameIndex >= 0 && currentFrameIndex < frameCount) {
                            // Stored in the shared field because updateFrame reads the drawable
                            // from there.
                            this.gifDrawable = gifDrawable;
                            updateFrame(currentFrameIndex, nextFrameDuration, isPlaying);
                        }
                    }
                }
                break;
            case COMMAND_PAUSE:
                if (view.getDrawable() != null) {
                    ((GifDrawable) view.getDrawable()).pause();
                }
                break;
            case COMMAND_PLAY:
                if (view.getDrawable() != null) {
                    ((GifDrawable) view.getDrawable()).start();
                }
                break;
            default:
                // An id missing from the commands map is rejected, so a mismatch between the
                // JavaScript names and these ids surfaces as an exception.
                throw new IllegalArgumentException(String.format("Unsupported command %d received by %s.", command, getClass().getSimpleName()));
        }
    }


    /**
     * Shows frameIndex now and schedules a single move to the following frame after duration ms;
     * the step does not repost itself, so any later frames come from the drawable's own playback.
     */
    private void updateFrame(final int frameIndex, long duration, final boolean isPlaying) {
        final GifDrawable gifDrawable = this.gifDrawable;
        // Only one step is pending at a time; a new seek cancels the step left by the previous
        // one.
        if(frameUpdateLoop != null){
            handler.removeCallbacks(frameUpdateLoop);
        }
        lastUpdatedFrameIndex = frameIndex;
        gifDrawable.seekToFrame(frameIndex);
        // Advance to the following frame once the current one has run out
        frameUpdateLoop = new Runnable() {
            @Override
            public void run() {
                // The runnable acts on the drawable of the view that was seeked.
                if (gifDrawable != null) {
                    int frameCount = gifDrawable.getNumberOfFrames();
                    // A drawable with no frames has nothing to advance to.
                    if (frameCount == 0) {
                        return;
                    }
                    // Wraps to frame 0 after the last frame; for example, index 9 of 10 frames
                    // moves to 0.
                    int nextFrameIndex = (frameIndex + 1) % frameCount;

                    // Re-checks the captured index against the drawable's current frame count
                    // before moving on.
                    if (frameIndex >= 0 && frameIndex < frameCount) {
                        gifDrawable.seekToFrame(nextFrameIndex);
                        // start is called only when the seek request said the GIF is playing.
                        if (isPlaying) {
                            gifDrawable.start();
                        }
                    }
                }
            }
        };
        handler.postDelayed(frameUpdateLoop, duration);
    }

    @Override
    public GifImageView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // Both are shared fields, so each newly created view replaces the context and controller
        // that earlier views used.
        this.reactContext = reactContext;
        mc = new MediaController(reactContext);
        return new GifImageView(reactContext);
    }

    @ReactProp(name = "isDownloaded")
    public void isDownloaded(GifImageView view, boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
        Boolean previous = downloadedViews.put(view, isDownloaded);
        String url = viewUrls.get(view);
        // Reloads when the flag flips, or on the first value only if it is true; a first false
        // keeps the network load that src already started. Example: src is set and then
        // isDownloaded true arrives, so previous is null and the view reloads from local storage.
        if (url != null && (previous == null ? isDownloaded : previous != isDownloaded)) {
            setUrl(view, url);
        }
    }

    @ReactProp(name = "src")
    public void setUrl(final GifImageView view, final String url) {
        // Remembered even when null, so a later isDownloaded change can reload the latest source.
        viewUrls.put(view, url);
        // A new source makes any scheduled frame step stale, so it is cancelled first.
        if(frameUpdateLoop != null){
            handler.removeCallbacks(frameUpdateLoop);
        }
        if(url == null) return;
        // Local storage is used when the view is flagged as downloaded or the URL names a file;
        // every other URL goes over the network.
        if (Boolean.TRUE.equals(downloadedViews.get(view)) || url.contains("file://")) {
            getImageFromLocal(url, view);
        } else {
            Request request = new Request.Builder().url(url).build();
            // The callback runs on an OkHttp background thread, so setGifDrawable decodes there
            // and hands the view update to the main thread.
            FirebasePerfOkHttpClient.enqueue(client.newCall(request), new Callback() {
              @Override
              public void onFailure(Call call, IOException e) {
                  // A failed request is only logged; the view keeps whatever it showed.
                  e.printStackTrace();
              }

              @Override
              public void onResponse(Call call, Response response) throws IOException {
                  ResponseBody responseBody = response.body();
                  long contentLength = responseBody.contentLength();
                  InputStream inputStream = responseBody.byteStream();
                  // Content length is -1 when unknown; fall back to the default buffer size
                  BufferedInputStream input = contentLength > 0
                          ? new BufferedInputStream(inputStream, (int) contentLength)
                          : new BufferedInputStream(inputStream);
                  // On a decode failure the body is closed before the exception is rethrown to
                  // OkHttp.
                  try {
                      setGifDrawable(input, view);
                  } catch (IOException | RuntimeException e) {
                      responseBody.close();
                      throw e;
                  }
              }
          });
        }
    }

    /**
     * Loads a downloaded lesson's GIF from lesson storage on an I/O thread, then decodes and shows
     * it on the main thread.
     */
    private void getImageFromLocal(final String url, final GifImageView view) {
        Disposable disposable = Single.fromCallable(new Callable<BufferedInputStream>() {
            @Override
            public BufferedInputStream call() throws Exception {
                Uri uri = Uri.parse(url);
                String uuid = uri.getQueryParameter(UUID);
                // Rebuild the file path from the last segment and every query parameter except the uuid
                StringBuilder parsedQueryUpdated = new StringBuilder(uri.getLastPathSegment());
                // Becomes true once a kept parameter has been written, so the first parameter gets
                // '?' and the rest get '&'.
                boolean isFirstParam = false;
                for(String param: uri.getQueryParameterNames()) {
                    if(UaGifViewManager.UUID.contentEquals(param)) continue;
                    parsedQueryUpdated.append(isFirstParam ? "&": "?");
                    parsedQueryUpdated.append(param);
                    parsedQueryUpdated.append("=");
                    parsedQueryUpdated.append(uri.getQueryParameter(param));
                    isFirstParam = true;
                }
                // For a URL ending in a.gif with x=1, offline_ref_uuid=u and y=2, the built string
                // is a.gif?x=1&y=2; the replace then drops any '?' that directly precedes 'page'.
                String path = parsedQueryUpdated.toString().replace("?page", "page");
                // The lesson is looked up by the id taken from the URL; a missing lesson is logged
                // and yields null.
                DownloadLesson lesson = LessonFileHelper.getDownloadLessonFromUid(uuid);
                if (lesson == null) {
                    UnLog.e("UaImageViewManager","Unable to find download lesson: " + uuid + ", " + path);
                    return null;
                } else {
                    InputStream inputStream = null;
                    try {
                        // The file is tried under the URL-encoded path first, and under the raw
                        // path when that returns null.
                        String encodedPath = Uri.encode(path);
                        inputStream =  lessonFileAccessHelper.getFile(new LessonFiles(lesson.realmGet$lesson(), lesson), encodedPath);
                        if(inputStream == null){
                            inputStream = lessonFileAccessHelper.getFile(new LessonFiles(lesson.realmGet$lesson(), lesson), path);
                        }
                        return new BufferedInputStream(inputStream);
                    } catch (Exception e) {
                        // Lookup errors are logged and also end in a null result.
                        e.printStackTrace();
                    }
                }
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BufferedInputStream>() {

                    @Override
                    public void onSuccess(BufferedInputStream inputStream) {
                        if(inputStream != null) {
                            try {
                                setGifDrawable(inputStream, view);
                            } catch (IOException e) {
                                // A decode failure is logged, and the view is left unchanged.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * Decodes on the calling thread from a stream that must support mark, which the
     * BufferedInputStream from each caller provides. The drawable is stopped so it stays still
     * until a play or seek command, and the view swap is posted to the main thread because the
     * network path calls this method from a background thread.
     */
    private void setGifDrawable(InputStream inputStream, final GifImageView view) throws IOException {
        final GifDrawable loaded = new GifDrawable(inputStream);
        loaded.setLoopCount(loopCount);
        loaded.setSpeed(playBackSpeed);
        loaded.stop();
        new Handler(Looper.getMainLooper()).post(() -> {
            // The newest load becomes the shared drawable, whichever view it belongs to.
            gifDrawable = loaded;
            GifDrawable previous = view.getDrawable() instanceof GifDrawable
                    ? (GifDrawable) view.getDrawable() : null;
            view.setImageDrawable(loaded);
            // The replaced drawable is recycled to free its native frame memory; the identity
            // check keeps the drawable just shown from being recycled.
            if (previous != null && previous != loaded) {
                previous.recycle();
            }
            // The shared controller now drives this view's drawable.
            mc.setMediaPlayer((GifDrawable) view.getDrawable());
            mc.setAnchorView(view);
            // onLoad fires only after the drawable is in place, so commands sent in response to it
            // find the drawable.
            sendGifLoadedEvent(view);
        });
    }

    @ReactProp(name = "loopCount")
    public void setLoopCount(GifImageView view, int loopCount) {
        this.loopCount = loopCount;
        if (view.getDrawable() != null) {
            ((GifDrawable) view.getDrawable()).setLoopCount(loopCount);
        }
    }

    @ReactProp(name = "playBackSpeed")
    public void setPlayBackSpeed(GifImageView view, float playBackSpeed) {
        // As with the loop count, the speed is kept for later loads and applied to the current
        // drawable.
        this.playBackSpeed = playBackSpeed;
        if (view.getDrawable() != null) {
            ((GifDrawable) view.getDrawable()).setSpeed(this.playBackSpeed);
        }
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Registers onLoad as a direct event whose JavaScript prop name is also onLoad.
        return MapBuilder.<String, Object>builder()
                .put(EVENT_ON_GIF_LOAD, MapBuilder.of("registrationName", EVENT_ON_GIF_LOAD))
                .build();
    }

    private void sendGifLoadedEvent(GifImageView view) {
        // The event goes to the view's React tag with an empty payload.
        reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(
                view.getId(),
                EVENT_ON_GIF_LOAD,
                new WritableNativeMap());
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
    }

    @NonNull
    @Override
    public String getName() {
        return "UAGifView";
    }
}
