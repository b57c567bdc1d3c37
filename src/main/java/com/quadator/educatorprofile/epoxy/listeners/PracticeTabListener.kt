/*
 * Callbacks from a practice tab list: a practice item tap carrying a PracticeSessionRequest and a
 * result-page flag, plus generic invoke and visibility events with optional positions.
 */
package com.quadator.educatorprofile.epoxy.listeners

import com.quadator.practice.api.data.request.PracticeSessionRequest

interface PracticeTabListener {
    // -555 marks a position that was not given
    fun <T> invoke(
        item: T,
        pagePosition: Int = -555,
        carouselPosition: Int = -555
    )

    fun <T> onVisibilityStateChanged(
        item: T,
        visibility: Int,
        pagePosition: Int = -555,
        carouselPosition: Int = -555
    )

    fun onPracticeItemClick(request: PracticeSessionRequest, showResultPage: Boolean)
}
