package com.quadator.consumption.unacademyapp.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

class CancelNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Int.MIN_VALUE marks a missing extra, so a notification with that id cannot be cancelled
        // here.
        val notificationId = intent.getIntExtra("NOTIFICATION_ID", Int.MIN_VALUE)
        if (notificationId != Int.MIN_VALUE) {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.cancel(notificationId)
        }
    }
}
