/*
 * Snaps the list to a given adapter position through the smoothSnapToPosition extension, for
 * callers that may have no position to give.
 */
package com.quadator.community.fragment

import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition

import kotlinx.coroutines.delay

internal class CommunityPostsFragmentScrollToPosition(
    private val fragment: CommunityPostsFragment,
    private val position: Int?
) {

    suspend operator fun invoke() {
        // Snaps twice, one second apart. A null position snaps nowhere.
        val target = position ?: return
        fragment.binding.epoxy.smoothSnapToPosition(target)
        delay(1000L)
        fragment.binding.epoxy.smoothSnapToPosition(target)
    }
}
