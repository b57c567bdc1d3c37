/*
 * Runs an EMI eligibility check for a bank and amount, and publishes the outcome through two
 * LiveData streams. getDcEmiEligibility picks a phone number and calls EmiRepository. It then
 * posts either the eligibility data with that number or an error state carrying it. A shared
 * boolean flag drops calls made while a check is running. An init coroutine caches the private
 * user, but the check reads the user from the repository again instead.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.repositories.EmiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmiEligibilityViewModel(
    private val userRepository: UserRepository,
    private val emiRepository: EmiRepository
) : ViewModel() {

    companion object {
        /**
         * Sent as the first half of an isProcessing pair; only SHOW_ELIGIBILITY_ERROR_UI carries
         * UiStateData, and it holds the phone number that was checked.
         */
        enum class UiStates {
            LOADING,
            STOP_LOADING,
            SHOW_ELIGIBILITY_ERROR_UI
        }
    }

    /**
     * Set synchronously before the coroutine starts, so a second tap made while a request is in
     * flight returns at once; both result branches clear it.
     */
    private var isEligibilityInProgress: Boolean = false

    private var privateUser: PrivateUser? = null
    var currentPhoneNo: String = ""

    private val _isProcessing = MutableLiveData<Pair<UiStates, UiStateData?>?>(null)
    val isProcessing: LiveData<Pair<UiStates, UiStateData?>?> by lazy { _isProcessing }

    /**
     * Loads on the IO dispatcher, so setPrivateUser runs off the main thread and privateUser stays
     * null until that load finishes.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            setPrivateUser(userRepository.getPrivateUser())
        }
    }

    private val _emiEligibilityOptions = MutableLiveData<EmiEligibilityData?>(null)
    val emiEligibilityOptions: LiveData<EmiEligibilityData?> by lazy { _emiEligibilityOptions }

    fun getPrivateUser(): PrivateUser? {
        return privateUser
    }

    fun setPrivateUser(privateUser: PrivateUser?) {
        this.privateUser = privateUser
    }

    fun resetEmiEligibilityData() {
        _emiEligibilityOptions.postValue(null)
    }

    fun setEmiEligibilityData(data: EmiEligibilityData?) {
        _emiEligibilityOptions.postValue(data)
    }

    fun resetIsProcessing() {
        _isProcessing.postValue(null)
    }

    fun getDcEmiEligibility(bank: String, amount: String, userPhoneNo: String? = null) {
        if (isEligibilityInProgress) return
        isEligibilityInProgress = true
        // Uses value rather than postValue, so the caller must be on the main thread; the observer
        // gets LOADING before the request starts.
        _isProcessing.value = Pair(UiStates.LOADING, null)
        viewModelScope.launch {
            // A null or empty userPhoneNo falls back to the stored user's phone, and to "" when
            // there is no user. For example, passing "" with a stored phone uses the stored phone.
            val phoneNo = if (!userPhoneNo.isNullOrEmpty()) {
                userPhoneNo
            } else {
                userRepository.getPrivateUser()?.phone ?: ""
            }
            currentPhoneNo = phoneNo
            val response = emiRepository.getDcEmiEligibility(
                phoneNo,
                bank,
                amount
            )
            if (response is NetworkResponse.Success) {
                // The posted data keeps the phone number it was fetched for, so the observer can
                // show it with the options.
                _emiEligibilityOptions.postValue(EmiEligibilityData(response.body, phoneNo))
                isEligibilityInProgress = false
                _isProcessing.postValue(Pair(UiStates.STOP_LOADING, null))
            } else {
                _isProcessing.postValue(
                    Pair(
                        UiStates.SHOW_ELIGIBILITY_ERROR_UI,
                        UiStateData(phoneNo)
                    )
                )
                isEligibilityInProgress = false
                return@launch
            }
        }
    }
}
