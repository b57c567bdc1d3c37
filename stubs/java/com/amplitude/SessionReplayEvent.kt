// Stand-in for SessionReplayEvent of Amplitude's session-replay Android SDK (not served by any
// registry): one recorded event of a session, as queued by com.amplitude.EventUploader.
package com.amplitude

internal data class SessionReplayEvent(
    val sessionId: Long,
    val payload: String,
)
