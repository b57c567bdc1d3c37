package com.quadator.consumption.networkingModule.util

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.InputStream

/**
 * Request body that streams [inputStream] ([length] bytes of [contentType]) for the multipart
 * upload client, reporting the share written so far, in percent, to [callback] (callers post the
 * values on), and telling it when writing the body fails before the failure is rethrown.
 */
class MultiPartProgressRequestBody(
    private val contentType: String,
    private val inputStream: InputStream,
    private val length: Long,
    private val callback: UploadCallback
) : RequestBody() {

    interface UploadCallback {
        fun onProgressUpdate(percentage: Int)
        fun onUploadFailed(e: Throwable)
    }

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun contentLength(): Long = length

    override fun isOneShot(): Boolean = true

    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L
        var lastPercent = -1
        try {
            inputStream.use { input ->
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    sink.write(buffer, 0, read)
                    uploaded += read
                    val percent = if (length > 0) ((uploaded * 100) / length).toInt().coerceAtMost(100) else 0
                    if (percent != lastPercent) {
                        lastPercent = percent
                        callback.onProgressUpdate(percent)
                    }
                }
            }
        } catch (e: Exception) {
            callback.onUploadFailed(e)
            throw e
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
