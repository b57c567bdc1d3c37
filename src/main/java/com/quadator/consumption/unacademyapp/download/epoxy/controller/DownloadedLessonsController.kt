/*
 * Shows downloaded lessons. Setting list queues an asynchronous rebuild that emits a top divider
 * and one shared lesson row per item, converted with toLessonUIData and ColorUtils and shown with
 * the top margin hidden. Row clicks and more clicks go to the listener, the row click with its
 * index.
 */
package com.quadator.consumption.unacademyapp.download.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.lesson.LessonViewModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.download.epoxy.listener.DownloadedItemClickListener
import com.quadator.consumption.unacademyapp.download.others.toLessonUIData
import com.quadator.consumption.unacademyapp.models.DownloadLesson

class DownloadedLessonsController(
    private val context: Context,
    private val colorUtils: ColorUtils,
    val mySessionsClickListener: DownloadedItemClickListener
) : AsyncEpoxyController(true, true) {

    /**
     * Null shows nothing, while an empty list shows only the divider.
     */
    var list: List<DownloadLesson>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    private val idSuffix = System.identityHashCode(this)

    override fun buildModels() {
        list?.let { list ->
            Divider_().id("divider").height(8f).color(context.getThemeColor(R.attr.colorBase0)).addTo(this)
            list.forEachIndexed { index, lesson ->
                LessonViewModel_()
                    .id(lesson.id + index + idSuffix)
                    .lessonUIData(lesson.toLessonUIData(colorUtils))
                    .topMarginVisible(false)
                    .onLessonClick { mySessionsClickListener.onLessonClick(lesson, index) }
                    .onMoreClick { mySessionsClickListener.onLessonMoreClick(lesson) }
                    .addTo(this)
            }
        }
    }
}
