/*
 * Builds and posts progress notifications for lesson downloads. Constructing the singleton creates
 * the notification channel and subscribes once to downloadNotificationPublisher. Then notify
 * builds a Notification from a DownloadLesson and pushes it, paired with the lesson uid's hashCode
 * as its id, into that subject. The subscriber posts the notifications serially on the main
 * thread. cancelNotification removes the notification under the same hash id, so the id must be
 * derived the same way in both places.
 */
package com.quadator.download.helper

import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.util.Pair

import com.quadator.core.util.PendingIntentHelper
import com.quadator.download.R
import com.quadator.download.entity.DownloadLesson
import com.quadator.download.receiver.CancelDownloadBroadcastReceiver
import com.quadator.download.ui.DownloadActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DownloadNotificationHelper @Inject constructor(private val context: Application) {

    /**
     * Hot subject: items emitted before the init block subscribes would be lost, which is why
     * subscribing happens during construction.
     */
    val downloadNotificationPublisher: PublishSubject<Pair<Notification, Int>> =
        PublishSubject.create<Pair<Notification, Int>>()

    /**
     * The channel is created before the observer, so it exists before any notification can be
     * posted.
     */
    init {
        createDownloadsChannel()
        addObserverForNotificationPublisher()
    }

    @SuppressLint("CheckResult")
    fun addObserverForNotificationPublisher() {
        // Looked up once and captured by the observer for every later post.
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posts notifications one at a time, 50 ms apart, on the main thread
        downloadNotificationPublisher
            .concatMap { downloadData: Pair<Notification, Int> ->
                Observable.just(
                    downloadData
                ).delay(50, TimeUnit.MILLISECONDS)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Pair<Notification, Int>>() {
                // The int in the pair always comes from a hashCode in notify, which is why the !!
                // holds.
                override fun onNext(notificationLongPair: Pair<Notification, Int>) {
                    printDownloadLog("DownloadNotificationHelper addObserverForNotificationPublisher subscribed")
                    notificationManager.notify(
                        notificationLongPair.second!!,
                        notificationLongPair.first
                    )
                }

                // An error ends this subscription, and nothing re-subscribes afterwards.
                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Uses the same uid hashCode as notify, so it removes the notification that notify posted for
     * this lesson.
     */
    fun cancelNotification(downloadLesson: DownloadLesson) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(downloadLesson.lesson.uid.hashCode())
    }

    fun notify(downloadLesson: DownloadLesson) {
        printDownloadLog("DownloadNotificationHelper notify")
        val intent = Intent(context, DownloadActivity::class.java)
        intent.putExtra("lesson_uid", downloadLesson.lesson.uid)
        // True only when the lesson is for_plus and has a live_class whose is_special is true.
        intent.putExtra(
            "isSpecial",
            downloadLesson.lesson.for_plus &&
                    downloadLesson.lesson.live_class != null &&
                    downloadLesson.lesson.live_class?.is_special == true
        )
        intent.putExtra("should_navigate_to_list", true)

        // A time-based request code keeps each content PendingIntent distinct, so earlier ones are
        // not overwritten with new extras.
        val pendingIntent: PendingIntent = PendingIntentHelper.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent
        )

        val cancelIntent = Intent(context, CancelDownloadBroadcastReceiver::class.java)
        cancelIntent.putExtra("lesson_uid", downloadLesson.lesson.uid)
        // The request code is the uid hash, so repeated updates for one lesson reuse one cancel
        // PendingIntent.
        val cancelPendingIntent: PendingIntent = PendingIntentHelper.getBroadcast(
            context, downloadLesson.lesson.uid.hashCode(), cancelIntent
        )
        // At progress 40 the title reads "Downloading: ", with a Cancel action and no tap target.
        // At 100 it reads "Download Complete: " and auto-cancels, and tapping opens
        // DownloadActivity only for for_plus lessons.
        val progress = downloadLesson.progress
        val notification = NotificationCompat.Builder(context, "download_channel_id")
            .setContentTitle(
                (if (progress < 100) "Downloading: " else "Download Complete: ")
                        + downloadLesson.lesson.title
            )
            .setAutoCancel(progress == 100)
            .setSmallIcon(R.drawable.ic_download_icon)
            .addAction(if (progress < 100) NotificationCompat.Action(null, "Cancel", cancelPendingIntent) else null)
            .setContentIntent(
                if (progress == 100 && downloadLesson.lesson.for_plus) pendingIntent else null
            )
            .setProgress(100, progress, false)
            .setPriority(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationCompat.PRIORITY_LOW else NotificationCompat.PRIORITY_HIGH)
            .build()
        // Posting goes through the subject rather than straight to the NotificationManager, so
        // updates are spaced and run on the main thread.
        downloadNotificationPublisher.onNext(
            Pair(
                notification,
                downloadLesson.lesson.uid.hashCode()
            )
        )
    }

    /**
     * Notification channels exist only from API 26 (O). The channel id must match the one passed
     * to the builder in notify.
     */
    fun createDownloadsChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel =
                NotificationChannel(
                    "download_channel_id",
                    "Downloads",
                    NotificationManager.IMPORTANCE_LOW
                )
            channel.description = "Channel showing download status"
            val notificationManager: NotificationManager =
                context.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }
}
