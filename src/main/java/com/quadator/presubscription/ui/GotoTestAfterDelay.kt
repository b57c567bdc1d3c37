/*
 * Waits 300 ms, then opens the test screen through the fragment's navigator on the main thread.
 */
package com.quadator.presubscription.ui

import com.quadator.presubscription.interfaces.MockTestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun PreSubscriptionHomeFragment.gotoTestAfterDelay(data: Any?) {
    if (data is MockTestType) {
        val type: MockTestType = data
    }
    // Runs in the calling coroutine's context; only the navigation call is moved to the main
    // thread.
    delay(300)
    withContext(Dispatchers.Main) {
        navigator.gotoTestScreen()
    }

}
