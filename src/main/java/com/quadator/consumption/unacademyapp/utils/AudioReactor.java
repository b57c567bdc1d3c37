/*
 * Requests and releases media audio focus through AudioManager with one API across Android
 * versions. On API 26 and later, the constructor builds a single AudioFocusRequest that later
 * request and abandon calls reuse: media usage, music content, no delayed gain, and pause when
 * ducked. On older versions the request stays null and the deprecated listener-based calls are
 * used with STREAM_MUSIC. The same listener goes to both paths, so abandoning matches the earlier
 * request.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.NonNull;

public class AudioReactor {

    private final AudioFocusRequest request;
    private static final String TAG = "AudioFocusReactor";
    private static final int FOCUS_GAIN_TYPE = AudioManager.AUDIOFOCUS_GAIN;
    private static final int STREAM_TYPE = AudioManager.STREAM_MUSIC;
    private final AudioManager audioManager;
    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;

    public AudioReactor(@NonNull Context context, @NonNull AudioManager.OnAudioFocusChangeListener audioFocusChangeListener) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.audioFocusChangeListener = audioFocusChangeListener;
        // The same version test is used here and in both later methods. This keeps request
        // non-null exactly on the branch that reads it.
        if (shouldBuildFocusRequest()) {
            AudioAttributes attrs = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            request = new AudioFocusRequest.Builder(FOCUS_GAIN_TYPE)
                    .setAudioAttributes(attrs)
                    .setAcceptsDelayedFocusGain(false)
                    .setWillPauseWhenDucked(true)
                    .setOnAudioFocusChangeListener(audioFocusChangeListener)
                    .build();
        } else {
            request = null;
        }
    }

    public int requestAudioFocus() {
        // Either branch overwrites this initial value. The caller gets AudioManager's
        // AUDIOFOCUS_REQUEST_* result code.
        int result = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        if (shouldBuildFocusRequest()) {
            result = audioManager.requestAudioFocus(request);
        } else {
            //noinspection deprecation
            result = audioManager.requestAudioFocus(audioFocusChangeListener, STREAM_TYPE, FOCUS_GAIN_TYPE);
        }
        return result;
    }


    public void abandonAudioFocus() {
        if (shouldBuildFocusRequest()) {
            audioManager.abandonAudioFocusRequest(request);
        } else {
            //noinspection deprecation
            audioManager.abandonAudioFocus(audioFocusChangeListener);
        }
    }

    /**
     * AudioFocusRequest and its request and abandon methods exist only from API 26 (O).
     */
    public final boolean shouldBuildFocusRequest() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
