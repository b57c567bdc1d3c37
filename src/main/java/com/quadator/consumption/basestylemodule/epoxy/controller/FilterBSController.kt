/*
 * Builds one list model for each filter item and rebuilds the list whenever the filter data is
 * replaced or an item is tapped. A tap writes a selected mode into the current filter data, and
 * the selection check reads that mode back on the next build.
 */
package com.quadator.consumption.basestylemodule.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.basestylemodule.epoxy.FilterDataItem
import com.quadator.consumption.basestylemodule.epoxy.models.FilterBSItemModel_
import com.quadator.consumption.basestylemodule.epoxy.models.FilterMode
import com.quadator.consumption.basestylemodule.extensions.ImageLoader

class FilterBSController(private val imageLoader: ImageLoader) :
    AsyncEpoxyController() {

    var filterData: FilterData? = null

        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        filterData?.items?.let {
            // Dividers appear only when the last item has an avatar, and then under every item
            // except the last.
            val hasAvatar = filterData?.items?.lastOrNull()?.avatar != null
            it.forEachIndexed { index, data ->
                FilterBSItemModel_().apply {
                    id(data.hashCode())
                    imageLoader(this@FilterBSController.imageLoader)
                    item(data)
                    onClick { onItemClicked(data) }
                    selected(isSelected(data))
                    showDivider(
                        hasAvatar && (filterData?.items?.let { index != it.lastIndex }
                            ?: true))
                }.also { model -> model.addTo(this@FilterBSController) }
            }
        }
    }

    private fun isSelected(filterDataItem: FilterDataItem): Boolean {
        // With no selection, the item titled "All" (in any letter case) shows as selected; with a
        // selection, the item whose id matches shows as selected.
        return (filterData?.filterMode is FilterMode.UNSELECTED && (filterDataItem.title.equals("All",true)))||(filterData?.filterMode is FilterMode.SELECTED && filterDataItem.id == (filterData!!.filterMode as FilterMode.SELECTED).id)
    }

    private fun onItemClicked(data: FilterDataItem) {
        // The mode changes inside the existing data object, which skips the property setter, so
        // the rebuild has to be requested here.
        filterData?.filterMode = FilterMode.SELECTED(data.id, data.title)
        requestModelBuild()
    }
}
