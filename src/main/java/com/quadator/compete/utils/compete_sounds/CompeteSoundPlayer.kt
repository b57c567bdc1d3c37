/*
 * Plays one sound at a time through a single shared MediaPlayer. play first stops any current
 * sound, then launches a coroutine that runs only while the lifecycle is at least started. That
 * coroutine loads the raw resource on the IO dispatcher, prepares and starts it, and then installs
 * a completion listener. The listener runs the caller's callback and resets the player. stop and
 * prepareAndStart lock on the same player, so a reset cannot interleave with setup. mute and
 * unMute only change the volume of that shared player.
 */
package com.quadator.compete.utils.compete_sounds

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object CompeteSoundPlayer {

    val mediaPlayer : MediaPlayer by lazy {  MediaPlayer() }
    private var currentJob: Job? = null

    fun play(
        context: Context,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        unSound: CompeteSound,
        isLooping: Boolean = false,
        onComplete:(()->Unit)? = null,
        onFail: (()->Unit)? = null
    ) {
        // Resetting first returns the player to the idle state that setDataSource requires and
        // cancels the previous job.
        stop()
        currentJob = lifecycleCoroutineScope.launchWhenStarted {
            mediaPlayer.prepareAndStart(
                context,
                unSound.soundType,
                onFail,
                isLooping
            )
            // The listener is installed only after prepareAndStart returns, and stop removes it
            // again.
            mediaPlayer.setOnCompletionListener {
                onComplete?.invoke()
                stop()
            }
        }
    }

    fun stop() {
        synchronized(mediaPlayer) {
            mediaPlayer.setOnCompletionListener(null)
            mediaPlayer.reset()
            currentJob?.cancel()
        }
    }

    fun mute() {
        mediaPlayer.setVolume(0f, 0f)
    }

    fun unMute() {
        mediaPlayer.setVolume(1f, 1f)
    }

    suspend fun MediaPlayer.prepareAndStart(
        context: Context,
        rawFile: Int,
        onFailureListener: (() -> Unit)?,
        isLooping: Boolean,
    ) = withContext(Dispatchers.IO) {
        var afd: AssetFileDescriptor? = null
        try {
            afd = context.resources.openRawResourceFd(rawFile)
            synchronized(this@prepareAndStart) {
                // If the job was cancelled, for example by a newer play call, it returns here
                // before touching the player.
                if (!isActive) return@withContext
                this@prepareAndStart.setDataSource(
                    afd.fileDescriptor,
                    afd.startOffset,
                    afd.length
                )
                this@prepareAndStart.prepare()
                this@prepareAndStart.start()
                this@prepareAndStart.isLooping = isLooping
            }
        } catch (e: Exception) {
            // Any failure from opening, setting the source or preparing reports through onFail
            // only, and no completion listener fires for it.
            onFailureListener?.invoke()
        } finally {
            // The descriptor is closed on every path, including the early return.
            afd?.close()
        }
    }
}
