/*
 * Waits half a second, then smoothly scrolls the home recycler to its first item on the main
 * thread.
 */
package com.quadator.unacademyhome.presubscription.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun PreSubscriptionHomeFragment.smoothScrollToTop() {
    delay(500)
    withContext(Dispatchers.Main) {
        binding.preSubRecycler.smoothScrollToPosition(0)
    }
}
