/*
 * Turns typed search text into results for the search page and reports analytics events about
 * them. Text set through onSearchTextChange goes into a debounced flow that calls
 * fetchSearchResults, which cancels any earlier request, picks the general or educator search, and
 * posts trimmed blocks or an error to apiState. Goal, educator, tap id and user fields set
 * elsewhere shape each request and event. Impression and click events are built from a block and
 * its item positions.
 */
package com.quadator.search.viewmodel

import javax.inject.Inject
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.triggerImpressionViewedEvent
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.search.data.SearchQueryBlock
import com.quadator.search.data.UpdateRecentSearchPayload
import com.quadator.search.event.SearchImpressionEventData
import com.quadator.search.event.SearchQueryPageEvents
import com.quadator.search.repository.SearchRepository
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

class SearchQueryViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val commonRepository: CommonRepository,
    private val educatorProfileNavigation: EducatorProfileNavigation,
    private val searchQueryPageEvents: SearchQueryPageEvents
): ViewModel() {

    /**
     * Holds only the most recent search request, so resetApiCall can cancel it before a newer one
     * starts.
     */
    private var apiFetchJob: Job? = null

    var isUserAction: Boolean = false
    var privateUser: PrivateUser? = null
    /**
     * Starts as Loading, but the flow's initial empty text reaches fetchSearchResults after the
     * debounce and replaces it with an empty Success.
     */
    private var _apiState: MutableLiveData<ApiState<List<SearchQueryBlock>>> =
        MutableLiveData(ApiState.Loading)
    val apiState: LiveData<ApiState<List<SearchQueryBlock>>> = _apiState
    var goalUid: String = ""
    /**
     * An empty educatorUid selects the general search and recent-search calls; any other value
     * switches both to the educator variants.
     */
    var educatorUid: String = ""
    /**
     * Empty until resetTapId runs; every search-completed and impression event carries the value
     * current at send time.
     */
    var tapId: String = ""
        private set
    val query = MutableStateFlow("")
    var freeClassSearchExpVariant: String = ""
    var currentGoal: CurrentGoal? = null

    /**
     * Kept for the view model's whole life and handed to the impression helper together with each
     * item's uid.
     */
    private val impressionVisibilitySet: MutableSet<String?> = mutableSetOf()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // A new fetch runs only once the text has stayed unchanged for 400 ms. Because a
            // StateFlow drops a value equal to the current one, setting the same text twice causes
            // no second fetch.
            query.debounce(QUERY_INPUT_DEBOUNCE_IN_MS).collect {
                fetchSearchResults(it)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Only non-null emissions overwrite currentGoal, so a null emission keeps the last
            // known goal for events.
            commonRepository.getCurrentGoalFlow().collect { currentGoalDetails ->
                currentGoalDetails?.let { currentGoal = it }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Loaded in the background. A search that runs before this finishes computes the
            // free-learner flag from a null user.
            privateUser = commonRepository.getCurrentUserDetails()
        }
    }

    fun fetchSearchResults(queryInput: String) {
        // Cancels the request in flight even when the new text is empty, so an older response
        // cannot replace the cleared list.
        resetApiCall()
        if (queryInput.isEmpty()) {
            _apiState.postValue(ApiState.Success(emptyList()))
            return
        }

        apiFetchJob = viewModelScope.launch(Dispatchers.IO) {
            _apiState.postValue(ApiState.Loading)
            // The general search sends a free-learner flag for goalUid. The educator search sends
            // educatorUid and the experiment variant instead.
            val response = if (educatorUid.isEmpty()) {
                searchRepository.getSearchQueryResults(queryInput, goalUid, API_VERSION, privateUser?.isFreeLearner(goalUid).isTrue())
            } else {
                searchRepository.getEducatorSearchQueryResults(
                    queryInput,
                    goalUid,
                    API_VERSION,
                    educatorUid,
                    freeClassSearchExpVariant
                )
            }
            // Posts nothing if the job was cancelled while waiting for the response, so a stale
            // result never overwrites a newer query's state.
            if (isActive) {
                if (response is NetworkResponse.Success) {
                    // A missing block list counts as empty. The event's resultSize counts blocks,
                    // not items, and comes from the list before trimming.
                    val block = response.body.blocks.orEmpty()
                    _apiState.postValue(ApiState.Success(processSearchResults(block)))
                    searchQueryPageEvents.sendSearchCompletedEvent(
                        goal = currentGoal,
                        query = queryInput,
                        resultSize = block.size,
                        tapId = tapId,
                        isUserAction = isUserAction,
                        educatorUid = educatorUid,
                        blocks = block.mapNotNull { it.title }
                    )
                } else {
                    _apiState.postValue(ApiState.Error(response.errorData))
                }
            }
        }
    }

    private fun processSearchResults(searchQueryBlocks: List<SearchQueryBlock>): List<SearchQueryBlock> {
        // Keeps the first three items of each block: five items become three, a block with null
        // items stays null.
        return searchQueryBlocks.map {
            it.copy(items = it.items?.take(MAX_ITEMS_TO_SHOW_IN_BLOCK))
        }
    }

    fun updateRecentSearch(entityId: String?, entityType: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends the current flow text, which may be newer than the query of the results the
            // user tapped.
            if (educatorUid.isEmpty()) {
                searchRepository.updateRecentSearch(
                    UpdateRecentSearchPayload(
                        entityId,
                        entityType,
                        goalUid,
                        query.value,
                        null
                    )
                )
            } else {
                searchRepository.updateEducatorRecentSearch(
                    UpdateRecentSearchPayload(
                        entityId,
                        entityType,
                        goalUid,
                        query.value,
                        educatorUid
                    ),
                    educatorUid
                )
            }
        }
    }

    fun resetApiCall() {
        apiFetchJob?.cancel()
        apiFetchJob = null
    }

    fun onSearchTextChange(input: String) {
        // Only updates the flow; the debounced collector in init starts the fetch.
        query.value = input
    }

    fun goToNewEducatorProfile(context: Context, userName: String) {
        educatorProfileNavigation.goToEducatorProfileScreen(context, userName)
    }

    fun resetTapId() {
        tapId = UUID.randomUUID().toString()
    }

    fun sendImpressionViewEvent(
        block: SearchQueryBlock,
        index: Int,
        blockIndex: Int,
        cardType: String,
        percentage: Int
    ) {
        // The item at index supplies the key. Whether the event is sent is decided by the helper,
        // given the shared set and the visible percentage.
        val key = block.items?.get(index)?.data?.uid
        impressionVisibilitySet.triggerImpressionViewedEvent(key, percentage) {
            searchQueryPageEvents.sendViewImpressionEvent(
                mapToSearchImpressionEventData(
                    block,
                    blockIndex,
                    index,
                    cardType
                )
            )
        }
    }

    fun sendClickImpressionEvent(
        block: SearchQueryBlock,
        index: Int,
        blockIndex: Int,
        cardType: String
    ) {
        searchQueryPageEvents.sendClickImpressionEvents(
            mapToSearchImpressionEventData(
                block,
                blockIndex,
                index,
                cardType
            )
        )
    }

    private fun mapToSearchImpressionEventData(
        block: SearchQueryBlock,
        blockIndex: Int,
        index: Int,
        cardType: String
    ): SearchImpressionEventData {
        // Positions are one-based: blockIndex 0 and index 2 give position 1 and subPosition 3.
        return SearchImpressionEventData(
            tapId = tapId,
            position = blockIndex + 1,
            subPosition = index + 1,
            queryId = block.queryId,
            entityUid = block.items?.get(index)?.entityId,
            cardType = cardType,
            blockName = block.title,
        )
    }

    companion object {
        const val MAX_ITEMS_TO_SHOW_IN_BLOCK = 3
        const val QUERY_INPUT_DEBOUNCE_IN_MS = 400L
        const val API_VERSION = 4
        const val RECENT_SEARCH_API_VERSION = 2
        const val MAX_RECENT_SEARCH_ITEMS_TO_SHOW = 5
    }
}
