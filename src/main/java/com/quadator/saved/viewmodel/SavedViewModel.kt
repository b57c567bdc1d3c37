/*
 * Holds the state behind a saved-items screen: the signed-in user, the current goal, the
 * saved-item count and filter events. Each is exposed as read-only LiveData over a private mutable
 * holder, except questionItem. The user is loaded at construction. setGoal resolves the goal, and
 * fetchCount then reads that goal's uid, so counts are only scoped to a goal once setGoal has
 * posted one. Filter setters write synchronously, so they belong on the main thread.
 */
package com.quadator.saved.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.basestylemodule.epoxy.FilterData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.saved.data.remote.QuestionResult
import com.quadator.saved.data.remote.SavedItemCount
import com.quadator.saved.repository.SavedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class SavedViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val savedRepository: SavedRepository,
    private val topologyRepository: TopologyRepository,
) : ViewModel() {
    private val _currentGoalLiveData: MutableLiveData<CurrentGoal> by lazy { MutableLiveData() }
    val currentGoalLiveData: LiveData<CurrentGoal>
        get() = _currentGoalLiveData
    private val _savedHomeLiveData: MutableLiveData<ApiState<SavedItemCount>> by lazy { MutableLiveData() }
    val savedItemHomeLiveData: LiveData<ApiState<SavedItemCount>>
        get() = _savedHomeLiveData
    private val _filterRemovedLiveData: MutableLiveData<FilterData> by lazy { MutableLiveData() }
    val filterRemovedLiveData: LiveData<FilterData>
        get() = _filterRemovedLiveData
    private val _filterOptionSelectedLiveData: MutableLiveData<FilterData> by lazy { MutableLiveData() }
    val filterOptionSelectedLiveData: LiveData<FilterData>
        get() = _filterOptionSelectedLiveData
    private val _filterBSLiveData: MutableLiveData<FilterData> by lazy { MutableLiveData() }
    val filterBSLiveData: LiveData<FilterData>
        get() = _filterBSLiveData
    /**
     * Public and mutable, so callers set and observe it directly.
     */
    val questionItem: MutableLiveData<QuestionResult> by lazy { MutableLiveData() }

    private val _privateUserLiveData = MutableLiveData<PrivateUser>()
    val privateUserLiveData: LiveData<PrivateUser>
        get() = _privateUserLiveData

    init {
        fetchPrivateUser()
    }

    fun fetchPrivateUser() {
        // Runs on IO, so the result is delivered with postValue rather than by setting value.
        viewModelScope.launch(Dispatchers.IO) {
            _privateUserLiveData.postValue(commonRepository.getCurrentUserDetails())
        }
    }

    /**
     * A new, non-empty uid is fetched once; a failed fetch leaves the goal unchanged. A null,
     * empty or unchanged uid switches to collecting the stored goal flow instead. For example,
     * with goal "a" current, setGoal("a") collects the flow. That collection keeps running until
     * the returned Job or viewModelScope is cancelled, and null emissions are skipped.
     */
    fun setGoal(goalUid: String?): Job = viewModelScope.launch(Dispatchers.IO) {
        if (!goalUid.isNullOrEmpty() && goalUid != currentGoalLiveData.value?.uid) {
            val response = topologyRepository.fetchTopologyDetail(goalUid)
            if (response is NetworkResponse.Success)
                _currentGoalLiveData.postValue(CurrentGoal.mapTopologyToCurrentGoal(response.body))
        } else {
            commonRepository.getCurrentGoalFlow().collect {
                if (it != null) {
                    _currentGoalLiveData.postValue(it)
                }
            }
        }

    }

    fun fetchCount(shouldShowShimmer: Boolean) {
        // Loading is posted only on request, so a silent refresh keeps showing the previous count
        // until the result arrives.
        if (shouldShowShimmer) _savedHomeLiveData.postValue(ApiState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            // Without a goal the uid is an empty string. A goal posted just before may not be
            // readable yet, because postValue applies asynchronously.
            val res = savedRepository.getSavedHome(currentGoalLiveData.value?.uid ?: "")
            when (res) {
                is NetworkResponse.Success -> {
                    _savedHomeLiveData.postValue(ApiState.Success(res.body))
                }
                else -> {
                    // Every non-success response becomes an Error carrying the response's
                    // errorData.
                    _savedHomeLiveData.postValue(ApiState.Error(res.errorData))
                }
            }
        }
    }

    fun setCurrentFilter(filterData: FilterData) {
        // Assigning value is only allowed on the main thread.
        _filterBSLiveData.value = filterData
    }

    /**
     * The filter sheet reports its choice here on the main thread; the list screens observe these.
     */
    fun removeFilter(filterData: FilterData?) {
        _filterRemovedLiveData.value = filterData
    }

    fun onFilterOptionSelected(filterData: FilterData?) {
        _filterOptionSelectedLiveData.value = filterData
    }

    /**
     * False both when no goal is loaded and when the flag is not true.
     */
    fun isGtpGoal(): Boolean = currentGoalLiveData.value?.isGtpGoal == true

    fun isRecordedGoal(): Boolean = currentGoalLiveData.value?.isRecordedGoal == true

}
