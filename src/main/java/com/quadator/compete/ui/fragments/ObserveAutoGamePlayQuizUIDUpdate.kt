/*
 * Waits the given seconds (for example, 5 becomes 5000 ms), then restarts the compete activity if
 * no valid auto-play quiz UID has arrived. A null wait returns at once.
 */
package com.quadator.compete.ui.fragments

import com.quadator.compete.utils.isValid
import kotlinx.coroutines.delay

internal suspend fun CompeteResultScreenFragment.observerAutoGamePlayQuizUIDUpdate(totalSecondsToWait: Int?) {
    totalSecondsToWait ?: return
    delay(totalSecondsToWait * 1000L)
    if (viewModel.autoGamePlayQuizUIDLiveData.value.isValid().not()) {
        reStartCompeteActivity()
    }
}
