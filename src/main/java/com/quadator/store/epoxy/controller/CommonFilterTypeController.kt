/*
 * Builds one FilterTypeModel_ row per filter key and rebuilds asynchronously whenever data is
 * replaced. A click on a row passes that row's key object to onFilterSelect.
 */
package com.quadator.store.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.store.data.local.StoreFilterKey
import com.quadator.store.epoxy.models.FilterTypeModel_

/**
 * This controller will be used for Common Filter types
 */
class CommonFilterTypeController : AsyncEpoxyController() {

    var data: List<StoreFilterKey>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var onFilterSelect: (StoreFilterKey) -> Unit = {}

    override fun buildModels() {
        // A null list builds no rows. The id comes from item.key, and index gives each row its
        // position in the list.
        data?.forEachIndexed { index, item ->
            FilterTypeModel_()
                .id("store_filter_type_item_${item.key}")
                .onClick { onFilterSelect.invoke(item) }
                .index(index)
                .label(item.label)
                .isHighlighted(item.isHighlighted)
                .showDot(item.showDot)
                .addTo(this)
        }
    }
}
