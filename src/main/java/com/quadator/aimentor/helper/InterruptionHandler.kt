/*
 * Turns audio-route, screen and phone-call events into two caller-supplied actions, pause and
 * resume. register stores the actions, registers one broadcast receiver and, by API level, a
 * TelephonyCallback or a PhoneStateListener; every listener reads the stored actions when an event
 * arrives. unregister removes whichever listeners were set and clears the actions.
 */
package com.quadator.aimentor.helper

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

class InterruptionHandler(private val context: Context) {

    /**
     * Only used on a becoming-noisy broadcast; if it is still unset, the access throws inside
     * runCatching and only the speaker routing is skipped.
     */
    lateinit var audioDeviceManager: AudioDeviceManager

    private var onPauseRequest: (() -> Unit)? = null
    private var onResumeRequest: (() -> Unit)? = null

    private val audioReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                AudioManager.ACTION_AUDIO_BECOMING_NOISY,
                BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED,
                AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED -> {
                    // Unplugged headphones force speaker output, then resume is requested whether
                    // or not the routing succeeded.
                    if (intent?.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                        runCatching { audioDeviceManager.routeToSpeaker() }
                        onResumeRequest?.invoke()
                    }
                    if (intent?.action == BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED) {
                        // A missing extra defaults to -1, which matches no state, so only a
                        // headset reaching the connected state requests resume and disconnects do
                        // nothing; the SCO branch below works the same way.
                        val state = intent?.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
                        if (state == BluetoothProfile.STATE_CONNECTED) {
                            onResumeRequest?.invoke()
                        }
                    }
                    if (intent?.action == AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED) {
                        val state = intent?.getIntExtra(
                            AudioManager.EXTRA_SCO_AUDIO_STATE,
                            -1
                        )
                        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                            onResumeRequest?.invoke()
                        }
                    }
                }

                // Screen off pauses; USER_PRESENT comes only on unlock, so turning the screen on
                // while still locked leaves things paused.
                Intent.ACTION_SCREEN_OFF -> {
                    onPauseRequest?.invoke()
                }

                Intent.ACTION_USER_PRESENT -> {
                    onResumeRequest?.invoke()
                }
            }
        }
    }

    /**
     * Null if the service is unavailable; every use is null-safe, so call handling is then
     * silently absent.
     */
    private val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    private var phoneListener: PhoneStateListener? = null
    private var telephonyCallback: TelephonyCallback? = null

    fun register(onPause: () -> Unit, onResume: () -> Unit) {
        onPauseRequest = onPause
        onResumeRequest = onResume

        val filter = IntentFilter().apply {
            addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
            addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        context.registerReceiver(audioReceiver, filter)

        // A SecurityException from either registration, such as one thrown without phone-state
        // permission, is swallowed; the receiver registered above keeps working, just without
        // call-based pausing.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From API 31 the callback is delivered on the main executor. A typical incoming
                // call goes RINGING, OFFHOOK, IDLE, which gives pause, pause, resume.
                telephonyCallback = object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                    override fun onCallStateChanged(state: Int) {
                        when (state) {
                            TelephonyManager.CALL_STATE_OFFHOOK,
                            TelephonyManager.CALL_STATE_RINGING -> onPauseRequest?.invoke()
                            TelephonyManager.CALL_STATE_IDLE -> onResumeRequest?.invoke()
                        }
                    }
                }
                telephonyManager?.registerTelephonyCallback(
                    ContextCompat.getMainExecutor(context),
                    telephonyCallback!!
                )
            } else {
                @Suppress("DEPRECATION")
                phoneListener = object : PhoneStateListener() {
                    @Deprecated("Deprecated in Java")
                    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                        when (state) {
                            TelephonyManager.CALL_STATE_OFFHOOK,
                            TelephonyManager.CALL_STATE_RINGING -> onPauseRequest?.invoke()
                            TelephonyManager.CALL_STATE_IDLE -> onResumeRequest?.invoke()
                        }
                    }
                }
                @Suppress("DEPRECATION")
                telephonyManager?.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        } catch (_: SecurityException) {
        }
    }

    fun unregister() {
        // unregisterReceiver throws when the receiver is not registered, so runCatching makes a
        // call before register, or a repeated call, harmless.
        runCatching { context.unregisterReceiver(audioReceiver) }

        // Same API split as in register, so the matching listener is the one removed; the fields
        // are nulled so a second call does nothing, and clearing the actions afterwards stops any
        // late event from acting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyCallback?.let { telephonyManager?.unregisterTelephonyCallback(it) }
            telephonyCallback = null
        } else {
            @Suppress("DEPRECATION")
            phoneListener?.let {
                telephonyManager?.listen(it, PhoneStateListener.LISTEN_NONE)
            }
            phoneListener = null
        }
        onPauseRequest = null
        onResumeRequest = null
    }
}
