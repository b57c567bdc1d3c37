/*
 * Turns a list of lessons into Epoxy models, where each Lesson becomes a lesson card model whose
 * click goes to the injected listener. Every build puts a divider first and, while isLoading is
 * true, a loader footer last. Diffing runs on Epoxy's async background handler using
 * LessonsDiffer. topicName should be set before a build, since each card reads it while being
 * built.
 */
package com.quadator.crashcourse.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.crashcourse.R
import com.quadator.crashcourse.data.remote.Lesson
import com.quadator.crashcourse.epoxy.differ.LessonsDiffer
import com.quadator.crashcourse.epoxy.listener.LessonClickListener
import com.quadator.crashcourse.epoxy.model.LessonItemModel_
import com.quadator.crashcourse.helper.toUnCourseLessonCard
import com.quadator.epoxy.paging2.UnPagedListEpoxyController
import javax.inject.Inject

class LessonsController @Inject constructor(private val context: Context, private val listener: LessonClickListener) :
    UnPagedListEpoxyController<Lesson>(
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        EpoxyAsyncUtil.getAsyncBackgroundHandler(),
        LessonsDiffer()
    ) {
    /**
     * Setting this asks for a new model build, so the loader footer appears or disappears with no
     * other call.
     */
    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }
    // Keeps model ids unique per controller instance
    private val idSuffix = System.identityHashCode(this)
    var topicName = ""


    /**
     * A null item gives a model with null data and a click that does nothing. The id joins the uid
     * and the suffix, so uid "abc" with suffix 42 gives "abc42".
     */
    override fun buildItemModel(currentPosition: Int, item: Lesson?): EpoxyModel<*> =
        LessonItemModel_().data(
            item?.let {
                it.toUnCourseLessonCard(
                    context,
                    topicName
                )
            })
            .onClick {
                item?.let { listener.onLessonClick(it) }
            }
            .id(item?.properties?.uid + idSuffix)


    /**
     * The divider is added before the lesson models so it sits at the top, and distinct() drops
     * repeated models before they are added.
     */
    override fun addModels(models: List<EpoxyModel<*>>) {
        Divider_()
            .id("divider")
            .height(8f)
            .color(context.getColorFromAttr(R.attr.colorBase0))
            .addTo(this)
        if (isLoading)
            super.addModels(
                models.plus(
                    HorizontalFooterLoaderModel_().id("loader_footer" + idSuffix)
                ).distinct()
            )
        else
            super.addModels(models.distinct())
    }
}
