// Stand-in for com.amplitude.android.sessionreplay.internal.InternalOptions of Amplitude's
// session-replay Android SDK (not served by any registry): tuning options of the recorder.
package com.amplitude.android.sessionreplay.internal

data class InternalOptions(
    val captureIntervalMs: Long = 1_000L,
)
