// Stand-in for UploaderShutdownHook of Amplitude's session-replay Android SDK (not served by any
// registry): when the JVM shuts down, the uploader is marked closed and its channels are closed.
package com.amplitude

internal class UploaderShutdownHook(private val uploader: EventUploader) : Thread() {
    override fun run() {
        uploader.closed = true
        uploader.events.close()
        uploader.processing.close()
    }
}
