/*
 * Plays streamed 16 kHz mono 16-bit PCM through an AudioTrack set up for voice communication. Each
 * chunk is amplified and queued on an unbounded channel, and a coroutine drains that channel into
 * the track. playBytes calls start when needed; start requests transient exclusive focus, asks the
 * device manager to route audio, builds the track and launches the writer. Losing focus sets a
 * flag that drops new audio until focus returns. Every accepted chunk restarts a two-second timer
 * that fires onPlaybackEnd. stopGracefully closes the channel, waits briefly for the writer,
 * releases the track, then abandons focus and restores routing if given a context.
 */
package com.quadator.aimentor.helper

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Build
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel

class AudioTrackPlayer(
    private val audioDeviceManager: AudioDeviceManager
) {
    /**
     * Together with audioTrack this stops start from building a second track; stopGracefully
     * clears it first, so the next playBytes builds a fresh one.
     */
    @Volatile private var isPlaying = false
    @Volatile internal var audioTrack: AudioTrack? = null
    /**
     * start replaces this channel each time because stopGracefully closes it. UNLIMITED capacity
     * means trySend never fails for lack of room.
     */
    private var chunkChannel = Channel<ByteArray>(capacity = Channel.UNLIMITED)
    private var writerJob: Job? = null
    private var silenceJob: Job? = null
    var onPlaybackEnd: (() -> Unit)? = null

    private var originalCommDevice: AudioDeviceInfo? = null
    private var originalMode: Int? = null
    private var focusRequest: AudioFocusRequest? = null
    private var audioFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Volatile because the writer coroutine reads it on IO threads while focus callbacks and
     * callers set it.
     */
    @Volatile private var isInterrupted = false

    private val playerScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Idle time after the last accepted chunk before onPlaybackEnd runs.
     */
    private val silenceTimeoutMs = 2000L

    fun requestAudioFocus(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                // Both permanent and transient loss only set the flag; audio already buffered in
                // the track keeps playing.
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> interrupt()
                AudioManager.AUDIOFOCUS_GAIN -> resume()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .setOnAudioFocusChangeListener(audioFocusListener!!)
                .build()
            // start ignores this result, so playback goes ahead even when focus is denied.
            if (audioManager.requestAudioFocus(focusRequest!!) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                return false
            }
        } else {
            @Suppress("DEPRECATION")
            if (audioManager.requestAudioFocus(
                    audioFocusListener,
                    AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
                ) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    fun abandonAudioFocus(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(audioFocusListener)
        }
        focusRequest = null
        audioFocusListener = null
    }

    fun restoreRoute(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Wrapped so that a failing route call still lets the mode reset below run.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                originalCommDevice?.let { audioManager.setCommunicationDevice(it) }
            } else {
                @Suppress("DEPRECATION") audioManager.isSpeakerphoneOn = false
            }
        }
        originalCommDevice = null
        originalMode?.let { audioManager.mode = it }
        originalMode = null
    }

    fun start(context: Context, audioSessionId: Int?) {
        // Returns early only when both hold; a leftover track with isPlaying false is replaced.
        if (audioTrack != null && isPlaying) return

        requestAudioFocus(context)
        audioDeviceManager.routePreferred()

        chunkChannel = Channel(Channel.UNLIMITED)
        isPlaying = true
        isInterrupted = false

        // Floored at 4096 bytes, which is 2048 samples or 128 ms at 16 kHz mono 16-bit.
        val minBuf = AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
            .coerceAtLeast(4096)

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        val audioFormat = AudioFormat.Builder()
            .setSampleRate(16000)
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .build()

        audioTrack = AudioTrack(
            audioAttributes,
            audioFormat,
            minBuf,
            AudioTrack.MODE_STREAM,
            audioSessionId ?: AudioManager.AUDIO_SESSION_ID_GENERATE
        ).apply { play() }

        // Drains queued PCM chunks into the track; chunks are dropped while interrupted.
        writerJob = playerScope.launch {
            runCatching {
                for (pcm in chunkChannel) {
                    // The chunk is consumed and discarded, so audio queued during an interruption
                    // is lost and never played later.
                    if (isInterrupted) continue
                    // Reading audioTrack again for each chunk lets the loop exit once
                    // stopGracefully has nulled it.
                    val track = audioTrack ?: break
                    var written = 0
                    while (written < pcm.size) {
                        val n = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            track.write(pcm, written, pcm.size - written, AudioTrack.WRITE_BLOCKING)
                        } else {
                            @Suppress("DEPRECATION")
                            track.write(pcm, written, pcm.size - written)
                        }
                        // A zero or negative result ends the current chunk instead of retrying
                        // forever.
                        if (n <= 0) break
                        written += n
                    }
                }
            }
        }
    }

    fun playBytes(audioBytes: ByteArray, context: Context, audioSessionId: Int? = null) {
        if (!isPlaying || audioTrack == null) start(context, audioSessionId)
        // Rejected chunks also skip the timer restart, so onPlaybackEnd fires two seconds after
        // the last accepted chunk.
        if (isInterrupted) return
        val boosted = amplify(audioBytes, 2.2f)
        // The result is ignored; after stopGracefully closes the channel, the send fails and the
        // chunk is dropped.
        chunkChannel.trySend(boosted)
        restartSilenceTimer()
    }

    fun restartSilenceTimer() {
        // Cancelling first means only the newest timer fires; chunks arriving every 500 ms keep
        // postponing onPlaybackEnd.
        silenceJob?.cancel()
        silenceJob = playerScope.launch {
            delay(silenceTimeoutMs)
            onPlaybackEnd?.invoke()
        }
    }

    // Scales 16-bit little-endian PCM samples by the gain, clamped to the short range.
    fun amplify(input: ByteArray, gain: Float): ByteArray {
        val buf = ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN)
        val out = ByteArray(input.size)
        var i = 0
        // With an odd-length input, the trailing byte stays zero in the output.
        while (buf.remaining() >= 2) {
            val s = buf.short
            // Example with gain 2.2: 20000 gives 44000, which clamps to 32767 and is written as
            // bytes FF 7F; -1000 gives -2200.
            val v = (s * gain).coerceIn(Short.MIN_VALUE.toFloat(), Short.MAX_VALUE.toFloat()).toInt()
            out[i++] = (v and 0xFF).toByte()
            out[i++] = ((v shr 8) and 0xFF).toByte()
        }
        return out
    }

    fun interrupt() {
        isInterrupted = true
    }

    fun resume() {
        if (isInterrupted) isInterrupted = false
    }

    suspend fun stopGracefully(timeoutMs: Long = 1500L, context: Context? = null) {
        // Captured before anything is cleared, so the release below targets this track; audioTrack
        // is only nulled if start has not replaced it meanwhile.
        val track = audioTrack
        isPlaying = false
        isInterrupted = false
        // Closing lets the writer's for loop end once it has drained the chunks already queued.
        chunkChannel.close()
        silenceJob?.cancel()
        silenceJob = null

        // The wait is bounded; on timeout the track is released anyway.
        withTimeoutOrNull(timeoutMs) { writerJob?.join() }

        withContext(Dispatchers.IO) {
            // Each step has its own runCatching so that a failure in pause or stop still lets
            // release run.
            runCatching { track?.pause(); track?.flush() }
            runCatching { track?.stop() }
            runCatching { track?.release() }
            if (audioTrack === track) audioTrack = null
        }

        context?.let {
            abandonAudioFocus(it)
            restoreRoute(it)
        }
    }

    fun stop(context: Context? = null) {
        // Pause and flush drop buffered audio right away, while stopGracefully waits for the
        // writer; the two coroutines run in no fixed order.
        playerScope.launch(Dispatchers.IO) { runCatching { audioTrack?.pause(); audioTrack?.flush() } }
        playerScope.launch { stopGracefully(context = context) }
    }

    /**
     * Example: 32000 bytes is 16000 samples, which is 1000 ms; integer division truncates partial
     * frames and milliseconds.
     */
    fun getPcmDurationMs(bytes: ByteArray, sampleRate: Int = 16000, channels: Int = 1, bytesPerSample: Int = 2): Long =
        ((bytes.size / (channels * bytesPerSample)) * 1000L) / sampleRate
}
