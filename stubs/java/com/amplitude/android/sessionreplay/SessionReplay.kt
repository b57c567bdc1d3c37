// Stand-in for com.amplitude.android.sessionreplay.SessionReplay of Amplitude's session-replay
// Android SDK (not served by any registry). It records nothing: it keeps the device and session
// ids, decides by sampleRate whether the session would be captured, and gives the event
// properties that link events to the replay of a captured session.
package com.amplitude.android.sessionreplay

import android.content.Context
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.android.sessionreplay.internal.InternalOptions
import com.amplitude.common.Logger
import com.amplitude.core.ServerZone

open class SessionReplay(
    val apiKey: String,
    val context: Context,
    deviceId: String,
    sessionId: Long,
    val optOut: Boolean = false,
    val sampleRate: Number = 0.0,
    val logger: Logger? = null,
    val enableRemoteConfig: Boolean = true,
    val serverZone: ServerZone = ServerZone.US,
    val serverUrl: String? = null,
    val bandwidthLimitBytes: Int? = null,
    val storageLimitMB: Int? = null,
    val internalOptions: InternalOptions = InternalOptions(),
    val privacyConfig: PrivacyConfig = PrivacyConfig(),
    val version: String = "session-replay-android",
    val autoStart: Boolean = true,
) {
    var deviceId: String = deviceId

    var sessionId: Long = sessionId
        set(value) {
            if (field != value) logger?.debug("SessionReplay sessionId $field -> $value")
            field = value
        }

    /** Properties to add to every event: the replay id while this session is captured. */
    val sessionReplayProperties: Map<String, Any>
        get() = if (isCaptured()) mapOf(SESSION_REPLAY_ID to "$deviceId/$sessionId") else emptyMap()

    /** Nothing is recorded here, so there is nothing to send. */
    fun flush() {
        logger?.debug("SessionReplay flush: nothing recorded for session $sessionId")
    }

    private fun isCaptured(): Boolean {
        if (!autoStart || optOut || sessionId < 0 || deviceId.isEmpty()) return false
        val rate = sampleRate.toDouble()
        if (rate <= 0.0) return false
        if (rate >= 1.0) return true
        // The same device and session always fall on the same side of the rate.
        val bucket = Math.floorMod("$deviceId/$sessionId".hashCode(), 1_000_000) / 1_000_000.0
        return bucket < rate
    }

    companion object {
        const val SESSION_REPLAY_ID = "[Amplitude] Session Replay ID"
    }
}
