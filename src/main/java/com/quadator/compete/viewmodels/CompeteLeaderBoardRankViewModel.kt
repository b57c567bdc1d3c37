/*
 * Backs a leaderboard rank screen. On creation it loads the signed-in user in the background. It
 * offers a paged leaderboard stream whose paging source also reports the viewer's own entry into
 * myRankLiveData. It also holds the fetched filter options with the chosen state and exam, and
 * loads goal details. fetchFilter must have succeeded before updateCompeteLeaderBoardData can
 * change the selection, because that method only rewrites the filter data already stored.
 */
package com.quadator.compete.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.quadator.compete.api.data.models.CompeteLeaderBoardData
import com.quadator.compete.api.data.models.responses.CompeteLeaderBoardResponse
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.paging.source.CompeteLeaderBoardRankPagingSource
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.epoxy.utils.defaultPagingConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CompeteLeaderBoardRankViewModel @Inject constructor(
    private val competeRepository: CompeteRepository,
    private val userRepository: UserRepository,
    private val topologyRepository: TopologyRepository,
) : ViewModel() {
    /**
     * Stays null until the init coroutine finishes, so reads made right after construction can see
     * null.
     */
    var privateUser: PrivateUser? = null
        private set

    val goalLiveData = MutableLiveData<CurrentGoal?>()

    private val filterData = MutableLiveData<CompeteLeaderBoardData?>()
    val _filterData: LiveData<CompeteLeaderBoardData?> = filterData

    private val _myRankLiveData = MutableLiveData<CompeteLeaderBoardResponse.CompeteLeaderBoardItem?>()
    val myRankLiveData: LiveData<CompeteLeaderBoardResponse.CompeteLeaderBoardItem?> = _myRankLiveData

    init {
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
        }
    }

    /**
     * Each call builds a new Pager, and its factory creates a fresh paging source on every refresh
     * with the same goal and filters; cachedIn keeps loaded pages while viewModelScope lives.
     */
    fun getLeaderBoardList(
        goalUid: String,
        selectedStateCode: String?,
        selectedExamPrefId: Int?,
        onEmptyList: () -> Unit
    ) =
        Pager(
            config = defaultPagingConfig,
            initialKey = 0,
            pagingSourceFactory = {
                CompeteLeaderBoardRankPagingSource(
                    competeRepository,
                    goalUid,
                    selectedStateCode,
                    selectedExamPrefId,
                    onEmptyList
                ) {
                    // postValue is used because the paging source may call back off the main
                    // thread.
                    _myRankLiveData.postValue(it)
                }
            }
        ).liveData.cachedIn(viewModelScope)

    fun fetchFilter(goalUid: String, selectedStateCode: String?, selectedExamPrefId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = competeRepository.fetchLeaderBoardFilters(goalUid)
            // A state code or exam id missing from the returned lists gives a null selection, and
            // any non-success response clears the filter data to null.
            if (response is NetworkResponse.Success) {
                val body = response.body
                val selectedState = body.filters?.states?.find { it.code == selectedStateCode }
                val selectedExam = body.filters?.exams?.find { it.id == selectedExamPrefId }
                filterData.postValue(
                    CompeteLeaderBoardData(
                        filterResponse = body,
                        selectedState = selectedState,
                        selectedExamPref = selectedExam
                    )
                )
            } else filterData.postValue(null)
        }
    }

    /**
     * A null argument keeps the current choice, "All" clears the state, and -100 clears the exam.
     * For example, with state MH and exam 5 selected, calling with ("All", null) gives code null
     * and prefId 5, so the state is cleared and the exam is kept.
     */
    fun updateCompeteLeaderBoardData(selectedStateCode: String? = null, selectedExamPrefId: Int? = null) {
        // If no filter has been fetched yet this is null, and the copy below posts null.
        val existingFilter = filterData.value
        var code = selectedStateCode
        var prefId: Int? = selectedExamPrefId
        if (selectedStateCode == "All") {
            code = null
        } else if (selectedStateCode == null) {
            code = existingFilter?.selectedState?.code
        }
        // -100 clears the exam selection
        if (prefId == -100) {
            prefId = null
        } else if (prefId == null) {
            prefId = existingFilter?.selectedExamPref?.id
        }
        // Selections are looked up only in the stored filter response, so an id not present there
        // ends up unselected.
        viewModelScope.launch {
            val selectedState = existingFilter?.filterResponse?.filters?.states?.find { it.code == code }
            val selectedExam = existingFilter?.filterResponse?.filters?.exams?.find { it.id == prefId }
            filterData.postValue(
                existingFilter?.copy(
                    selectedState = selectedState,
                    selectedExamPref = selectedExam
                )
            )
        }
    }

    fun fetchGoalData(goalUid: String?) {
        // A null or empty goal id does nothing, and a failed fetch leaves goalLiveData unchanged.
        if (goalUid.isNullOrEmpty().not()) {
            viewModelScope.launch(Dispatchers.IO) {
                val response = topologyRepository.fetchTopologyDetail(goalUid!!)
                if (response is NetworkResponse.Success) {
                    val examNode = response.body
                    goalLiveData.postValue(CurrentGoal.mapTopologyToCurrentGoal(examNode))
                }
            }
        }
    }
}
