/*
 * Schedules and cancels AlarmManager wake-up alarms for page and session timeouts, session end, a
 * default alarm, and lists of page or session delays; the PendingIntents come from AlarmIntents.
 * The timeout and default methods take an absolute wall-clock time in milliseconds. The delay
 * lists hold offsets that scheduleAll adds to the current time. Cancelling rebuilds the
 * PendingIntent from the same inputs, so a delay can only be cancelled with the same action string
 * and value it was scheduled with.
 */
package com.webengage.sdk.android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.List;

public class AlarmScheduler {

    /**
     * Holds the application context taken in the constructor, so an Activity context passed in is
     * not kept alive by this object.
     */
    public Context context = null;

    public AlarmScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * timeMillis is an absolute RTC time, not a delay; AlarmManager.set replaces any pending alarm
     * that has an equal PendingIntent.
     */
    public void setPageTimeout(long timeMillis) {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, AlarmIntents.getPageTimeoutIntent(context));
    }

    public void setSessionTimeout(long timeMillis)
    {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, AlarmIntents.getSessionTimeoutIntent(context));
    }

    public void setSessionEndTimeout(long timeMillis)
    {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, AlarmIntents.getSessionEndIntent(context));
    }

    public void cancelPageDelays(List<Object> pageDelays) {
        cancelAll("we_wk_page_delay", pageDelays);
    }

    public void schedulePageDelays(List<Object> pageDelays) {
        scheduleAll("we_wk_page_delay", pageDelays);
    }

    public void cancelSessionDelays(List<Object> sessionDelays) {
        cancelAll("we_wk_session_delay", sessionDelays);
    }

    public void scheduleSessionDelays(List<Object> sessionDelays) {
        scheduleAll("we_wk_session_delay", sessionDelays);
    }

    /**
     * Cancels only the session-end alarm; page and session timeout alarms set above stay pending.
     */
    public void cancelSessionAlarm() {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(AlarmIntents.getSessionEndIntent(context));
    }

    /**
     * Turns each relative delay into an alarm at now plus delay; for example, a delay of 30000
     * scheduled at time T fires at T + 30000 ms.
     */
    private void scheduleAll(final String action, final List<Object> delays) {
        if(delays != null) {
            AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            for(int i = 0; i < delays.size(); i++) {
                // Every element must be a Long, since any other type throws ClassCastException
                // here; null entries and null intents are skipped.
                Long delay = (Long)delays.get(i);
                if(delay != null) {
                    PendingIntent pendingIntent = AlarmIntents.getDelayIntent(action, delay, context);
                    if(pendingIntent != null) {
                        // From Android M on, setAndAllowWhileIdle lets the alarm fire during Doze;
                        // older versions have no Doze and use plain set.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
                        } else {
                            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds each PendingIntent exactly as scheduleAll does so AlarmManager.cancel can match it;
     * a null list does nothing.
     */
    private void cancelAll(final String action, final List<Object> delays) {
        if(delays != null) {
            AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            for(int i = 0; i < delays.size(); i++) {
                Long delay = (Long)delays.get(i);
                if(delay != null) {
                    PendingIntent pendingIntent = AlarmIntents.getDelayIntent(action, delay, context);
                    if(pendingIntent != null) {
                        alarmManager.cancel(pendingIntent);
                    }
                }
            }
        }
    }

    /**
     * Unlike scheduleAll, millis here is an absolute wall-clock time, not an offset from now.
     */
    public void scheduleDefaultAlarm(long millis)
    {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, AlarmIntents.getDefaultIntent(context));
        }
        else
        {
            alarmManager.set(AlarmManager.RTC_WAKEUP,millis,AlarmIntents.getDefaultIntent(context));
        }
    }

    public void cancelDefaultAlarm()
    {
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(AlarmIntents.getDefaultIntent(context));
    }


}
