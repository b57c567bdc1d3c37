// Stand-in for SessionReplayConfig of Amplitude's session-replay Android SDK (not served by any
// registry): the remote settings an uploader works with.
package com.amplitude

internal data class SessionReplayConfig(
    val sampleRate: Double = 0.0,
    val captureEnabled: Boolean = true,
)
