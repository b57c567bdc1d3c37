package com.quadator.consumption.unacademyapp.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * The service that keeps the app's sticky (ongoing) notification up while it runs; stopping it
 * takes the notification down with it.
 */
class StickyNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        fun stopService(context: Context) {
            context.stopService(Intent(context, StickyNotificationService::class.java))
        }
    }
}
