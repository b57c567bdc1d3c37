/*
 * Applies a map of filter selections, from search key to chosen items, to the store home screen in
 * a coroutine on the fragment's lifecycle scope. A null or empty map returns before any state
 * changes. Each entry is stored in currentFilterValue, then every chip in the filter scroll view
 * gets its new selection through selectionBsEndButtonClickHandler. The filter list passes from
 * each call to the next. The final list is published to filterLiveData, a payload built from
 * current and default values goes to onFiltersChange, and an analytics event is sent.
 */
package com.quadator.store.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.quadator.core.util.orZero
import com.quadator.store.customComponents.ChipView
import com.quadator.store.data.local.StoreFilterData
import com.quadator.store.utils.StoreUtils
import kotlinx.coroutines.launch

fun StoreHomeFragment.applyNewCommonFilters(selectedValueMap: LinkedHashMap<String, MutableList<StoreFilterData.StoreFilterItemData>>?) {
    lifecycleScope.launch {
        if (selectedValueMap.isNullOrEmpty()) return@launch

        val filterApplied = mutableListOf<String>()
        val filterValue = mutableListOf<String>()
        val filterScrollView = _binding?.filterScrollView
        // Without a binding this is zero, so the chip loop is skipped.
        val filterCount = filterScrollView?.childCount.orZero()

        selectedValueMap.forEach {
            // Keys with empty lists are stored too, so a cleared filter replaces its earlier
            // value. Only non-empty keys reach the event lists, e.g. {brand=[a,b], size=[]} gives
            // ["brand"] and ["a,b"].
            viewModel.currentFilterValue[it.key] = it.value
            if (it.value.isNotEmpty()) {
                filterApplied.add(it.key)
                filterValue.add(it.value.joinToString(",") { parentFilter -> parentFilter.value })
            }
        }

        var filterListWithChanges = viewModel.filterLiveData.value

        for (i in 0 until filterCount) {
            val chipView = filterScrollView?.getChildAt(i) as? ChipView
            val searchKey = chipView?.tag.toString()
            // A chip whose tag is not a key in the map gets an empty selection.
            val newSelectedValue = selectedValueMap[searchKey] ?: emptyList()
            val filterData = viewModel.filterLiveData.value?.firstOrNull {
                it.searchKey == searchKey
            }

            // Only chips actually present in the scroll view get their selection updated
            if (chipView != null) {
                // Each call receives the list returned by the previous one, so changes from all
                // chips accumulate.
                filterListWithChanges = selectionBsEndButtonClickHandler(
                    newSelectedValue,
                    chipView,
                    filterData?.title ?: "",
                    searchKey,
                    filterListWithChanges.orEmpty()
                )
            }
        }

        viewModel.filterLiveData.value = filterListWithChanges
        val filterPayloadData = StoreUtils.getFilterPayloadData(
            viewModel.currentFilterValue,
            viewModel.defaultFilterValue
        )

        viewModel.onFiltersChange(filterPayloadData, requireContext())
        // The key list is sent as its toString form, e.g. "[brand]", with count "1".
        storeEvents.storeHomeFilterApplied(
            viewModel.currentGoal,
            viewModel.privateUser,
            filterApplied.toString(),
            filterValue,
            filterApplied.size.toString()
        )
    }
}
