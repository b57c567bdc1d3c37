/*
 * Supplies paged enrolled courses as Epoxy models, turning each loaded item into a small course
 * card and each null item into a footer loader. addModels prepends a fixed 8-unit spacer and,
 * while isLoading is set, appends one more footer loader before passing the list to the paging
 * controller. Card clicks send the course's programme to the listener.
 */
package com.quadator.syllabus.epoxy.controller

import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.epoxy.paging3.UnPagingDataEpoxyController
import com.quadator.lexcommon.epoxy.LexCourseSmallItemModel_
import com.quadator.syllabus.R
import com.quadator.syllabus.data.remote.SyllabusCourses
import com.quadator.syllabus.epoxy.differ.SyllabusCoursesItemDiffer
import com.quadator.syllabus.epoxy.listeners.EnrolledCourseListener
import com.quadator.syllabus.ui.SyllabusActivity
import javax.inject.Inject

class SyllabusEnrolledCourseController @Inject constructor(
    private val context: SyllabusActivity,
    private val listener: EnrolledCourseListener,
) : UnPagingDataEpoxyController<SyllabusCourses.Result>(
    modelDiffer = SyllabusCoursesItemDiffer()
) {

    /**
     * Read only in addModels; changing it takes effect on the next model build.
     */
    var isLoading: Boolean = false

    // Keeps model ids unique per controller instance
    private val idSuffix = System.identityHashCode(this)

    override fun buildItemModel(
        position: Int,
        item: SyllabusCourses.Result?
    ): EpoxyModel<*> {

        // A null item gets the footer loader model, whose id uses only the suffix and not the
        // position.
        return item?.let {
            LexCourseSmallItemModel_()
                .id("course_enrolled_${item.uid}${idSuffix}")
                .data(
                    item.mapToCourseSmallCardData()
                )
                .onClick {
                    item.programme?.let { listener.onCourseCardClick(it) }
                }

        } ?: HorizontalFooterLoaderModel_().id("footer_loader$idSuffix")
    }

    override fun addModels(models: List<EpoxyModel<*>>) {

        val finalModels = mutableListOf<EpoxyModel<*>>()

        val enrolledCourseSpacing = Divider_()
            .id("course_enrollments_space")
            .height(8f)
            .color(context.getColorFromAttr(R.attr.colorBase0))

        finalModels.add(enrolledCourseSpacing)
        finalModels.addAll(models)

        // distinct() drops any model equal to an earlier one, so a trailing loader that matches a
        // placeholder loader already in the list is not added twice.
        if (isLoading) {
            super.addModels(
                finalModels.plus(
                    HorizontalFooterLoaderModel_().id("footer_loader${idSuffix}")
                ).distinct()
            )
        } else {
            super.addModels(finalModels.distinct())
        }
    }
}
