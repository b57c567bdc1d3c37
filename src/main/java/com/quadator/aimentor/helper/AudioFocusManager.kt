/*
 * Wraps AudioManager's focus calls in two paths chosen by SDK level: from Android O it builds an
 * AudioFocusRequest and keeps it, and below O it calls the older listener-and-stream API.
 * request() stores whatever abandon() later needs. abandon() gives that up and clears both fields,
 * so a second abandon() does nothing.
 */
package com.quadator.aimentor.helper

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

/**
 * Holds audio focus for the mentor's voice session. request() asks for exclusive voice focus and
 * calls onGain when focus comes (back) and onLoss when it is lost for good or for a while;
 * abandon() gives it up.
 */
class AudioFocusManager(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Set only on O and above; abandon() must pass back this same object.
     */
    private var focusRequest: AudioFocusRequest? = null
    /**
     * Before O, this listener is the handle abandon() gives back.
     */
    private var listener: AudioManager.OnAudioFocusChangeListener? = null

    fun request(onGain: () -> Unit, onLoss: () -> Unit): Boolean {
        val changeListener = AudioManager.OnAudioFocusChangeListener { change ->
            when (change) {
                AudioManager.AUDIOFOCUS_GAIN -> onGain()
                // Ducking is not used: every loss, even one that would allow a quieter volume,
                // calls onLoss.
                AudioManager.AUDIOFOCUS_LOSS,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> onLoss()
            }
        }
        listener = changeListener
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Exclusive transient focus asks other apps to stay silent, not just duck, while it is
            // held.
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .setOnAudioFocusChangeListener(changeListener)
                .build()
            focusRequest = request
            audioManager.requestAudioFocus(request)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(
                changeListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
            )
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun abandon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            @Suppress("DEPRECATION")
            listener?.let { audioManager.abandonAudioFocus(it) }
        }
        focusRequest = null
        listener = null
    }
}
