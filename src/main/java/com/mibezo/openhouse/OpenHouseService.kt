/*
 * Runs an Open House session as a foreground service. Each start shows a low-importance
 * notification that reopens OpenHouseActivity, takes wake and Wi-Fi locks, and raises low call and
 * music volume. Destruction undoes the notification and the locks and releases audio focus through
 * OpenHouseSessionManager. Removing the task stops the service and ends the session there.
 */
package com.mibezo.openhouse

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.mibezo.PendingIntentHelper
import com.mibezo.R
import kotlin.math.floor

class OpenHouseService : Service() {

    /**
     * Both locks live across calls, so onDestroy can release what onStartCommand acquired.
     */
    @JvmField
    var mWakeLock : PowerManager.WakeLock? = null
    @JvmField
    var mWifiLock : WifiManager.WifiLock? = null

    /**
     * The same id is used for startForeground and for cancel in onDestroy.
     */
    @JvmField
    val OPEN_HOUSE_NOTIF_ID = 100021

    /**
     * Missing extras leave the title and text null. The channel must exist before a notification
     * on that channel id is posted on API 26 and above.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val title = intent?.getStringExtra("title")
        val desc = intent?.getStringExtra("desc")
        val intentF = Intent(this, OpenHouseActivity::class.java)
        val pendingIntent: PendingIntent = PendingIntentHelper.getActivity(this, 0, intentF)

        createOpenHouseChannel()
        val notification =  NotificationCompat.Builder(this,getString(R.string.open_house_channel_id))
            .setContentTitle(title)
            .setContentText(desc)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setColorized(true)
            .setColor(Color.parseColor("#2D81F7"))
            .setContentIntent(pendingIntent)
            .build()
        startForeground(OPEN_HOUSE_NOTIF_ID,notification)
        acquireLocks()
        increaseVolumeIfLow()
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    /**
     * The Wi-Fi lock is checked only inside the wake-lock branch, so it is taken only when the
     * wake lock was absent or no longer held.
     */
    fun acquireLocks() {
        if(mWakeLock==null || !mWakeLock!!.isHeld){
            val powerManager = (getSystemService(Context.POWER_SERVICE)) as PowerManager
            val wakeLockTag: String = "$packageName:open-house-wake-lock"
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag)
            // Without reference counting, the single release in releaseLocks frees the lock
            // however many acquires happened.
            mWakeLock!!.setReferenceCounted(false)
            // The timeout is 3 × 60 × 60 × 1000 = 10,800,000 ms, so the wake lock expires on its
            // own after three hours.
            mWakeLock!!.acquire(3 * 60 * 60 * 1000L)

            if(mWifiLock==null || !mWifiLock!!.isHeld){
                val wifiManager: WifiManager = this.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiLockTag: String = "$packageName:open-house-wifi-lock"
                mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, wifiLockTag)
                mWifiLock!!.setReferenceCounted(false)
                mWifiLock!!.acquire()
            }
        }
    }

    /**
     * Nulling the fields lets a later acquireLocks build fresh locks.
     */
    fun releaseLocks() {
        if(mWakeLock!=null){
            mWakeLock!!.release()
            mWakeLock = null
        }

        if(mWifiLock!=null){
            mWifiLock!!.release()
            mWifiLock = null
        }
    }



    /**
     * Channels exist only from API 26. Re-registering the same channel id on each start does not
     * duplicate it.
     */
    fun createOpenHouseChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.open_house_channel_name)
            val descriptionText = getString(R.string.open_house_channel_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(getString(R.string.open_house_channel_id), name, importance).apply { description = descriptionText }
            // Register the channel with the system
            val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * The notification is cancelled, the locks are released and audio focus is returned, in that
     * order.
     */
    override fun onDestroy() {
        super.onDestroy()
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(OPEN_HOUSE_NOTIF_ID)
        releaseLocks()
        OpenHouseSessionManager.releaseAudioFocus(this.applicationContext)
    }

    override fun onBind(intent: Intent?): IBinder?  = null

    /**
     * Swiping the app away from recents stops the service and ends the session, so no session
     * outlives the task.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
        OpenHouseSessionManager.endSession(this.applicationContext)
    }

    /**
     * Each stream below half its maximum is raised to 80 percent. For example, with a maximum of
     * 15, a current 7 is below 7.5, so it becomes floor(12.0) = 12. Any exception is swallowed, so
     * a volume failure never stops the service start.
     */
    fun increaseVolumeIfLow(){
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        try {
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            val currentCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
            val maxCallVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)

            if(currentCallVolume < maxCallVolume * 0.5){
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,floor(maxCallVolume * 0.8).toInt(),AudioManager.FLAG_SHOW_UI)
            }

            if(currentVolume < maxVolume * 0.5){
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,floor(maxVolume * 0.8).toInt(),AudioManager.FLAG_SHOW_UI,)
            }
        }catch (ex: Exception){

        }
    }
}
