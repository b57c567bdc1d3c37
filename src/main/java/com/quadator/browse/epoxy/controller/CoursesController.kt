/*
 * Builds a paged course list for Epoxy, with a header of filter chips or a plain divider above the
 * items. addModels adds the header, then the items that buildItemModel made, and adds a loader
 * footer while isLoading is true. Setting isLoading, or setting filters while filtering is
 * enabled, requests a rebuild, but changing isFilterEnabled does not.
 */
package com.quadator.browse.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyModel
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.epoxy.differ.CoursesDiffer
import com.quadator.browse.utils.CoursesListener
import com.quadator.consumption.basestylemodule.epoxy.models.DSFilterModel_
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.epoxy.models.HorizontalFooterLoaderModel_
import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.epoxy.paging2.UnPagedListEpoxyController
import com.quadator.lexcommon.epoxy.LexCourseSmallItemModel_

class CoursesController(
    private val listener: CoursesListener,
    private val context: Context
) : UnPagedListEpoxyController<BatchCourseData>(
    EpoxyAsyncUtil.getAsyncBackgroundHandler(), EpoxyAsyncUtil.getAsyncBackgroundHandler(), CoursesDiffer()
) {
    private val idSuffix: Int = System.identityHashCode(this)

    var isLoading: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    private var filters: List<Filter>? = null
    var isFilterEnabled: Boolean = false

    fun getFilters(): List<Filter>? = filters

    fun setFilters(filters: List<Filter>?) {
        this.filters = filters
        // When filtering is disabled, the new filters are stored but the screen does not change
        // until the next build.
        if (isFilterEnabled) {
            requestModelBuild()
        }
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Chips are shown only when filtering is enabled and a filter list has been set; otherwise
        // an 8-unit divider takes their place.
        if (isFilterEnabled && filters != null) {
            DSFilterModel_()
                .id_3("filter_course")
                .filters(filters)
                .chipClick { position, filter -> listener.onFilterClick(position!!, filter!!) }
                .addTo(this)
        } else {
            Divider_()
                .id("divider")
                .height(8f)
                .addTo(this)
        }
        var finalList = models
        if (isLoading) {
            val container: HorizontalFooterLoaderModel_ = HorizontalFooterLoaderModel_()
                .id("loader_footer$idSuffix")
            finalList = finalList + container
        }
        // distinct drops any model equal to one already earlier in the list, for example a
        // repeated loader footer.
        super.addModels(finalList.distinct())
    }

    override fun buildItemModel(currentPosition: Int, data: BatchCourseData?): EpoxyModel<*> {
        return if (data != null) LexCourseSmallItemModel_()
            .id("course_$currentPosition")
            .data(data.mapToCourseSmallCardData())
            .onClick {
                listener.onItemClick(data)
            }
        else HorizontalFooterLoaderModel_().id("footer_notes$idSuffix")
    }
}
