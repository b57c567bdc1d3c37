/*
 * Plays two short bundled sounds when script code asks. The keys SENT and RECEIVED map to raw
 * resource ids and are exposed as constants; play looks a key up and hands its resource id to a
 * background task, which creates a MediaPlayer, starts it, and frees it when playback completes.
 */
package com.quadator.consumption.unacademyapp.modules;

import android.media.MediaPlayer;
import android.os.AsyncTask;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.quadator.consumption.unacademyapp.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SoundModule extends ReactContextBaseJavaModule {
    public final String SENT = "SENT";
    public final String RECEIVED = "RECEIVED";
    /**
     * Filled once in the constructor; a name not in this map makes play do nothing.
     */
    public final Map<String,Integer> sounds = new HashMap<>();

    public SoundModule(ReactApplicationContext context) {
        super(context);
        sounds.put(SENT, R.raw.sent);
        sounds.put(RECEIVED, R.raw.received);
    }

    @Override
    public String getName() {
        return "Sound";
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put(SENT, SENT);
        constants.put(RECEIVED, RECEIVED);
        return constants;
    }

    @ReactMethod
    public void play(String name) {
        if (sounds.containsKey(name)) {
            // Each call makes its own player on the shared thread pool, so calls in quick
            // succession can overlap.
            new PlayThreadTask(this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sounds.get(name));
        }
    }

    public static class PlayThreadTask
            extends AsyncTask<Integer, Void, Void> {
        /**
         * Weak, so a pending task does not keep the module alive; if the module is already gone,
         * the task ends without playing.
         */
        private final WeakReference<SoundModule> soundModuleRef;

        public PlayThreadTask(
                SoundModule soundModule) {
            soundModuleRef = new WeakReference<>(soundModule);
        }

        @Override
        public Void doInBackground(Integer... integer) {
            SoundModule soundModule = soundModuleRef.get();
            if (soundModule == null) {
                return null;
            }
            MediaPlayer mediaPlayer = MediaPlayer.create(soundModule.getReactApplicationContext(), integer[0]);
            // MediaPlayer.create returns null when the resource cannot be prepared; then nothing
            // plays.
            if (mediaPlayer == null) {
                return null;
            }
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            return null;
        }
    }
}
