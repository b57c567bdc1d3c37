/*
 * Renders downloaded lessons as an 8-high themed divider followed by one small lesson card per
 * lesson, rebuilt whenever list is assigned. A null list shows nothing, and an empty list shows
 * only the divider. Whole-card taps forward the lesson and its list index, and menu taps forward
 * the lesson alone.
 */
package com.quadator.download.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.designsystem.platform.R
import com.quadator.download.entity.DownloadLesson
import com.quadator.download.epoxy.listener.DownloadsClickListener
import com.quadator.download.epoxy.model.SmallLessonItemModel_
import com.quadator.download.others.mapToLessonSmallCardData

class DownloadedLessonsController(
    private val context: Context,
    internal val mySessionsClickListener: DownloadsClickListener<DownloadLesson>
) : AsyncEpoxyController() {

    var list: List<DownloadLesson>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Identity hash of this controller, combined with each lesson id to build the model id.
     */
    private val idSuffix = System.identityHashCode(this)

    override fun buildModels() {
        // Inside apply, this is the lesson list, which is why addTo names the controller
        // explicitly.
        list?.apply {
            Divider_()
                .id("divider")
                .height(8f)
                .color(context.getThemeColor(R.attr.colorBase0))
                .addTo(this@DownloadedLessonsController)
            forEachIndexed { index, lesson ->
                SmallLessonItemModel_()
                    .id(lesson.id + idSuffix)
                    .data(lesson.mapToLessonSmallCardData())
                    .onItemClick {
                        // The index counts from the first lesson, so the divider does not shift
                        // it.
                        mySessionsClickListener.onSectionClick(lesson, index)
                    }
                    .onMoreClick {
                        mySessionsClickListener.onMoreClick(lesson)
                    }
                    .addTo(this@DownloadedLessonsController)
            }
        }
    }
}
