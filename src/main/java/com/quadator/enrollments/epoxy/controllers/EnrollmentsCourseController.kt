/*
 * Epoxy controller that shows a row of filter chips, then the enrolled course cards, plus a footer
 * loader while loading. A chip click looks up the FilterData at that position and passes it to
 * clickListener. A course click passes the course uid, or an empty string, to onCourseClick. Only
 * isLoading requests a rebuild when set.
 */
package com.quadator.enrollments.epoxy.controllers

import com.airbnb.epoxy.EpoxyModel
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.models.DSFilterModel
import com.quadator.consumption.basestylemodule.epoxy.models.DSFilterModel_
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.enrollments.data.remote.EnrolledCourseItem
import com.quadator.enrollments.epoxy.differ.EnrolledCourseItemDiffer
import com.quadator.epoxy.paging3.UnPagingDataEpoxyController
import com.quadator.lexcommon.epoxy.LexCourseSmallItemModel_

class EnrollmentsCourseController : UnPagingDataEpoxyController<EnrolledCourseItem>(EnrolledCourseItemDiffer()) {

    private val idSuffix = System.identityHashCode(this)

    override fun buildItemModel(index: Int, item: EnrolledCourseItem?): EpoxyModel<*> {
        // Ids combine the item's hash, its index and the instance suffix; a null item yields the
        // footer loader instead.
        return if (item != null) {
            LexCourseSmallItemModel_()
                .id(item.hashCode() + index + idSuffix)
                .data(item.mapToCourseSmallCardData())
                .onClick { onCourseClick?.invoke(item.uid.orEmpty()) }
        } else {
            HorizontalFooterLoaderModel_().id("footer_courses$idSuffix")
        }
    }

    private fun getCourseFilters(): DSFilterModel {
        val model = DSFilterModel_()
            .id_3("enrolment_filter")
            .filters(
                filters?.map { filter ->
                    filter.filterMode.let { mode ->
                        val value = (mode as? FilterMode.SELECTED)?.value
                        // A SELECTED mode shows its chosen value as the chip title and marks the
                        // chip selected; any other mode shows the group title unselected.
                        val title = value ?: filter.title
                        Filter(title, value != null, -1, title)
                    }
                }
            )

        // The chip position indexes straight back into filters, which works because the chips are
        // mapped from that list in the same order.
        model.chipClick { position, _ ->
            filters?.get(position!!)?.let { clickListener?.invoke(it) }
        }
        return model
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // The filter row is added before the list models so it always sits above the course cards.
        getCourseFilters().addTo(this)
        if (isLoading) {
            val modelsWithLoader = models + HorizontalFooterLoaderModel_().id("loader_footer$idSuffix")
            super.addModels(modelsWithLoader.distinct())
        } else {
            super.addModels(models.distinct())
        }
    }

    var isLoading = false
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Assigning filters requests no rebuild; new chips appear only on the next build.
     */
    var filters: List<FilterData>? = null

    var onCourseClick: ((String) -> Unit)? = null

    var onFilterRemove: ((FilterData) -> Unit)? = null

    var clickListener: ((FilterData) -> Unit)? = null
}
