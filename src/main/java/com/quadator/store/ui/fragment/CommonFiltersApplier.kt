/*
 * Function object that forwards a non-null filter map to the fragment's applyNewCommonFilters.
 */
package com.quadator.store.ui.fragment

import com.quadator.store.data.local.StoreFilterData

private class CommonFiltersApplier(
    private val fragment: StoreHomeFragment
) : (LinkedHashMap<String, MutableList<StoreFilterData.StoreFilterItemData>>) -> Unit {
    override fun invoke(map: LinkedHashMap<String, MutableList<StoreFilterData.StoreFilterItemData>>) {
        fragment.applyNewCommonFilters(map)
    }
}
