/*
 * Loads a free session's details and a goal's subscription benefits and publishes the results
 * through LiveData fields for observers. Each fetch launches a coroutine in viewModelScope on
 * Dispatchers.IO, so it is cancelled when the view model is cleared. Results are posted with
 * postValue because the work runs off the main thread.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.cmsiconicmodel.LMPFreeSessionBenefits
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.response.LmpFreeSessionResponse
import com.quadator.unacademyhome.lmp.freesessionbooking.repo.LMPFreeSessionRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LMPFreeSessionViewModel @Inject constructor(private val lmpFreeSessionRepository: LMPFreeSessionRepository) : ViewModel() {

    @Inject
    lateinit var commonRepository: CommonRepository
    var sessionUid: String? = null

    val freeSessionDetailsLiveData = MutableLiveData<LmpFreeSessionResponse?>()
    val freeSessionDetailsErrorLiveData = MutableLiveData<NetworkResponse.ErrorData?>()
    val iconicValuesLiveData = MutableLiveData<LMPFreeSessionBenefits?>()

    fun fetchFreeSessionDetails(sessionUid: String) {
        viewModelScope.launch(Dispatchers.IO) {

            val response = lmpFreeSessionRepository.fetchLmpFreeSessionResponse(sessionUid)

            if (response is NetworkResponse.Success) {
                // Only the first element of a successful body is published. An empty list posts
                // null, so observers get null rather than an error.
                freeSessionDetailsLiveData.postValue(response.body.firstOrNull())
            } else {
                // Any non-Success response sends its errorData here, and
                // freeSessionDetailsLiveData keeps its previous value.
                freeSessionDetailsErrorLiveData.postValue(response.errorData)
            }

        }
    }

    fun fetchIconicSubscriptionBenefitsAndValues(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = lmpFreeSessionRepository.fetchIconicValueAndBenefits(goalUid)
            // Failures are dropped and no error is posted, so iconicValuesLiveData keeps its last
            // value, which is null until a success.
            if (response is NetworkResponse.Success) {
                iconicValuesLiveData.postValue(response.body)
            }
        }
    }
}
