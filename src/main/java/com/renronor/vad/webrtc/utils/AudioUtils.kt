/*
 * Frame counting and conversion of 16-bit PCM bytes or floats to short samples.
 */
package com.renronor.vad.webrtc.utils

object AudioUtils {

    fun getFramesCount(
        sampleRate: Int,
        frameSize: Int,
        msDuration: Int
    ): Int {
        val msInSec = 1000
        // With integer math, 16000 Hz and 320-sample frames give 20 ms frames, so 1000 ms yields
        // 50 frames.
        val frameSizeInMiliSec =
            frameSize / (sampleRate / msInSec)
        return msDuration / frameSizeInMiliSec
    }

    fun toShortArray(audio: ByteArray): ShortArray {
        val arr = ShortArray(audio.size / 2)
        for (i in arr.indices) {
            // Byte pairs are little-endian: the low byte is masked unsigned and the high byte
            // keeps its sign. An odd trailing byte is ignored.
            arr[i] =
                (audio[i * 2].toInt() and 0xff or (audio[i * 2 + 1].toInt() shl 8)).toShort()
        }
        return arr
    }

    fun toShortArray(audio: FloatArray): ShortArray {
        val arr = ShortArray(audio.size)
        for (i in arr.indices) {
            // Input in [-1, 1] maps onto the short range.
            arr[i] = (audio[i] * Short.MAX_VALUE).toInt().toShort()
        }
        return arr
    }
}
