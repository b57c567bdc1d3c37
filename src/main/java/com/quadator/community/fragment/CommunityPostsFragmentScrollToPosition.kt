package com.quadator.community.fragment

import com.quadator.consumption.basestylemodule.extensions.smoothSnapToPosition

import kotlinx.coroutines.delay

internal class CommunityPostsFragmentScrollToPosition(
    private val fragment: CommunityPostsFragment,
    private val position: Int?
) {

    suspend operator fun invoke() {
        fragment.binding.epoxy.smoothSnapToPosition(position)
        // Snaps twice, one second apart. The position may be null and is passed through unchanged.
        delay(1000L)
        fragment.binding.epoxy.smoothSnapToPosition(position)
    }
}
