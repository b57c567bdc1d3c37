/*
 * Shows the filter options as one horizontal carousel, where each entry becomes either an educator
 * chip or a static filter chip. Both chip kinds are wired to the same selection callback.
 * Assigning filterData requests a rebuild, and a null or empty list builds no models.
 */
package com.quadator.specialclass.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.CarouselModel_
import com.quadator.specialclass.data.FilterUIData
import com.quadator.specialclass.epoxy.model.FeaturedEducatorItemModelV2_
import com.quadator.specialclass.epoxy.model.SpecialClassDividerModel_
import com.quadator.specialclass.epoxy.model.StaticFilterModel_
import com.quadator.specialclass.helper.DpToPxConverter

class SpecialClassFilterController(private val context: Context) :
    AsyncEpoxyController() {
    var filterData: List<FilterUIData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    var onFilterSelected: ((String, String, Int) -> Unit)? = null

    override fun buildModels() {
        filterData?.takeIf { it.isNotEmpty() }?.let {
            buildFilterModel(it)
        }

    }

    private fun addDivider(id: String) {
        SpecialClassDividerModel_().id("divider$id").addTo(this)
    }

    private fun buildFilterModel(data: List<FilterUIData>) {
        // Ids are list positions as strings, so "0" always means the first entry; after a reorder,
        // Epoxy sees the same ids bound to different data.
        val models = data.mapIndexed { index, filter ->
            if (filter.isEducator) {
                FeaturedEducatorItemModelV2_()
                    .id("$index")
                    .educator(filter)
                    .onEducatorClick(onFilterSelected)
            } else {
                StaticFilterModel_()
                    .id("$index")
                    .data(filter)
                    .onFilterClick(onFilterSelected)
            }
        }
        // The fixed carousel id makes each rebuild update the same carousel. On every bind it sets
        // padding from the 8 dp and 12 dp pixel values, 12 on top and 8 on the other sides.
        CarouselModel_().id("carousel_header").models(models).hasFixedSize(true).onBind { _, carousel, _ ->
            val dp8 = DpToPxConverter.getInstance(carousel.context).dp8
            val dp12 = DpToPxConverter.getInstance(carousel.context).dp12
            carousel.setPadding(dp8, dp12, dp8, DpToPxConverter.getInstance(carousel.context).dp8)
            // Nested scrolling is turned off for the carousel when it binds.
            carousel.isNestedScrollingEnabled = false
        }.addTo(this)
    }
}
