/*
 * Handles a cancel action for a lesson download. It reads the lesson uid from the intent, asks
 * DownloadHelper to cancel a Lesson carrying only that uid, then dismisses the notification posted
 * under the uid's hashCode.
 */
package com.quadator.download.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.quadator.course.entity.Lesson
import com.quadator.download.helper.DownloadHelper
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class CancelDownloadBroadcastReceiver : DaggerBroadcastReceiver() {
    @Inject
    lateinit var downloadHelper: DownloadHelper
    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive performs the Dagger injection, so downloadHelper can only be used after
        // this call.
        super.onReceive(context, intent)
        // Without a lesson_uid extra, nothing is cancelled or dismissed.
        val lessonUid = intent.getStringExtra("lesson_uid") ?: return
        val lesson = Lesson()
        lesson.uid = lessonUid
        downloadHelper.cancelDownload(lesson)

        /** Dismiss the notification of the cancelled lesson download */
        val notificationManager =
            ContextCompat.getSystemService(context, NotificationManager::class.java)
        // This id must equal the one the notification was posted with.
        notificationManager?.cancel(lessonUid.hashCode())
    }
}
