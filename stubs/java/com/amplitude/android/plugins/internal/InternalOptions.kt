// Stand-in for com.amplitude.android.plugins.internal.InternalOptions of Amplitude's
// session-replay plugin (not served by any registry): the plugin's recorder options, handed on to
// SessionReplay.
package com.amplitude.android.plugins.internal

typealias InternalOptions = com.amplitude.android.sessionreplay.internal.InternalOptions
