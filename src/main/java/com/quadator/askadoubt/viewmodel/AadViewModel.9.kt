package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadator.askadoubt.helper.DoubtFilter
import com.quadator.askadoubt.helper.NetworkError
import com.quadator.askadoubt.helper.UnDispatcherProvider
import com.quadator.askadoubt.model.LanguageUpdate
import com.quadator.askadoubt.model.doubtSubmit.SubmitDoubtRequest
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtRequest
import com.quadator.askadoubt.model.doubtSubmit.UpdateDoubtResponse
import com.quadator.askadoubt.model.doubtfilter.Language
import com.quadator.askadoubt.model.doubtfilter.MyDoubtFilter
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.model.doubtsolution.SolutionWatch
import com.quadator.askadoubt.repo.AadRepository
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AadViewModel(
    internal val aadRepository: AadRepository,
    private val dispatchers: UnDispatcherProvider
) : BaseViewModel() {

    /**
     * Must be assigned before fetchDoubtLanguages or fetchDoubtSubjects runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goalUid: String

    fun fetchDoubtLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread. If Loading and the result
            // are posted before the main thread handles them, observers may only see the result.
            _doubtLanguagesLiveData.postValue(ApiState.Loading)
            when (val languageResponse =
                aadRepository.fetchMyDoubtsFilters(goalUid, DoubtFilter.LANGUAGE.type)) {
                is NetworkResponse.Success -> {
                    // The cast throws ClassCastException if the body is not a MyDoubtFilter. This
                    // request asks for the language filter, so only languages is read.
                    _doubtLanguagesLiveData.postValue(
                        ApiState.Success((languageResponse.body as MyDoubtFilter).languages)
                    )
                }
                else -> {
                    _doubtLanguagesLiveData.postValue(ApiState.Error(languageResponse.getErrorData()))
                }
            }
        }
    }

    fun updateLanguage(updateData: LanguageUpdate) {
        viewModelScope.launch(Dispatchers.IO) {
            _languageUpdateLiveData.postValue(ApiState.Loading)
            when (val userProgressResponse = aadRepository.updateLanguage(updateData)) {
                is NetworkResponse.Success -> {
                    // Success carries only true; the response body is not used.
                    _languageUpdateLiveData.postValue(ApiState.Success(true))
                }
                else -> {
                    _languageUpdateLiveData.postValue(ApiState.Error(userProgressResponse.getErrorData()))
                }
            }
        }
    }

    /**
     * The goalUid parameter shadows the property and is sent as the request uid. The result goes
     * to _doubtSubjectUpdateLiveData, not _doubtUpdateLiveData.
     */
    fun updateTopology(
        topologyUid: String,
        collectionUID: String?,
        goalUid: String
    ) = this.updateDoubt(
        UpdateDoubtRequest(
            topologyUid = topologyUid, sessionUid = collectionUID ?: "",
            uid = goalUid
        ), _doubtSubjectUpdateLiveData
    )

    fun fetchDoubtSubjects() {
        viewModelScope.launch(Dispatchers.IO) {
            _doubtSubjectsLiveData.postValue(ApiState.Loading)
            when (val topologyListResponse =
                aadRepository.fetchMyDoubtsFilters(goalUid, DoubtFilter.SUBJECT.type)) {
                is NetworkResponse.Success -> {
                    // Same filter request as fetchDoubtLanguages but for the subject type, so only
                    // topologies is read.
                    _doubtSubjectsLiveData.postValue(
                        ApiState.Success((topologyListResponse.body as MyDoubtFilter).topologies)
                    )
                }
                else -> {
                    _doubtSubjectsLiveData.postValue(ApiState.Error(topologyListResponse.getErrorData()))
                }
            }
        }
    }

    fun getDoubtSolutionLanguages(): List<Language>? {
        // Returns null unless the combined state is Success; the second item of the pair holds the
        // languages.
        return (_doubtSubjectsAndLanguagesLiveData.value as? ApiState.Success)?.data?.second
    }

    fun updateIsWatchFlag(solution: DoubtSolution?, solutionWatch: SolutionWatch) {
        // Posts no Loading state, and uses the injected dispatcher instead of Dispatchers.IO.
        viewModelScope.launch(dispatchers.io()) {
            when (aadRepository.updateWatchFlag(solutionWatch)) {
                is NetworkResponse.Success -> {
                    this@AadViewModel.setWatched(true)
                    // Only the first solution with the matching uid is marked. A null solution
                    // leaves just the view model flag set.
                    solution?.solutions?.firstOrNull { it.uid == solutionWatch.solutionUid }
                        ?.setWatched(true)
                }

                else -> {
                    this@AadViewModel.setWatched(false)
                }
            }
        }
    }

    fun submitDoubt(submitDoubtRequest: SubmitDoubtRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            _doubtSubmitLiveData.postValue(ApiState.Loading)
            when (val submitDoubtResponse =
                aadRepository.submitDoubt(submitDoubtRequest)) {
                is NetworkResponse.Success -> {
                    _doubtSubmitLiveData.postValue(ApiState.Success(submitDoubtResponse.body))

                }

                is NetworkResponse.ServerError -> {
                    // A too-many-requests reply keeps the server's message and count so the UI can
                    // show them; a missing count becomes 0.
                    val errorData = if (submitDoubtResponse.code == NetworkError.TOO_MANY_REQUESTS.code) {
                        NetworkResponse.ErrorData(
                            submitDoubtResponse.body?.message.toString(),
                            code = submitDoubtResponse.code.toString(),
                            count = submitDoubtResponse.body?.count ?: 0
                        )
                    } else {
                        submitDoubtResponse.getErrorData()
                    }

                    _doubtSubmitLiveData.postValue(
                        ApiState.Error(errorData)
                    )
                }

                else -> {
                    _doubtSubmitLiveData.postValue(
                        ApiState.Error(submitDoubtResponse.getErrorData())
                    )
                }
            }
        }
    }

    fun updateDoubt(
        updateDoubtRequest: UpdateDoubtRequest,
        data: MutableLiveData<ApiState<UpdateDoubtResponse?>>? = null
    ) {
        // Results go to the caller's LiveData when one is given, otherwise to
        // _doubtUpdateLiveData.
        var _data: MutableLiveData<ApiState<UpdateDoubtResponse?>> =
            _doubtUpdateLiveData
        if (data != null) {
            _data = data
        }
        viewModelScope.launch(Dispatchers.IO) {
            _data.postValue(ApiState.Loading)
            when (val updateDoubtResponse = aadRepository.updateDoubt(updateDoubtRequest)) {
                is NetworkResponse.Success -> {
                    _data.postValue(ApiState.Success(updateDoubtResponse.body))
                }
                else -> {
                    _data.postValue(ApiState.Error(updateDoubtResponse.getErrorData()))
                }
            }
        }
    }
}
