/*
 * Maps audio focus changes to player actions. Permanent and transient loss both call pauseLesson
 * on the supplied callbacks, ducking leads to no change, and every other value, including focus
 * gain, is ignored. Nothing here ever resumes playback.
 */
package com.quadator.consumption.unacademyapp.native_player.utils;

import android.media.AudioManager;

import androidx.annotation.NonNull;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener{

    public PlayerViewCallbacks playerViewCallbacks;

    public AudioFocusListener(@NonNull PlayerViewCallbacks playerViewCallbacks){
        this.playerViewCallbacks = playerViewCallbacks;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case (AudioManager.AUDIOFOCUS_LOSS): {
                onAudioFocusLoss();
                break;
            }
            // Ducking does not pause; the lesson keeps playing at whatever volume the system
            // applies.
            case (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK): {
                onAudioFocusLossCanDuck();
                break;
            }
            case (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT): {
                onAudioFocusLoss();
                break;
            }
            default:
        }
    }

    public final void onAudioFocusLoss(){
       playerViewCallbacks.pauseLesson();
    }

    public final void onAudioFocusLossCanDuck(){

    }
}
