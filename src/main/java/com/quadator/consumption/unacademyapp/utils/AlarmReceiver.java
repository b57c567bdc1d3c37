/*
 * Handles the streak reminder alarm. When a reminder time is saved, it asks the API for the streak
 * status and shows a reminder unless today's goal is already met. It then schedules the alarm
 * again one day later, so the reminder repeats daily.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.quadator.consumption.oldNetworkingModule.models.StreakData;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlarmReceiver extends WakefulBroadcastReceiver {

    public void onReceive(final Context context, Intent intent) {
        try {
            String selectedTime = QuadatorApplication.getInstance().getPreference("selected_time");
            // With no saved reminder time, no status is fetched and the alarm is only pushed
            // forward a day.
            if (selectedTime == null || selectedTime.isEmpty()) {
                setNextAlarm();
                return;
            }
            new HashMapBuilder()
                    .add("Learner Username", AuthUtil.getInstance().getPrivateUser() != null ? AuthUtil.getInstance().getPrivateUser().getUsername() : "").build();
            QuadatorModelManager.getInstance().getApiService().fetchStreakStatus().enqueue(new Callback<StreakData>() {
                @Override
                public void onResponse(Call<StreakData> call, Response<StreakData> response) {
                    try {
                        StreakData streakData = response.body();
                        // A null body, or a duration that has reached the threshold, counts as the
                        // goal met, so only the next alarm is set. Below the threshold, the
                        // learner is notified.
                        if(   streakData == null || streakData.getDuration() >= streakData.getThreshold()){
                            setNextAlarm();
                        }else{
                            sendNotification(context);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(Call<StreakData> call, Throwable t) {
                    try {
                        // A failed status request is treated like an unmet goal, so the reminder
                        // is still shown.
                        sendNotification(context);
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    public void sendNotification(Context context) {
        // The stop_streak_reminder preference, false by default, only suppresses the notification;
        // the next alarm is scheduled either way.
        if(!QuadatorApplication.getInstance().getBooleanPreference("stop_streak_reminder",false)) {
            ApplicationHelper.sendInAppNotification(context, "Gear up!", "Complete your today's learning goal to continue the streak.", "Streak Alert!");
        }
        setNextAlarm();
    }

    public void setNextAlarm() {
        // 1000*60*60*24 = 86,400,000 ms, one day, which fits in an int before it is added to the
        // long current time. The result is passed on as a decimal string.
        ApplicationHelper.setStreakReminder(QuadatorApplication.getInstance(), "" + (System.currentTimeMillis() + (1000 * 60 * 60 * 24)));
    }
}
