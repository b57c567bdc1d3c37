/*
 * Holds a compete result and the current goal, exposes the user's scholarship percentage and
 * player stats, and polls the repository for a scholarship code. The UI sends a GetScholarshipCode
 * event, and generateScholarshipCode repeatedly calls getScholarshipCode until it gets a valid
 * code or runs out of retries. Loading, success and timeout states are published through
 * scholarshipState. The goal is loaded asynchronously at init and can also be replaced with
 * setCurrentGoal. The percentage and player lookups return data only after setResultResponseData
 * has been called.
 */
package com.quadator.compete.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.data.models.response.CompeteScholarshipCodeResponse
import com.quadator.compete.data.repository.CompeteFirebaseRepository
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.states.scholarship.CompeteScholarshipEvent
import com.quadator.compete.ui.states.scholarship.CompeteScholarshipStates
import com.quadator.compete.utils.isValid
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompeteScholarshipViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val competeRepository: CompeteRepository,
    private val firebaseRepository: CompeteFirebaseRepository
) : ViewModel() {

    private var currentGoal: CurrentGoal? = null
    private var resultData: CompeteResultResponse? = null
    private var scholarshipPercentage: Int = 0
    /**
     * Filled only by a successful generateScholarshipCode run; until then getReferralCode returns
     * this initial value.
     */
    private var referralCode = ""

    private val _scholarshipState = MutableLiveData<CompeteScholarshipStates>()
    val scholarshipState: LiveData<CompeteScholarshipStates>
        get() = _scholarshipState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            currentGoal = commonRepository.getCurrentGoal()
        }
    }

    fun setCurrentGoal(currentGoal: CurrentGoal?) {
        this.currentGoal = currentGoal
    }

    fun setResultResponseData(data: CompeteResultResponse) {
        resultData = data
        // A result without scholarship data gives a percentage of 0.
        scholarshipPercentage = data.scholarShip?.percentage ?: 0
    }

    fun getResultData(): CompeteResultResponse? = resultData

    fun getReferralCode() = referralCode

    fun processScholarshipEvents(event: CompeteScholarshipEvent) {
        when (event) {
            CompeteScholarshipEvent.GetScholarshipCode -> {
                generateScholarshipCode()
            }
            else -> {}
        }
    }

    fun getCurrentUserResultData(): CompeteResultResponse.CompeteUserStats? {
        // Returns null when no result has been set or the current Firebase user is not among the
        // players.
        return resultData?.players?.firstOrNull { it.uid == getCurrentUserUid() }
    }

    /**
     * The retry check runs after each fetch but before the validity check. Fetches 1 to 4 each
     * fail and bump retryCount to 4, so fetch 5 is discarded and the timeout state is posted. That
     * is at most five requests and about eight seconds of delays.
     */
    fun generateScholarshipCode() {
        var retryCount = 0
        viewModelScope.launch {
            _scholarshipState.postValue(CompeteScholarshipStates.ScholarshipGenerationLoading)
            while (true) {
                val code = getScholarshipCode()
                if (retryCount > 3) {
                    _scholarshipState.postValue(CompeteScholarshipStates.ScholarshipGenerationTimeout)
                    break
                }
                if (code != null && code.isValid()) {
                    referralCode = code
                    _scholarshipState.postValue(CompeteScholarshipStates.ScholarshipGenerationSuccess)
                    break
                }
                retryCount++
                delay(API_DELAY)
            }
        }
    }

    suspend fun getScholarshipCode(): String? {
        val currentCompeteId = currentGoal?.uid ?: ""
        val response = competeRepository.getScholarshipCode(currentCompeteId)
        if (response is NetworkResponse.Success) {
            // Assumes a successful body is a CompeteScholarshipCodeResponse; any other type makes
            // this cast throw.
            val code = response.body as CompeteScholarshipCodeResponse
            if (code.scholarshipCode.isValid()) {
                return code.scholarshipCode
            }
        }
        // A non-success response or an invalid code gives null, which the polling loop treats as a
        // reason to retry.
        return null
    }

    fun getScholarshipPercentage(): Int = scholarshipPercentage

    fun getCurrentUserUid(): String = firebaseRepository.getCurrentUserUID()

    companion object {
        // Milliseconds to wait between scholarship code polling attempts.
        private const val API_DELAY = 2000L
    }
}
