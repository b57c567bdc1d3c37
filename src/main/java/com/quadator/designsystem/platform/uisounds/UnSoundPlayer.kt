/*
 * A single shared MediaPlayer plays one UI sound at a time. play first calls stop, then launches a
 * lifecycle-bound coroutine that loads and starts the raw resource on the IO dispatcher. stop
 * cancels that coroutine and resets the player. Both setup and reset lock the player, so they
 * never run at the same time.
 */
package com.quadator.designsystem.platform.uisounds

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer

import androidx.lifecycle.LifecycleCoroutineScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object UnSoundPlayer {
    /**
     * It is created lazily on first use and then reused for every sound, with reset called between
     * sounds.
     */
    val mediaPlayer by lazy {
        MediaPlayer()
    }
    /**
     * Cancelling this job is what makes a setup still waiting for the lock return early through
     * its isActive check.
     */
    private var currentJob: Job? = null

    fun play(
        context: Context,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        unSound: UnSound,
        onComplete: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) {
        stop()
        // launchWhenStarted holds the block until the lifecycle is at least STARTED. A sound
        // requested in the background waits, and it is dropped if the scope ends first.
        currentJob = lifecycleCoroutineScope.launchWhenStarted {
            mediaPlayer.prepareAndStart(context, unSound.soundType, onFail)
            // The completion listener is attached only after prepareAndStart returns.
            mediaPlayer.setOnCompletionListener {
                onComplete?.invoke()
                stop()
            }
        }
    }

    fun stop() {
        currentJob?.cancel()
        // Waits for any setup still running on the IO thread, so reset never overlaps it.
        synchronized(mediaPlayer) {
            mediaPlayer.setOnCompletionListener(null)
            mediaPlayer.reset()
        }
    }

    suspend fun MediaPlayer.prepareAndStart(context: Context, rawFile: Int,
                                            onFailureListener: (() -> Unit)?
    ) {
        // Opening and preparing the file are blocking calls, so they run here instead of on the
        // caller's thread.
        withContext(Dispatchers.IO) {
            synchronized(this@prepareAndStart) {
                // A newer play or stop may have cancelled this setup while it waited.
                if (!isActive) return@withContext
                var assetFileDescriptor: AssetFileDescriptor? = null
                try {
                    assetFileDescriptor = context.resources.openRawResourceFd(rawFile)
                    setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
                    prepare()
                    start()
                } catch (e: Exception) {
                    // Opening or preparing the sound failed; report it to the caller
                    onFailureListener?.invoke()
                } finally {
                    // The descriptor is null when openRawResourceFd threw, so close runs only when
                    // a descriptor was opened.
                    assetFileDescriptor?.close()
                }
            }
        }
    }
}
