/*
 * Holds the state of a store filter sheet: a map from each category to its options, the option
 * list of the highlighted category, and the final selections to apply. setBottomSheetData builds
 * the map from incoming data. setCurrentFilterType, setCurrentFilterValue and
 * clearAllCurrentTypeChoices each rebuild it as an updated copy, and setSelectionsToFilter reduces
 * it to the selected items of each search key. Every method runs on Dispatchers.Default, publishes
 * with postValue and reads back through .value, so a read sees only values the main thread has
 * already applied.
 */
package com.quadator.store.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.store.data.local.CommonStoreFilterData
import com.quadator.store.data.local.FilterType
import com.quadator.store.data.local.StoreFilterData
import com.quadator.store.data.local.StoreFilterKey
import com.quadator.store.data.local.StoreFilterValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class CommonFiltersViewModel @Inject constructor(private val userRepository: UserRepository,
                             private val commonRepository: CommonRepository) : ViewModel() {


    /**
     * Keys keep the order of the incoming data. While this is null, every method that reads the
     * map returns early without doing anything.
     */
    private val _filtersMapLiveData : MutableLiveData<LinkedHashMap<StoreFilterKey, List<StoreFilterValue>>?> = MutableLiveData(null)
    val filtersMapLiveData: LiveData<LinkedHashMap<StoreFilterKey, List<StoreFilterValue>>?> = _filtersMapLiveData

    private val _currentFilterValues : MutableLiveData<List<StoreFilterValue>?> = MutableLiveData()
    val currentFilterValues : LiveData<List<StoreFilterValue>?> = _currentFilterValues

    private val _applyFilterLiveData : MutableLiveData<LinkedHashMap<String, List<StoreFilterData.StoreFilterItemData>>?> = MutableLiveData()
    val applyFilterLiveData : LiveData<LinkedHashMap<String, List<StoreFilterData.StoreFilterItemData>>?> = _applyFilterLiveData

    var privateUser: PrivateUser? = null
        private set

    var currentGoal: CurrentGoal? = null
        private set

    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
            // collect keeps running while the flow is active, so currentGoal follows the latest
            // goal. privateUser is fetched once, before collecting starts.
            commonRepository.currentGoalFlow.collect { currentGoal = it }
        }
    }

    fun setBottomSheetData(data: CommonStoreFilterData?) = viewModelScope.launch(Dispatchers.Default) {
        // Posting null first lets observers drop the old sheet before the new map arrives.
        _filtersMapLiveData.postValue(null)
        val filterMapLocal = LinkedHashMap<StoreFilterKey, List<StoreFilterValue>>()
        var initialCategoryKey: StoreFilterKey? = null
        val typeKeyToPreselect = data?.typeKeyToPreselect


        data?.data?.forEach {
            // This is true only for the category whose searchKey equals typeKeyToPreselect. If
            // several categories match, the last one becomes initialCategoryKey.
            val isSelected = typeKeyToPreselect == it.searchKey
            // This is true when any default selection is among the options. For "sort_by" it also
            // needs the first default to differ from the first default sort preference, so a sort
            // equal to the preference gives false.
            val isPartiallySelected = it.filterItem.toSet().intersect(it.defaultSelected.toSet()).isNotEmpty()
                .let { isSelected -> if (isSelected && it.searchKey == "sort_by") data.defaultSortPreference?.firstOrNull() != it.defaultSelected.firstOrNull() else isSelected }
            val storeFilterKey = mapToStoreFilterKey(it, isSelected, isPartiallySelected)
            if (isSelected) {
                initialCategoryKey = storeFilterKey
            }
            // Each option is marked selected when its value equals the value of any default
            // selection.
            val listOfFilters = it.filterItem.map { filterItemData ->
                mapToStoreFilterValue(filterItemData, it.defaultSelected.any { selected -> selected.value == filterItemData.value }, it.title, it.searchKey, it.selectionType)
            }
            filterMapLocal[storeFilterKey] = listOfFilters
        }

        initialCategoryKey?.apply {
            _currentFilterValues.postValue(filterMapLocal[this])
        }
        _filtersMapLiveData.postValue(filterMapLocal)
    }

    fun setCurrentFilterType(item: StoreFilterKey) = viewModelScope.launch(Dispatchers.Default) {
        // Both lookups return early, and value[item] needs item to equal the stored key, flags
        // included.
        val value = _filtersMapLiveData.value ?: return@launch
        value[item] ?: return@launch
        val valueTemp = value.map {
            val filterKey = it.key
            val filterValueList = it.value
            // Every key is copied so that only the tapped category stays highlighted. The copies
            // are placed into a fresh LinkedHashMap in the same order.
            val updatedFilter = filterKey.run { copy(isHighlighted = this.key == item.key) }
            updatedFilter to filterValueList
        }.toMap(LinkedHashMap())

        _filtersMapLiveData.postValue(LinkedHashMap(valueTemp))

        val currentList = value[item]
        _currentFilterValues.postValue(currentList)
    }

    fun setCurrentFilterValue(filterValue: StoreFilterValue) = viewModelScope.launch(Dispatchers.Default) {
        val originalFilterMap = _filtersMapLiveData.value ?: return@launch
        // The category is found by its key string rather than by equality, because the stored
        // key's flags may differ from those the caller holds.
        val currentFilterItem = originalFilterMap.keys.find { it.key == filterValue.categoryKey } ?: return@launch
        val currentFilters = originalFilterMap[currentFilterItem] ?: return@launch
        var isAnyFilterSelected = false

        val filterList = when (filterValue.selectionType) {
            FilterType.MULTI_SELECT -> {
                // Tapping "All" sets every option, "All" included, to the opposite of All's
                // current state. For example, tapping an unselected All selects everything.
                val isAllSelectionType = filterValue.item.value == "All"
                if (isAllSelectionType) {
                    isAnyFilterSelected = !filterValue.isSelected
                    currentFilters.map { filter -> filter.copy(isSelected = isAnyFilterSelected) }
                } else {
                    var allFilterPosition = -1
                    // Flips only the tapped option and records the position of the "All" entry, if
                    // there is one.
                    val filterList = currentFilters.mapIndexed { index, filter ->
                        if (filter.item.value == "All") allFilterPosition = index
                        if (filter.item.value == filterValue.item.value) filter.copy(isSelected = !filterValue.isSelected) else filter

                    }.toMutableList()
                    // All is selected only when every other option is selected. With options All,
                    // A and B and only A selected, tapping B selects B and then All.
                    val areAllOtherFiltersSelected = filterList.filter { !it.item.value.equals("All") }.all { it.isSelected }
                    if (allFilterPosition in filterList.indices) {
                        filterList[allFilterPosition] = filterList[allFilterPosition].copy(isSelected = areAllOtherFiltersSelected)
                    }
                    isAnyFilterSelected = filterList.any { it.isSelected }

                    filterList
                }

            }
            FilterType.SINGLE_SELECT -> {
                // In single-select, exactly the tapped value ends up selected, so the category's
                // dot is always shown.
                isAnyFilterSelected = true
                currentFilters.map { filter -> filter.copy(isSelected = filter.item.value == filterValue.item.value) }
            }
        }
        _currentFilterValues.postValue(filterList)
        // Replaces the entry in the map that LiveData already holds, then posts a copy below.
        originalFilterMap[currentFilterItem] = filterList

        val tempMap = originalFilterMap.map {
            val filterKey = it.key
            val filterValueList = it.value

            val updatedKey = if (filterKey.key == currentFilterItem.key) {
                // The dot on the edited category shows whether any option is still selected.
                filterKey.copy(showDot = isAnyFilterSelected)
            } else
                filterKey

            Pair(updatedKey, filterValueList)
        }.toMap(LinkedHashMap())

        _filtersMapLiveData.postValue(LinkedHashMap(tempMap))
    }

    fun clearAllCurrentTypeChoices(categoryKey: String?) = viewModelScope.launch(Dispatchers.Default) {
        val originalFilterMap = _filtersMapLiveData.value ?: return@launch
        val currentCategory = originalFilterMap.keys.find { it.key == categoryKey } ?: return@launch
        val currentFilters = originalFilterMap[currentCategory] ?: return@launch
        // Empty categories are skipped. The selection type is read from the first option, and
        // single-select categories are left unchanged.
        if (currentFilters.isNotEmpty()) {
            val isSingleSelectType = currentFilters.firstOrNull()?.selectionType == FilterType.SINGLE_SELECT
            if (!isSingleSelectType) {
                val filterList = currentFilters.map { filter -> filter.copy(isSelected = false) }

                _currentFilterValues.postValue(filterList)
                originalFilterMap[currentCategory] = filterList

                val tempMap = originalFilterMap.map {
                    val filterKey = it.key
                    val filterValueList = it.value

                    val updatedKey = if (filterKey.key == currentCategory.key) {
                        filterKey.copy(showDot = false)
                    } else
                        filterKey

                    Pair(updatedKey, filterValueList)
                }.toMap(LinkedHashMap())

                _filtersMapLiveData.postValue(LinkedHashMap(tempMap))
            }
        }
    }

    /**
     * Passes isSelected and isPartiallySelected into the key's third and fourth arguments.
     */
    fun mapToStoreFilterKey(data: StoreFilterData, isSelected: Boolean, isPartiallySelected: Boolean) = StoreFilterKey(data.searchKey, data.title, isSelected, isPartiallySelected)

    fun mapToStoreFilterValue(item: StoreFilterData.StoreFilterItemData, isSelected: Boolean, title: String, categoryKey: String, type: FilterType) = StoreFilterValue(item, isSelected, title, categoryKey, type)

    fun setSelectionsToFilter() = viewModelScope.launch(Dispatchers.Default) {
        val originalFilterMap = _filtersMapLiveData.value ?: return@launch
        // Produces the search key mapped to its selected items in category order. A category with
        // nothing selected maps to an empty list.
        val selections = originalFilterMap.map {
            val listOfFilters = it.value.filter { filterValue -> filterValue.isSelected }
            Pair(it.key.key, listOfFilters.map { selectedFilterValue -> selectedFilterValue.item })
        }.toMap(LinkedHashMap())

        _applyFilterLiveData.postValue(selections)
    }
}
