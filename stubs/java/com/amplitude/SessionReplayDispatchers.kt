// Stand-in for SessionReplayDispatchers of Amplitude's session-replay Android SDK (not served by
// any registry): the coroutine dispatchers the uploaders run on.
package com.amplitude

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class SessionReplayDispatchers(
    val io: CoroutineDispatcher = Dispatchers.IO,
    val default: CoroutineDispatcher = Dispatchers.Default,
)
