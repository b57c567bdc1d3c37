/*
 * Lets JavaScript, under the module name "LiveClass", keep the screen on during lessons, close the
 * current activity, report watched lessons and read a downloaded lesson's meta.json. One wake
 * lock, held in wl, is taken and released only through takeWakeLock, which keepScreenActive,
 * goBack and onHostDestroy call. Watched events go to the default EventBus as PlayerWatchEvent
 * objects. getEventsData reads the file on an RxJava I/O thread through the injected
 * lessonFileAccessHelper.
 */
package com.quadator.consumption.unacademyapp.modules;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.core.logger.UnLog;
import com.quadator.download.entity.DownloadLesson;
import com.quadator.download.helper.LessonFileAccessHelper;
import com.quadator.download.helper.LessonFileHelper;
import com.quadator.download.helper.LessonFiles;
import com.quadator.unacademyplayer.model.PlayerWatchEvent;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ReactModule(name = "LiveClass")
public class LiveClassModule extends ReactContextBaseJavaModule implements LifecycleEventListener {
    public boolean plusLessonPlaying = false;
    /**
     * Non-null from creation until release; takeWakeLock treats null as no lock.
     */
    private PowerManager.WakeLock wl;
    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    /**
     * Filled by the inject call in the constructor, which must run before getEventsData uses it.
     */
    @Inject
    public LessonFileAccessHelper lessonFileAccessHelper;

    public LiveClassModule(ReactApplicationContext reactContext) {
        super(reactContext);
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        // Registration lets onHostDestroy release the wake lock when the host goes away.
        reactContext.addLifecycleEventListener(this);
    }

    @ReactMethod
    public void keepScreenActive(Boolean isActive) {
        takeWakeLock(isActive);
    }

    @ReactMethod
    public void goBack() {
        // The lock is released first; with no current activity only the release happens.
        takeWakeLock(false);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public Activity getActivity() {
        return getReactApplicationContext().getCurrentActivity();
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

    @ReactMethod
    public void lessonWatched(ReadableMap inputMap) {
        LogWrapper.d("LiveClassModule", "lessonWatched: " + inputMap.getString("event"));
        // Only an exact, case-sensitive "WATCHED" event is forwarded; others are only logged.
        if (inputMap.getString("event").contentEquals("WATCHED")) {
            // The "data" map is converted to a plain map before posting.
            HashMapBuilder resultMapBuilder = ActivityModule.getHashMapBuilder(inputMap.getMap("data"), null, false);
            PlayerWatchEvent playerEvent = new PlayerWatchEvent("WATCHED", resultMapBuilder.build());
            EventBus.getDefault().post(playerEvent);
        }
    }

    @ReactMethod
    public void setPlusLessonPlaying(boolean isPlayingPlus) {
        plusLessonPlaying = isPlayingPlus;
    }


    @NonNull
    @Override
    public String getName() {
        return "LiveClass";
    }

    /**
     * Resolves with meta.json split into string elements that JavaScript must join in order; a
     * read failure is printed, recorded and rejects with "404".
     */
    @ReactMethod
    public void getEventsData(final String uid, final Promise promise) {
      Single.fromCallable(() -> {
          final DownloadLesson lesson = LessonFileHelper.getDownloadLessonFromUid(uid);
          // When no downloaded lesson matches uid, the promise is rejected.
          if(lesson!=null) {
              try (InputStream stream = this.lessonFileAccessHelper.getFile(
                      new LessonFiles(lesson.realmGet$lesson(), lesson), "meta.json");
                  Reader reader = new BufferedReader(new InputStreamReader(stream))) {
                  // Each read returns at most 512,000 chars, possibly fewer, so element sizes
                  // vary; a 700,000-char file yields at least two elements.
                  char[] buf = new char[512000];
                  int read = 0;
                  WritableArray array = new WritableNativeArray();
                  while ((read = reader.read(buf)) != -1) {
                      array.pushString(String.valueOf(buf, 0, read));
                  }
                  promise.resolve(array);
              } catch (Exception ex) {
                  ex.printStackTrace();
                  crashlytics.recordException(ex);
                  promise.reject("404", "Lesson not found");
              }
          } else {
              promise.reject("404", "Lesson not found");
          }
          return true;
      }).subscribeOn(Schedulers.io()).doOnError(err -> {
          err.printStackTrace();
          crashlytics.recordException(err);
          EventServiceBuilder.log("Plus Player Event", new HashMapBuilder()
              .add("eventName","Plus Error")
              .add("Message", err.getMessage()).build());
      }).subscribe();
    }


    /**
     * Converts the object at the reader's position into a WritableMap, recursing into nested
     * objects and storing every number as a double. A value of any other kind, such as an array,
     * is left unread, so the loop meets a non-name token and stops, the end check logs an error,
     * and the fields read so far are returned. An exception is recorded and likewise returns the
     * partial map.
     */
    private static WritableMap readObject(JsonReader jsonReader) {
        WritableMap map = new WritableNativeMap();
        try {
            // Returns an empty map without consuming anything when no object starts here.
            if(jsonReader.peek()!=JsonToken.BEGIN_OBJECT){
                UnLog.e("LiveClassModule", "invalid json object in reader");
                return map;
            }

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if(jsonReader.peek() != JsonToken.NAME)
                    break;
                String name = jsonReader.nextName();
                JsonToken token = jsonReader.peek();
                if(JsonToken.BEGIN_OBJECT.equals(token)) {
                    map.putMap(name, readObject(jsonReader));
                }else if(JsonToken.STRING.equals(token)) {
                    map.putString(name, jsonReader.nextString());
                }else if(JsonToken.NUMBER.equals(token)) {
                    map.putDouble(name, jsonReader.nextDouble());
                }else if(JsonToken.BOOLEAN.equals(token)) {
                    map.putBoolean(name, jsonReader.nextBoolean());
                } else if (JsonToken.NULL.equals(token)) {
                    jsonReader.nextNull();
                    map.putNull(name);
                }
            };
            if(jsonReader.peek() == JsonToken.END_OBJECT)
                jsonReader.endObject();
            else
                UnLog.e("LiveClassModule", "something went wrong, expecting end object");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return map;
    }

    /**
     * Emits the named event to JavaScript through RCTDeviceEventEmitter; params may be null.
     */
    private void sendEvent(ReactContext reactContext,
                           String eventName,
                           @Nullable WritableMap params
    ) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    /**
     * A true argument creates and acquires a lock only when none is stored, so repeated true calls
     * keep one lock; a false argument releases and clears it only while it is held.
     */
    private void takeWakeLock(boolean needToKeepActiveScreen) {
        LogWrapper.d("LiveClassModule", "takeWakeLock: " + needToKeepActiveScreen);
        if (needToKeepActiveScreen) {
            if (wl == null) {
                PowerManager pm = (PowerManager) QuadatorApplication.instance.getApplicationContext().getSystemService(Context.POWER_SERVICE);
                if (pm != null) {
                    // SCREEN_BRIGHT_WAKE_LOCK keeps the screen bright and ACQUIRE_CAUSES_WAKEUP
                    // turns it on when acquired; acquire with no timeout holds until release.
                    wl = pm.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP), "My Tag");
                    wl.acquire();
                }
            }
        } else {
            if (wl != null) {
                if (wl.isHeld()) {
                    wl.release();
                    wl = null;
                }
            }
        }
    }
}
