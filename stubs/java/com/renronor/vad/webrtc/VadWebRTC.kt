// Stand-in for VadWebRTC of the android-vad library (renamed; not served by any registry, and its
// native WebRTC detector can't load here): an energy detector over 16-bit little-endian PCM frames (the
// frame RMS against a threshold per mode), with the speech/silence durations smoothing the answer as the library does.
package com.renronor.vad.webrtc

import com.renronor.vad.webrtc.config.FrameSize
import com.renronor.vad.webrtc.config.Mode
import com.renronor.vad.webrtc.config.SampleRate
import com.renronor.vad.webrtc.utils.AudioUtils
import java.io.Closeable
import kotlin.math.sqrt

class VadWebRTC(
    var sampleRate: SampleRate,
    var frameSize: FrameSize,
    var mode: Mode,
    var speechDurationMs: Int = 0,
    var silenceDurationMs: Int = 0
) : Closeable {

    private var speechFrames = 0
    private var silenceFrames = 0
    private var isSpeaking = false
    private var closed = false

    /** Frame RMS (of full scale 32767) above which a frame counts as voiced; stricter modes ask more. */
    private val threshold: Double
        get() = when (mode) {
            Mode.NORMAL -> 500.0
            Mode.LOW_BITRATE -> 700.0
            Mode.AGGRESSIVE -> 1000.0
            Mode.VERY_AGGRESSIVE -> 1500.0
        }

    fun isSpeech(audio: ByteArray): Boolean = isSpeech(AudioUtils.toShortArray(audio))

    fun isSpeech(audio: ShortArray): Boolean {
        check(!closed) { "VAD is closed" }
        val size = frameSize.value
        var i = 0
        while (i + size <= audio.size || (i == 0 && audio.isNotEmpty())) {
            val end = minOf(i + size, audio.size)
            var sum = 0.0
            for (k in i until end) sum += audio[k].toDouble() * audio[k]
            val rms = sqrt(sum / (end - i))
            if (rms >= threshold) { speechFrames++; silenceFrames = 0 } else { silenceFrames++; speechFrames = 0 }
            i += size
        }
        val speechNeeded = AudioUtils.getFramesCount(sampleRate.value, size, speechDurationMs)
        val silenceNeeded = AudioUtils.getFramesCount(sampleRate.value, size, silenceDurationMs)
        if (speechFrames > speechNeeded) isSpeaking = true
        if (silenceFrames > silenceNeeded) isSpeaking = false
        return isSpeaking
    }

    override fun close() {
        closed = true
    }
}
