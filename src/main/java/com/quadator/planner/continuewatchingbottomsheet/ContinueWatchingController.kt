/*
 * Shows each continue-watching course as a small lesson card in an Epoxy list, with models built
 * off the main thread by the async controller. Assigning a new course list triggers a rebuild. The
 * private helpers derive each card's date line, status and progress from the course. Taps on the
 * card or its menu pass that course to the callback.
 */
package com.quadator.planner.continuewatchingbottomsheet

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.extensions.isPositive
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.UnStatus
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.planner.R
import com.quadator.planner.data.remote.continueWatchingModel.ContinueWatchingItemModelItem

class ContinueWatchingController(
    private val context: Context,
    private val callback: ContinueWatchingListCallback
) : AsyncEpoxyController() {


    /**
     * Only replacing the list requests a rebuild; changing items inside the current list does not,
     * so assign a new list to refresh the cards.
     */
    var courses: List<ContinueWatchingItemModelItem> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        // Ids come from list position, so reordering courses makes Epoxy treat cards as changed
        // rather than moved.
        courses.forEachIndexed { index, course ->
            SmallLessonItemModel_()
                .id("lesson_$index")
                .data(
                    UnLessonSmallCard.Data(
                        title = course.name ?: "",
                        educatorName = "${course.author?.firstName} ${course.author?.lastName}",
                        topicName = course.programme?.topicGroup?.firstOrNull()?.title ?: "",
                        languageCode = course.programme?.language ?: null,
                        dateString = getDateString(course),
                        status = checkStatus(course),
                        progress = getTrackingPercentage(
                            course.watchTime?.toLong(),
                            course.videoDuration?.toLong()
                        ),
                        educatorImageSource = ImageSource.UrlSource(course.programme?.coverPhotoV1 ?: course.programme?.coverPhoto)
                    )
                )
                .onMoreClick {
                    callback.onMoreClick(course)
                }
                .onItemClick {
                    callback.onItemClick(course)
                }
                .addTo(this)
        }
    }

    private fun getDateString(course: ContinueWatchingItemModelItem): String {
        // The rank is filled into a format string resource; the result reads as rank, centre dot,
        // then date text.
        val rankString = String.format(
            context.getString(R.string.session_rank_int),
            course.rank
        )
        // Only a course explicitly not live and without a video URL shows the
        // recording-in-progress text; a null isLive takes the date branch.
        val dateMonth =
            if (course.isLive == false && course.videoUrl == null) {
                context.getString(R.string.record_in_prog)
            } else {
                DateHelper.getDateMonth(course.startedAt ?: "", false)
            }
        return rankString + " " + context.getString(R.string.center_dot) + " " + dateMonth
    }

    private fun checkStatus(course: ContinueWatchingItemModelItem): UnStatus {
        // Only an explicit true maps to LIVE; both false and null map to MISSED.
        return if (course.isLive == true) {
            UnStatus.LIVE
        } else {
            UnStatus.MISSED
        }
    }

    private fun getTrackingPercentage(startTime: Long?, endTime: Long?): Int {
        var percentage = 0
        // The result stays 0 unless both values pass isPositive, which also keeps the division
        // below from dividing by zero.
        if (startTime.isPositive() && endTime.isPositive()) {
            // Multiplying before the integer division keeps whole-percent precision, e.g. 450
            // watched of 1800 gives 45000 / 1800 = 25.
            percentage = ((startTime!! * 100) / endTime!!).toInt()
        }
        return percentage
    }
}
