/*
 * Exposes two JavaScript-callable methods under the module name "EventSchema" for getting an event
 * schema. fetchNewEventSchema hands its promise to the application's EventSchemaUtil, which
 * decides how it is settled. loadEventSchema reads the schema from an asset or a file on an RxJava
 * I/O thread, converts it with EventSchemaUtil.getSchemaArray, and settles the promise inside that
 * background task. The attached observer ignores the outcome.
 */
package com.quadator.consumption.unacademyapp.modules;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.module.annotations.ReactModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quadator.consumption.unacademyapp.utils.EventSchemaUtil;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

@ReactModule(name = "EventSchema")
public class EventSchemaPackage extends ReactContextBaseJavaModule {
  /**
   * Kept for opening bundled assets in getAssetsFileInputStream.
   */
  private final ReactApplicationContext reactApplicationContext;
  private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

  public EventSchemaPackage(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactApplicationContext = reactContext;
  }

  @NonNull
  @Override
  public String getName() {
    return "EventSchema";
  }

  @ReactMethod
  public void fetchNewEventSchema(final Promise promise) {
    QuadatorApplication.getInstance().getEventSchemaUtil().fetchLatestSchema(promise);
  }

  @ReactMethod
  public void loadEventSchema(final Promise promise) {
    EventSchemaUtil eventSchemaUtil = QuadatorApplication.getInstance().getEventSchemaUtil();
    String eventSchemaUrl = eventSchemaUtil.getFilePath();
    SingleObserver<Boolean> singleObserver = new DisposableSingleObserver<Boolean>() {
      @Override
      public void onSuccess(@NonNull Boolean aBoolean) {
      }

      @Override
      public void onError(@NonNull Throwable e) {
      }
    };
    Single.fromCallable(() -> {
      InputStream is = null;
      try {
        if (eventSchemaUrl.contains("assets://")) {
          String filePath = eventSchemaUrl.substring(9); //remove "assets://"
          is = getAssetsFileInputStream(filePath);
        } else {
          //File ref
          File f = new File(eventSchemaUrl);
          // A file that does not exist falls back to the bundled asset named by getSchemaFileName.
          if (f.exists()) {
            is = new FileInputStream(f);
          } else {
            is = getAssetsFileInputStream(eventSchemaUtil.getSchemaFileName());
          }
        }
        WritableArray jsonArray = EventSchemaUtil.getSchemaArray(is);
        promise.resolve(jsonArray);
      } catch (Exception ex) {
        ex.printStackTrace();
        crashlytics.recordException(ex);
        // Any failure to open or parse, including a missing asset, is printed and recorded, then
        // rejects with code "404".
        promise.reject("404", "Events Schema Not found");
      } finally {
        if (is != null) {
          // If close throws, the callable fails after the promise is already settled; doOnError
          // then prints and records that error.
          is.close();
        }
      }
      return true;
    })
        .subscribeOn(Schedulers.io())
        .doOnError(error -> {
          error.printStackTrace();
          crashlytics.recordException(error);
        })
        .subscribe(singleObserver);
  }

  private InputStream getAssetsFileInputStream(String fileName) throws IOException {
    return reactApplicationContext.getAssets().open(fileName);
  }
}
