// Stand-in for com.amplitude.android.sessionreplay.config.PrivacyConfig of Amplitude's
// session-replay Android SDK (not served by any registry): what a recording masks.
package com.amplitude.android.sessionreplay.config

data class PrivacyConfig(
    val maskAllText: Boolean = true,
    val maskAllImages: Boolean = false,
)
