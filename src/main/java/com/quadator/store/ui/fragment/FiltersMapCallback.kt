/*
 * Function object that forwards a nullable filter map to applyNewCommonFilters, which ignores null
 * or empty maps.
 */
package com.quadator.store.ui.fragment

import com.quadator.store.data.local.StoreFilterData

private class FiltersMapCallback(
    private val fragment: StoreHomeFragment
) : (LinkedHashMap<String, MutableList<StoreFilterData.StoreFilterItemData>>?) -> Unit {

    override fun invoke(filtersMap: LinkedHashMap<String, MutableList<StoreFilterData.StoreFilterItemData>>?) {
        fragment.applyNewCommonFilters(filtersMap)
    }
}
