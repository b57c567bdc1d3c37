/*
 * Adapts SessionReplay for use as an Amplitude plugin. It passes every constructor argument
 * straight through, except that enableRemotePrivacyConfig becomes enableRemoteConfig, and it fixes
 * the version string given to SessionReplay.
 */
package com.amplitude.android.plugins

import android.content.Context
import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.android.sessionreplay.internal.InternalOptions
import com.amplitude.common.Logger
import com.amplitude.core.ServerZone

/**
 * SessionReplayPlugin.setup builds this class, taking its arguments from the Amplitude
 * configuration and from the plugin's own options.
 */
class PluginSessionReplay(
    apiKey: String,
    context: Context,
    deviceId: String,
    sessionId: Long,
    optOut: Boolean,
    sampleRate: Number,
    logger: Logger?,
    enableRemotePrivacyConfig: Boolean,
    serverZone: ServerZone,
    serverUrl: String?,
    bandwidthLimitBytes: Int?,
    storageLimitMB: Int?,
    internalOptions: InternalOptions,
    privacyConfig: PrivacyConfig,
    autoStart: Boolean,
) : SessionReplay(
    apiKey = apiKey,
    context = context,
    deviceId = deviceId,
    sessionId = sessionId,
    optOut = optOut,
    sampleRate = sampleRate,
    logger = logger,
    enableRemoteConfig = enableRemotePrivacyConfig,
    serverZone = serverZone,
    serverUrl = serverUrl,
    bandwidthLimitBytes = bandwidthLimitBytes,
    storageLimitMB = storageLimitMB,
    internalOptions = internalOptions,
    privacyConfig = privacyConfig,
    version = "plugin-session-replay-android/0.20.8",
    autoStart = autoStart,
)
