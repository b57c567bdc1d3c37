/*
 * After an initial delay, sets openTtuLmpBs true once. When repeatMillis is positive, it sets it
 * again every repeatMillis until cancelled.
 */
package com.quadator.presubscription.viewModel

import kotlinx.coroutines.delay

internal suspend fun PreSubscriptionViewModel.startCoroutineTimerBody(delayMillis: Long, repeatMillis: Long) {
    delay(delayMillis)
    if (repeatMillis > 0) {
        while (true) {
            openTtuLmpBs.value = true
            delay(repeatMillis)
        }
    } else {
        openTtuLmpBs.value = true
    }
}
