/*
 * Handles a cancel broadcast that carries a lesson uid. It asks the app's download helper to
 * cancel that lesson's download and removes the notification whose id is the uid's hash code.
 */
package com.quadator.consumption.unacademyapp.download.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.quadator.consumption.oldNetworkingModule.models.Lesson
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication

class CancelDownloadBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val lessonUid: String? = intent.getStringExtra("lesson_uid")
        // Intents without the lesson_uid extra are ignored.
        lessonUid?.let {
            val lesson = Lesson().apply { uid = it }
            QuadatorApplication.getInstance().downloadHelper.cancelDownload(lesson)
            ContextCompat.getSystemService(context, NotificationManager::class.java)?.cancel(it.hashCode())
        }
    }
}
