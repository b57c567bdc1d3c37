/*
 * After a delay, snaps the list to the batches section.
 */
package com.quadator.presubscription.offlineCentre.ui

import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition
import kotlinx.coroutines.delay

internal suspend fun OfflineCentreDetailFragment.smoothScrollToBatchesSection(delayInMillis: Long) {
    delay(delayInMillis)

    val batchesModelPos = getBatchesModelPosition()
    // A position of -1 means there is no batches section, so nothing scrolls.
    if (batchesModelPos == -1) return

    // A visible section of 2 with batches at 5 gives -1, and a visible section of 7 gives 1.
    val direction = if (currentVisibleSection <= batchesModelPos) -1 else 1
    _binding?.recyclerView?.smoothSnapToPosition(batchesModelPos, direction)
}
