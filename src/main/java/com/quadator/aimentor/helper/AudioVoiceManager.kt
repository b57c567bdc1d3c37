/*
 * Captures 16 kHz mono 16-bit microphone audio on an IO coroutine and runs each read through a
 * WebRTC voice-activity detector. It then posts the RMS level, speech flag and little-endian byte
 * frame to a callback on the main thread. startRecording tears down any earlier session, builds
 * the detector and AudioRecord, starts capture, attaches echo, noise and gain effects, and asks
 * AudioDeviceManager to route audio. A session token shared by the reader loop and
 * stopRecordingInternal lets a newer start or a stop retire an older loop, and only the loop whose
 * token is still current clears the shared fields on exit.
 */
package com.quadator.aimentor.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor
import androidx.core.content.ContextCompat
import com.renronor.vad.webrtc.VadWebRTC
import com.renronor.vad.webrtc.config.FrameSize
import com.renronor.vad.webrtc.config.Mode
import com.renronor.vad.webrtc.config.SampleRate
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioVoiceManager(
    private val audioDeviceManager: AudioDeviceManager
) {

    private val sampleRate = 16_000
    private val channelConfig = AudioFormat.CHANNEL_IN_MONO
    private val audioFormat = AudioFormat.ENCODING_PCM_16BIT

    private var audioRecord: AudioRecord? = null
    var currentAudioSessionId: Int? = null
        private set

    private var vad: VadWebRTC? = null
    /**
     * Starts true, so every frame read is dropped until setMuted(false) is called.
     */
    private var isMuted: Boolean = true

    private var aec: AcousticEchoCanceler? = null
    private var ns: NoiseSuppressor? = null
    private var agc: AutomaticGainControl? = null

    private var job: Job? = null
    private val sessionToken = AtomicLong(0L) // guards stale reads
    @Volatile private var paused = false     // pause flag

    fun setMuted(isMuted: Boolean) {
        this.isMuted = isMuted
    }

    @Synchronized
    fun startRecording(
        scope: CoroutineScope,
        context: Context,
        onSpeech: (rms: Float, isSpeech: Boolean, frame: ByteArray) -> Unit
    ): Int? {
        // Guard permission
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }

        val minBuf = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
        // A non-positive minimum means getMinBufferSize reported an error, so 4096 bytes is used;
        // a valid minimum of 1280 bytes is also raised to 4096.
        val bufferSize = if (minBuf > 0) maxOf(minBuf, 4096) else 4096

        // Tear down any previous session
        stopRecordingInternal(forStop = false)

        // VAD (guard init)
        val newVad = try {
            VadWebRTC(
                SampleRate.SAMPLE_RATE_16K,
                FrameSize.FRAME_SIZE_320,  // 20ms @ 16k
                Mode.NORMAL,
                20,
                150
            )
        } catch (_: Throwable) {
            // A detector that cannot be built aborts the start after the previous session is
            // already gone, leaving nothing recording.
            return null
        }
        vad = newVad

        // AudioRecord (guard init)
        val newRec = try {
            AudioRecord(
                MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
            )
        } catch (_: Throwable) { null }

        // On a failed construction or a recorder that is not initialized, the recorder is released
        // and the detector closed, so nothing from this attempt stays allocated.
        if (newRec == null || newRec.state != AudioRecord.STATE_INITIALIZED) {
            try { newRec?.release() } catch (_: Throwable) {}
            currentAudioSessionId = null
            vad = null
            try { newVad.close() } catch (_: Throwable) {}
            return null
        }

        audioRecord = newRec
        currentAudioSessionId = newRec.audioSessionId

        try {
            newRec.startRecording()
            // Now that recording is started, attach effects
            enableAudioEffects(newRec.audioSessionId)
            setupRecordingAudioRouting(context)
        } catch (_: IllegalStateException) {
            // starting failed
            try { newRec.release() } catch (_: Throwable) {}
            audioRecord = null
            currentAudioSessionId = null
            try { newVad.close() } catch (_: Throwable) {}
            vad = null
            return null
        }

        // Two bytes per 16-bit sample, so 4096 bytes gives 2048 samples, or 128 ms at 16 kHz per
        // read.
        val buffer = ShortArray(bufferSize / 2)
        // Any later stop or start increments the token, which ends this loop at its next condition
        // check.
        val token = sessionToken.incrementAndGet()

        job = scope.launch(Dispatchers.IO) {
            var failure: Throwable? = null
            try { android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO) }
            catch (_: Throwable) {}

            // The loop keeps its own recorder reference, so reassigning audioRecord for a newer
            // session does not redirect it.
            val rec = audioRecord
            try {
                while (isActive
                    && token == sessionToken.get()
                    && rec != null
                    && rec.recordingState == AudioRecord.RECORDSTATE_RECORDING
                ) {
                    // While paused, nothing is read and the loop polls the flag every 20 ms.
                    if (paused) {
                        delay(20)
                        continue
                    }
                    val read = try {
                        rec.read(buffer, 0, buffer.size)
                    } catch (_: Throwable) {
                        break
                    }
                    if (read > 0) {
                        // Muted audio is still read and discarded, so the recorder's buffer keeps
                        // draining.
                        if (isMuted) continue

                        val rms = calculateRms(buffer, read)

                        // SLICE ONLY WHAT WE READ
                        val frame = ByteArray(read * 2)
                        // Each sample is written low byte first; the sample -2 (0xFFFE) becomes
                        // the bytes 0xFE, 0xFF.
                        var j = 0
                        for (i in 0 until read) {
                            val s = buffer[i].toInt()
                            frame[j++] = (s and 0xFF).toByte()
                            frame[j++] = ((s shr 8) and 0xFF).toByte()
                        }

                        // Any exception from the detector is reported as non-speech rather than
                        // ending capture.
                        val isSpeech = try {
                            newVad.isSpeech(frame)
                        } catch (_: Throwable) {
                            false
                        }
                        // The loop suspends until the callback has run on the main thread, so a
                        // slow callback delays the next read; exceptions from the callback are
                        // ignored.
                        withContext(Dispatchers.Main) {
                            try { onSpeech(rms, isSpeech, frame) } catch (_: Throwable) {}
                        }
                    } else if (read < 0) {
                        // A negative count is an AudioRecord error code and ends the loop, while a
                        // zero count waits 5 ms and retries.
                        break
                    } else {
                        delay(5)
                    }
                }
            } catch (t: Throwable) {
                failure = t
            } finally {
                // These steps always free this session's own recorder and detector, even if a
                // newer session has already started.
                try { if (rec?.recordingState == AudioRecord.RECORDSTATE_RECORDING) rec.stop() } catch (_: Throwable) {}
                try { rec?.release() } catch (_: Throwable) {}
                try { newVad.close() } catch (_: Throwable) {}

                // Shared fields are cleared only while this session is still current, so a stale
                // loop that exits late cannot null out a newer session's recorder and effects.
                if (token == sessionToken.get()) {
                    audioRecord = null
                    currentAudioSessionId = null
                    try { aec?.enabled = false; aec?.release() } catch (_: Throwable) {}
                    try { ns?.enabled = false; ns?.release() } catch (_: Throwable) {}
                    try { agc?.enabled = false; agc?.release() } catch (_: Throwable) {}
                    aec = null; ns = null; agc = null
                    vad = null
                }
            }

            // The failure is rethrown after cleanup so the launching scope sees it.
            failure?.let { throw it }
        }

        // Each earlier failure returns null, so a non-null result means capture started.
        return currentAudioSessionId
    }

    /**
     * Pausing leaves the recorder running; the volatile flag is read by the IO loop.
     */
    fun pauseRecording() { paused = true }

    fun resumeRecording() { paused = false }

    @Synchronized
    fun stopRecording() = stopRecordingInternal(forStop = true)

    /**
     * The token is bumped first so the running loop stops at its next check. The job is cancelled
     * without waiting, so the loop's finally may also stop and release the same recorder, and each
     * call is wrapped to ignore errors.
     */
    fun stopRecordingInternal(forStop: Boolean) {
        // Invalidate the old reader session immediately
        sessionToken.incrementAndGet()
        paused = false

        job?.cancel()
        job = null
        try { audioRecord?.let { if (it.recordingState == AudioRecord.RECORDSTATE_RECORDING) it.stop() } } catch (_: Throwable) {}
        try { audioRecord?.release() } catch (_: Throwable) {}
        audioRecord = null
        currentAudioSessionId = null

        // Effects off/release
        try { aec?.enabled = false; aec?.release() } catch (_: Throwable) {}
        try { ns?.enabled = false; ns?.release() } catch (_: Throwable) {}
        try { agc?.enabled = false; agc?.release() } catch (_: Throwable) {}
        aec = null; ns = null; agc = null
    }

    /**
     * Each effect is created only when the device reports it available, and a null from create
     * leaves that field null.
     */
    fun enableAudioEffects(sessionId: Int) {
        if (AcousticEchoCanceler.isAvailable()) {
            aec = AcousticEchoCanceler.create(sessionId)?.apply { enabled = true }
        }
        if (NoiseSuppressor.isAvailable()) {
            ns = NoiseSuppressor.create(sessionId)?.apply { enabled = true }
        }
        if (AutomaticGainControl.isAvailable()) {
            agc = AutomaticGainControl.create(sessionId)?.apply { enabled = true }
        }
    }

    /**
     * Samples are scaled by 32768 into [-1, 1), and the sum is divided by readCount. Samples 16384
     * and -16384 each give 0.5 and squares of 0.25, so the mean is 0.25 and the RMS is 0.5; a
     * non-positive readCount gives 0.
     */
    fun calculateRms(buffer: ShortArray, readCount: Int): Float {
        val n = minOf(readCount, buffer.size)
        var sum = 0.0
        for (i in 0 until n) {
            val s = buffer[i] / 32768.0
            sum += s * s
        }
        return if (readCount > 0) sqrt(sum / readCount).toFloat() else 0f
    }

    fun setupRecordingAudioRouting(context: Context) {
        // Routing failures are swallowed so they never stop capture.
        try { audioDeviceManager.routePreferred() } catch (_: Exception) {}
    }
}
