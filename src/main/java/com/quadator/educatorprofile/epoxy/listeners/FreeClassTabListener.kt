/*
 * Callbacks a free-class tab list sends to its host: a see-all tap, course and live card taps, and
 * generic invoke and visibility events with optional page and carousel positions.
 */
package com.quadator.educatorprofile.epoxy.listeners

import com.quadator.educatorprofile.api.models.FreeClassTabResponse
import com.quadator.educatorprofile.data.remote.EdProfileFreeLiveClass

interface FreeClassTabListener {
    fun onSeeAllClick()
    fun onCourseCardClick(data: FreeClassTabResponse.Result.Course.Value.Programme)
    fun onLiveCardClick(data: EdProfileFreeLiveClass)

    // -555 marks a position that was not given
    fun <T> invoke(
        item: T,
        pagePosition: Int = -555,
        carouselPosition: Int = -555
    )

    /**
     * Positions fall back to -555 when the caller leaves them out.
     */
    fun <T> onVisibilityStateChanged(
        item: T,
        visibility: Int,
        pagePosition: Int = -555,
        carouselPosition: Int = -555
    )
}
