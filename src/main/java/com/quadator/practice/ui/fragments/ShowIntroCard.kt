/*
 * Sets the controller's intro card, then scrolls the list back to its first item.
 */
package com.quadator.practice.ui.fragments

import com.quadator.practice.data.models.response.PracticeIntroCardResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun PracticeHomeFragment.showIntroCard(it: PracticeIntroCardResponse) {
    withContext(Dispatchers.IO) {
        controller.introCardData = it
        delay(400)
        // The scroll must run on the main thread, and it is skipped if the binding is null.
        withContext(Dispatchers.Main) {
            binding?.epoxyView?.smoothScrollToPosition(0)
        }
    }
}
