/*
 * Loads practice data for a user and goal from the educator profile repository and publishes a
 * loading, success or error state through LiveData. Callers set userName and goalUid before
 * calling fetchPracticeData. The request also sends the held limit and offset, which getLimit and
 * getOffset return. When the view model is created, it starts loading the private user in its own
 * coroutine.
 */
package com.quadator.educatorprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.educatorprofile.api.models.PracticeTabResponse
import com.quadator.educatorprofile.repo.EducatorProfileRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PracticeFragmentTabViewModel(
    private val repository: EducatorProfileRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    private val _practiceTabLiveData = MutableLiveData<ApiState<PracticeTabResponse>>()
    val practiceTabLiveData: LiveData<ApiState<PracticeTabResponse>> = _practiceTabLiveData
    var goalUid = ""
    var userName = ""
    var privateUser: PrivateUser? = null
    /**
     * Nothing in this class changes offset or limit, so every fetch asks the repository for 6
     * items starting at offset 0.
     */
    private var offset = 0
    private var limit = 6

    init {
        viewModelScope.launch {
            // This runs asynchronously, so privateUser stays null until the repository returns.
            privateUser = userRepository.getPrivateUser()
        }
    }
    fun fetchPracticeData() = viewModelScope.launch(Dispatchers.IO) {
        // postValue is needed because this coroutine runs on the IO dispatcher, not the main
        // thread. Loading is posted before the request starts.
        _practiceTabLiveData.postValue(ApiState.Loading)
        if (userName != null && goalUid != null) {
            when (val response = repository.fetchPracticeData(userName, goalUid, limit, offset)) {
                is NetworkResponse.Success -> {
                    _practiceTabLiveData.postValue(ApiState.Success(response.body))
                }
                else -> {
                    // Every non-Success response becomes an Error state carrying that response's
                    // errorData.
                    _practiceTabLiveData.postValue(ApiState.Error(response.errorData))
                }
            }
        }
    }

    fun getOffset(): Int {
        return offset
    }

    fun getLimit(): Int {
        return limit
    }
}
