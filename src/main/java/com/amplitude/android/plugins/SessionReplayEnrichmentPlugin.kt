/*
 * Enrichment plugin that runs on each event: it copies a non-null event sessionId into the
 * SessionReplay instance, then merges the replay's properties into the event properties.
 */
package com.amplitude.android.plugins

import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin

class SessionReplayEnrichmentPlugin(
    private val sessionReplay: SessionReplay
) : Plugin {
    override lateinit var amplitude: Amplitude

    override val type: Plugin.Type = Plugin.Type.Enrichment

    override fun execute(event: BaseEvent): BaseEvent {
        // Update session replay's sessionId from the event's sessionId
        event.sessionId?.let { eventSessionId ->
            sessionReplay.sessionId = eventSessionId
        }

        // Add session replay properties to event properties
        val sessionReplayProps = sessionReplay.sessionReplayProperties.toMutableMap()
        // Since plus lets the right-hand map win, a replay property overwrites an event property
        // with the same key; null event properties start from an empty map.
        event.eventProperties = (event.eventProperties ?: mutableMapOf()).plus(sessionReplayProps).toMutableMap()

        return event
    }
}
