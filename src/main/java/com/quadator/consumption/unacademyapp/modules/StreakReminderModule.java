/*
 * Exposes a React Native bridge module registered as "StreakReminder". JavaScript calls reach the
 * @ReactMethod methods, and gotoStreakInfoActivity opens StreakInfoActivity from the application
 * context.
 */
package com.quadator.consumption.unacademyapp.modules;

import android.content.Context;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.quadator.consumption.unacademyapp.StreakInfoActivity;

@ReactModule(name = StreakReminderModule.NAME)
public class StreakReminderModule extends ReactContextBaseJavaModule {
  public static final String NAME = "StreakReminder";

  public StreakReminderModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public void setReminder(String params) {
  }

  @ReactMethod
  public void stopReminder() {
  }

  @ReactMethod
  public void gotoStreakInfoActivity() {
    // The first attempt starts the activity with no flags; if startActivity throws, the catch
    // builds the same intent again and retries with FLAG_ACTIVITY_NEW_TASK.
    try {
      Context context = getReactApplicationContext();
      Intent intent = new Intent(context, StreakInfoActivity.class);
      context.startActivity(intent);
    } catch (Exception e) {
      // Starting from a non-activity context needs a new task
      Context context = getReactApplicationContext();
      Intent intent = new Intent(context, StreakInfoActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
  }
}
