/*
 * Loads the user's credit transaction history page by page and exposes it three ways: as a flat
 * list, as a list grouped by month, and as a page state. fetchCreditsHistory skips the request
 * while a load is running or no pages remain. Otherwise it appends each new page to the existing
 * list and regroups the whole list. fetchNextPage and refreshData both call it, and refreshData
 * clears paging first. A separate init coroutine fills currentUser and keeps currentGoal updated
 * from the goal flow.
 */
package com.quadator.profile.credit.viewmodel

import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.home.api.data.PageState
import com.quadator.profile.common.repository.ProfileRepository
import com.quadator.profile.credit.constant.CreditsHelper
import com.quadator.profile.data.remote.CreditTxn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class CreditsHistoryViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    companion object {
        /**
         * Page size, also added to offset after each successful page.
         */
        private const val API_LIMIT = 10
    }

    var currentUser: PrivateUser? = null
    var currentGoal: CurrentGoal? = null
    /**
     * Offset of the next page. It stays 0 until the first success, which is how the error path
     * knows nothing has loaded yet.
     */
    private var offset = 0

    private val _creditsTransactions = MutableLiveData<List<CreditTxn>>(emptyList())
    val creditsTransactions: LiveData<List<CreditTxn>>
        get() = _creditsTransactions

    private val _creditsMonthlyTransactions =
        MutableLiveData<List<Pair<String, List<CreditTxn>>>>(emptyList())
    val creditsMonthlyTransactions: LiveData<List<Pair<String, List<CreditTxn>>>>
        get() = _creditsMonthlyTransactions

    private val _pageState = MutableLiveData(PageState.UNDEFINED)
    val pageState: LiveData<PageState>
        get() = _pageState

    private var hasNextPage = true
    private var fetchJob: Job? = null

    init {
        viewModelScope.launch(Dispatchers.IO) {
            currentUser = userRepository.getPrivateUser()
            // Keeps tracking the current goal for the lifetime of the view model
            commonRepository.currentGoalFlow.collect { goal ->
                if (goal != null) {
                    currentGoal = goal
                }
            }
        }
    }

    fun fetchCreditsHistory() {
        // The state is checked and set to LOADING on the caller's thread before the coroutine
        // starts, so a second call during a load does nothing.
        if (pageState.value !== PageState.LOADING && hasNextPage) {
            _pageState.value = PageState.LOADING
            fetchJob = viewModelScope.launch(Dispatchers.IO) {
                val response = profileRepository.fetchCreditHistory(
                    limit = API_LIMIT,
                    offset = offset
                )
                // Stops here if refreshData cancelled this job during the request, so a stale page
                // is not appended after the reset.
                ensureActive()

                if (response is NetworkResponse.Success) {
                    val list: MutableList<CreditTxn> =
                        _creditsTransactions.value?.toMutableList() as? MutableList<CreditTxn>
                            ?: ArrayList()
                    list.addAll(response.body.results ?: emptyList())
                    val monthlyList = convertToMonthlyHistory(list as List<CreditTxn>)
                    _creditsTransactions.postValue(list)
                    _creditsMonthlyTransactions.postValue(monthlyList)
                    offset += API_LIMIT
                    // Example: after a page with a non-empty next link, offset goes from 0 to 10
                    // and another page can load; a null or empty next ends paging.
                    hasNextPage = !response.body.next.isNullOrEmpty()
                    _pageState.postValue(PageState.SUCCESS)
                } else {
                    // Only a failure on the first page clears the list; later failures keep the
                    // pages already shown.
                    if (offset == 0) _creditsTransactions.postValue(emptyList())
                    _pageState.postValue(PageState.ERROR)
                }
            }
        }
    }

    fun fetchNextPage() = if (hasNextPage) fetchCreditsHistory() else Unit

    /**
     * Groups transactions by the month string from CreditsHelper. The map keeps insertion order,
     * so months appear in the order their first transaction occurs in the list.
     */
    fun convertToMonthlyHistory(list: List<CreditTxn>): List<Pair<String, List<CreditTxn>>> {
        val map = mutableMapOf<String, MutableList<CreditTxn>>()
        for (txn in list) {
            val month = CreditsHelper.getCreditsMonth(txn.modifiedAt)
            map.getOrPut(month) { mutableListOf() }.add(txn)
        }
        return map.toList()
    }

    fun refreshData() {
        // Resets paging before fetching; a load already running is cancelled first.
        fetchJob?.cancel()
        // Resetting to UNDEFINED lets the LOADING guard pass for the new fetch, even if the
        // cancelled job left the state at LOADING.
        _pageState.value = PageState.UNDEFINED
        hasNextPage = true
        offset = 0
        _creditsTransactions.value = emptyList()
        _creditsMonthlyTransactions.value = emptyList()
        fetchCreditsHistory()
    }

}
