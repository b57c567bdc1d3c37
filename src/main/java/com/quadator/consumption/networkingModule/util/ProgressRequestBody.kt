package com.quadator.consumption.networkingModule.util

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.InputStream

/**
 * Request body that streams [inputStream] ([length] bytes of [contentType]) and reports the share
 * written so far, in percent, to [callback]. The callers set LiveData values from the callback, so
 * the reports are posted to the main thread.
 */
class ProgressRequestBody(
    private val contentType: String,
    private val inputStream: InputStream,
    private val length: Long,
    private val callback: UploadCallback
) : RequestBody() {

    interface UploadCallback {
        fun onProgressUpdate(percentage: Int)
    }

    /** The callback name that the community uploads use. */
    interface UploadCallbacks : UploadCallback

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun contentLength(): Long = length

    override fun isOneShot(): Boolean = true

    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L
        var lastPercent = -1
        inputStream.use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                uploaded += read
                val percent = if (length > 0) ((uploaded * 100) / length).toInt().coerceAtMost(100) else 0
                if (percent != lastPercent) {
                    lastPercent = percent
                    mainHandler.post { callback.onProgressUpdate(percent) }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
