/*
 * Destination plugin that creates and wires up a SessionReplay for an Android Amplitude client.
 * setup must run first: it casts the core client and configuration to their Android types, builds
 * a PluginSessionReplay from them and from the constructor options, adds an enrichment plugin that
 * tags each event, and refreshes the device and session ids once the client is built. flush
 * forwards to the replay.
 */
package com.amplitude.android.plugins

import com.amplitude.android.Configuration
import com.amplitude.android.plugins.internal.InternalOptions
import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.core.Amplitude
import com.amplitude.core.platform.DestinationPlugin
import com.amplitude.core.platform.Plugin

class SessionReplayPlugin(
    private var sampleRate: Number = 0.0,
    private var enableRemoteConfig: Boolean = true,
    private val serverUrl: String? = null,
    private val bandwidthLimitBytes: Int? = null,
    private val storageLimitMB: Int? = null,
    private val internalOptions: InternalOptions = InternalOptions(),
    private val privacyConfig: PrivacyConfig = PrivacyConfig(),
    private val autoStart: Boolean = true,
) : DestinationPlugin() {
    override lateinit var amplitude: Amplitude
    private lateinit var androidAmplitude: com.amplitude.android.Amplitude
    private lateinit var androidConfiguration: Configuration
    private lateinit var sessionReplay: SessionReplay

    override val type: Plugin.Type = Plugin.Type.Destination

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)

        this.amplitude = amplitude
        // These casts throw ClassCastException when the plugin is added to a client or
        // configuration that is not the Android type.
        this.androidAmplitude = amplitude as com.amplitude.android.Amplitude
        this.androidConfiguration = amplitude.configuration as Configuration

        sessionReplay = PluginSessionReplay(
            apiKey = androidConfiguration.apiKey,
            context = androidConfiguration.context,
            deviceId = amplitude.getDeviceId() ?: "",
            sessionId = androidAmplitude.sessionId,
            optOut = androidConfiguration.optOut,
            sampleRate = sampleRate,
            logger = amplitude.logger,
            enableRemotePrivacyConfig = enableRemoteConfig,
            serverZone = androidConfiguration.serverZone,
            serverUrl = serverUrl,
            bandwidthLimitBytes = bandwidthLimitBytes,
            storageLimitMB = storageLimitMB,
            internalOptions = internalOptions,
            privacyConfig = privacyConfig,
            autoStart = autoStart,
        )

        this@SessionReplayPlugin.amplitude.add(SessionReplayEnrichmentPlugin(sessionReplay))

        // After the client's isBuilt job completes, the ids are read again and copied into the
        // replay. A null device id then becomes a fixed placeholder rather than the empty string
        // used above.
        this@SessionReplayPlugin.amplitude.isBuilt.invokeOnCompletion {
            amplitude.logger.debug("SessionReplayPlugin Amplitude.isBuilt deviceId=${amplitude.getDeviceId()} sessionId=${amplitude.sessionId}")
            sessionReplay.deviceId = amplitude.getDeviceId() ?: "session-replay-test-device-id"
            sessionReplay.sessionId = amplitude.sessionId
        }
    }

    /**
     * sessionReplay is lateinit, so calling flush before setup throws.
     */
    override fun flush() {
        sessionReplay.flush()
    }

    companion object
}
