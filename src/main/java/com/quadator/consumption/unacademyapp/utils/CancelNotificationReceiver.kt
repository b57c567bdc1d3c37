/*
 * Dismisses notifications automatically. scheduleAutoCancelAfter sets a one-shot RTC alarm whose
 * broadcast carries the notification id in "NOTIFICATION_ID", and onReceive cancels that id when
 * the alarm fires.
 */
package com.quadator.consumption.unacademyapp.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

class CancelNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Int.MIN_VALUE marks a missing extra; in that case nothing is cancelled.
        val notificationId = intent.getIntExtra("NOTIFICATION_ID", Int.MIN_VALUE)
        if (notificationId != Int.MIN_VALUE) {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.cancel(notificationId)
        }
    }

    companion object {
        /**
         * Cancels the notification with this id after delayMillis, through an alarm that
         * broadcasts to this receiver.
         */
        @JvmStatic
        fun scheduleAutoCancelAfter(context: Context, notificationId: Int, delayMillis: Long) {
            val intent = Intent(context, CancelNotificationReceiver::class.java)
                .putExtra("NOTIFICATION_ID", notificationId)
            // The notification id is also the request code, so scheduling the same id again reuses
            // and updates the same PendingIntent, which replaces the earlier alarm instead of
            // adding a second one.
            val pendingIntent = PendingIntent.getBroadcast(
                context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC uses wall-clock time and does not wake the device, so on a sleeping device the
            // cancel happens only once it wakes.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delayMillis, pendingIntent)
        }
    }
}
