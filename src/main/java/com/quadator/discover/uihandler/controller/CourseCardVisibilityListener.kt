package com.quadator.discover.uihandler.controller

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.quadator.discover.DiscoveryHomeTabController
import com.quadator.discover.data.remote.UpcomingCoursesResponse
import com.quadator.presubscription.api.epoxy.CourseCardItemModel
import com.quadator.presubscription.api.epoxy.CourseCardItemModel_

/**
 * Epoxy visibility listener for one upcoming course card. It keeps the item, its position and the
 * item count for the handler.
 */
class CourseCardVisibilityListener(
    private val controller: DiscoveryHomeTabController,
    private val data: UpcomingCoursesResponse.UpcomingCourseItemData,
    private val position: Int,
    private val count: Int,
    private val response: UpcomingCoursesResponse
) : OnModelVisibilityStateChangedListener<CourseCardItemModel_, CourseCardItemModel.CourseCardViewHolder> {
    override fun onVisibilityStateChanged(
        model: CourseCardItemModel_?,
        view: CourseCardItemModel.CourseCardViewHolder?,
        visibility: Int
    ) {
        // Model and view arrive nullable and are forwarded as received.
        onCourseCardVisibilityChanged(
            controller, data, position, count, response, model, view, visibility
        )
    }
}

/**
 * Reports one upcoming course card's visibility as handleUpcomingCourses' inline callback does:
 * the course item, the visibility state, the block's list index (count), the card's index in the
 * carousel (position) and the block type as the label.
 */
internal fun onCourseCardVisibilityChanged(
    controller: DiscoveryHomeTabController,
    data: UpcomingCoursesResponse.UpcomingCourseItemData,
    position: Int,
    count: Int,
    response: UpcomingCoursesResponse,
    model: CourseCardItemModel_?,
    view: CourseCardItemModel.CourseCardViewHolder?,
    visibility: Int
) {
    controller.listener.onVisibilityStateChanged(data, visibility, count, position, response.blockType)
}
