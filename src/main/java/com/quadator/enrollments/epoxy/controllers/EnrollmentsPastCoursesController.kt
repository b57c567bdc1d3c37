/*
 * Renders the full past-courses list from paged items. The base class calls buildItemModel for
 * each item, and a null item becomes a loading footer. addModels puts a divider on top and appends
 * another loader while isLoading is true. Setting isLoading rebuilds the models at once.
 */
package com.quadator.enrollments.epoxy.controllers

import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.enrollments.EnrollmentsActivity
import com.quadator.enrollments.data.remote.PastCourseItem
import com.quadator.enrollments.epoxy.differ.PastCourseItemDiffer
import com.quadator.epoxy.paging3.UnPagingDataEpoxyController
import com.quadator.lexcommon.data.BaseCourse
import com.quadator.lexcommon.epoxy.LexCourseSmallItemModel_

class EnrollmentsPastCoursesController(private val context: EnrollmentsActivity) :
    UnPagingDataEpoxyController<PastCourseItem>(
        PastCourseItemDiffer()
    ) {
    var onPastCourseClick: ((String) -> Unit)? = null
    private val idSuffix = System.identityHashCode(this)

    var isLoading = false
        set(value) {
            field = value
            // The rebuild is what adds or removes the trailing loader in addModels.
            requestModelBuild()
        }

    override fun buildItemModel(
        currentPosition: Int, item: PastCourseItem?
    ): EpoxyModel<*> {
        return when (item) {
            // A null item is shown as the footer loader, using the same id as the loader added in
            // addModels.
            null -> {
                HorizontalFooterLoaderModel_()
                    .id("footer_loader${idSuffix}")
            }

            else -> {
                LexCourseSmallItemModel_()
                    .id(item.hashCode() + currentPosition + idSuffix)
                    .data(
                        BaseCourse.mapToCourseSmallCardData(
                            data = item, actionText = item.progressText
                        )
                    )
                    .onClick {
                        // A null uid is passed on as an empty string.
                        onPastCourseClick?.invoke(item.uid.orEmpty())
                    }
            }

        }
    }


    override fun addModels(models: List<EpoxyModel<*>>) {
        // Added before the base class adds the item models, so the divider is always first.
        Divider_()
            .id("divider")
            .height(8f)
            .addTo(this)

        val finalModels = if (isLoading) {
            models + HorizontalFooterLoaderModel_()
                .id("footer_loader${idSuffix}")
        } else {
            models
        }

        // distinct drops repeated entries by equality before the list reaches the base class.
        super.addModels(finalModels.distinct())
    }


}
