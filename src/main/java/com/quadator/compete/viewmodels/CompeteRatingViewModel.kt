/*
 * Loads compete rating data for the topology UID in selectedGoalUid and exposes it as LiveData,
 * along with a list of selectable filters and the index of the selected one. Callers set
 * selectedGoalUid and then call fetchContestGraphData, which fetches the rating and the level
 * details together. On success it stores the mapped model, rebuilds the filter list on the main
 * thread and publishes the model. getFilterTitles and getSelectedFilter read that stored state,
 * and updateSelectedFilter changes the selected index. The private user and the topology goal are
 * loaded in the background into private fields.
 */
package com.quadator.compete.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.compete.analytics.CompeteFeatureEvents
import com.quadator.compete.api.ui.models.ProfileCompeteRatingUIModel
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.models.SelectedFilterItem
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.widget.list.SelectionItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompeteRatingViewModel @Inject constructor(
    private val competeRepository: CompeteRepository,
    private val userRepository: UserRepository,
    private val topologyRepository: TopologyRepository,
    private val competeFeatureEvents: CompeteFeatureEvents
) : ViewModel() {

    private val _ratingData = MutableLiveData<ProfileCompeteRatingUIModel?>()
    val ratingData: LiveData<ProfileCompeteRatingUIModel?> = _ratingData

    /**
     * fetchContestGraphData returns without doing anything while this is null.
     */
    var selectedGoalUid: String? = null
    private var privateUser: PrivateUser? = null
    private var selectedGoal: CurrentGoal? = null
    private var ratingUIData: ProfileCompeteRatingUIModel? = null


    private val _filterList = mutableListOf<SelectionItem>()
    val filterList: List<SelectionItem> get() = _filterList

    var comingFrom: String? = null

    /** Currently selected filter index (null until a filter is selected) */
    var selectedFilterIndex: Int? = null
        /**
         * Set first by updateFilterList from a filter flagged as selected, and afterwards by
         * updateSelectedFilter.
         */
        private set

    init {
        // Runs once when the view model is created and does not block it; privateUser stays null
        // until the call finishes.
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
        }
    }


    /**
     * Fetches contest rating and level data for the selected goal UID.
     *
     * @param daysBefore Duration passed to the rating request (default is 30).
     */
    fun fetchContestGraphData(daysBefore: Int = 30) {
        val topologyUid = selectedGoalUid ?: return

        viewModelScope.launch(Dispatchers.IO) {
            // Both requests start before either is awaited, so they run at the same time and the
            // wait is only as long as the slower one.
            val ratingDeferred = async {
                competeRepository.fetchCompeteRating(topologyUid, daysBefore)
            }
            val levelDetailsDeferred = async {
                competeRepository.fetchContestLevelDetails(topologyUid)
            }
            val ratingResponse = ratingDeferred.await()
            val levelResponse = levelDetailsDeferred.await()

            // Rating data is only published when the level details were fetched successfully
            if (levelResponse is NetworkResponse.Success) {
                // Null levels become an empty list, and null entries are dropped when mapping, so
                // mapping gets a non-null list.
                val levels = levelResponse.body.levels ?: listOf()

                if (ratingResponse is NetworkResponse.Success) {
                    val mappedData = ProfileCompeteRatingUIModel.from(
                        ratingResponse.body,
                        levels.filterNotNull(),
                        graphRenderDateRange = daysBefore
                    )
                    // Switches to the main thread so that ratingUIData and _filterList are changed
                    // on the same thread that reads them through the getters.
                    withContext(Dispatchers.Main) {
                        ratingUIData = mappedData
                        updateFilterList()
                        _ratingData.postValue(mappedData)
                    }
                }
            }
        }
    }

    fun updateFilterList() {
        // Does nothing until a rating has been mapped; the list is cleared first so repeated calls
        // do not add duplicates.
        ratingUIData?.let { ratingData ->
            _filterList.clear()
            ratingData.filters?.filterValues?.forEachIndexed { idx, filter ->
                _filterList.add(
                    SelectionItem.Small(
                        id = filter.id.toString(),
                        title = filter.title ?: ""
                    )
                )

                // Only the first flagged filter sets the index, and only when none is set yet, so
                // a choice the user already made survives a refetch; for filters [A, B flagged, C
                // flagged] with no index, the index becomes 1.
                if (selectedFilterIndex == null && filter.isSelected == true) {
                    selectedFilterIndex = idx
                }

            }
        }
    }


    /** Returns the filter titles */
    fun getFilterTitles(): List<String> {
        return ratingUIData?.let {
            // Returns one entry, the filter group's name, using an empty string when the name is
            // missing.
            listOf(it.filters?.filterName ?: "")
        } ?: emptyList()
    }

    /** Returns the currently selected filter item */
    fun getSelectedFilter(): List<SelectedFilterItem> {
        val index = selectedFilterIndex
        // The single result always has index 0, while its title comes from _filterList at
        // selectedFilterIndex; an item that is not Small gets an empty title.
        return if (_filterList.isNotEmpty() && index != null) {
            listOf(
                SelectedFilterItem(
                index = 0,
                    isSelected = true,
                    title = when(val small = _filterList[index]){
                        is SelectionItem.Small-> small.title ?:""
                        else ->""
                    }
                )
            )
        } else return listOf()
    }


    fun fetchGoalData(topologyUid: String?) {
        if(topologyUid.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            // selectedGoal is replaced only on success, so a failed request leaves the earlier
            // goal in place.
            val response = topologyRepository.fetchTopologyDetail(topologyUid)
            if (response is NetworkResponse.Success) {
                this@CompeteRatingViewModel.selectedGoal =
                    CurrentGoal.mapTopologyToCurrentGoal(response.body)
            }
        }
    }


    fun updateSelectedFilter(item: SelectionItem) {
        if (item !is SelectionItem.Small) return
        // Matches by id, so an equal item from another list still selects the right entry, and an
        // unknown id leaves the selection unchanged.
        val idx = _filterList.indexOfFirst { it.id == item.id }
        if (idx >= 0) selectedFilterIndex = idx
    }

}
