/*
 * Builds one selectable time-filter row per entry in filters and rebuilds whenever filters or the
 * selected value change. A click stores the tapped filter's filterInt as selected, which requests
 * a rebuild, and then notifies the listener.
 */
package com.quadator.browse.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.browse.epoxy.model.TimeFilterModel_
import com.quadator.browse.ui.fragments.BatchTimeFilter
import com.quadator.browse.utils.TimeFilterListener

class TimeFilterController(
    val listener: TimeFilterListener,
) : EpoxyController() {

    var filters: List<BatchTimeFilter>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var selectedFilterInt = -1
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Keyed by the first value each model passes to onLoaded. A key that is absent counts as not
     * loaded, so shouldLoad stays true until onLoaded stores true. Writing to this map does not
     * request a rebuild.
     */
    private val loadedMap = mutableMapOf<Int, Boolean>()

    override fun buildModels() {
        filters?.forEach { filter ->
            TimeFilterModel_()
                .id(filter.filterInt)
                .data(filter)
                .selectedFilterInt(selectedFilterInt)
                .onClick {
                    // Assigning through the setter requests a model rebuild with the new selection
                    // before the listener is told.
                    selectedFilterInt = it.filterInt
                    listener.onTimeSelected(it)
                }
                .shouldLoad(!(loadedMap[filter.filterInt] ?: false))
                .onLoaded { displayText, b ->
                    loadedMap[displayText] = b
                }
                .addTo(this)
        }
    }
}
