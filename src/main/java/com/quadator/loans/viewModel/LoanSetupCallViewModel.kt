/*
 * Loads the static content for the loan screens and exposes it as two lists of Epoxy data plus a
 * loading state. getLoanStaticData sets LOADING, then fetches from the loans repository in
 * viewModelScope. On success it turns the same response body into a landing list and a success
 * list before posting STOP_LOADING; any other response posts ERROR. The current user is fetched
 * separately when the view model is created.
 */
package com.quadator.loans.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.loans.data.local.LoanLandingEpoxyData
import com.quadator.loans.data.local.LoanSuccessEpoxyData
import com.quadator.loans.repositories.LoansRepository
import com.quadator.loans.utils.LoansUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoanSetupCallViewModel(
    private val userRepository: UserRepository,
    private val loansRepository: LoansRepository
) : ViewModel() {

    companion object {
        enum class UiStates {
            LOADING, STOP_LOADING, ERROR
        }
    }

    /**
     * Starts as null, meaning no state; clearUiProcessing resets it to null once an observer has
     * handled a state.
     */
    private val _isProcessing = MutableLiveData<UiStates>(null)

    /**
     * Read-only view of the same LiveData object, not a copy.
     */
    val isProcessing: LiveData<UiStates> by lazy { _isProcessing }

    private val _epoxyData = MutableLiveData<List<LoanLandingEpoxyData>>(null)

    val epoxyData: LiveData<List<LoanLandingEpoxyData>> by lazy { _epoxyData }

    private val _successEpoxyData = MutableLiveData<List<LoanSuccessEpoxyData>>()

    val successEpoxyData: LiveData<List<LoanSuccessEpoxyData>> by lazy { _successEpoxyData }

    fun clearUiProcessing() {
        _isProcessing.postValue(null)
    }

    /**
     * The same list that is posted to successEpoxyData, kept for direct reads; it stays null until
     * a successful load.
     */
    var successData: List<LoanSuccessEpoxyData>? = null

    var privateUser: PrivateUser?

    init {
        privateUser = null
        // Runs on the IO dispatcher, so privateUser stays null until the fetch finishes and a read
        // right after construction can see null.
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
        }
    }

    fun getLoanStaticData() {
        // Uses setValue rather than postValue, so the call must happen on the main thread and
        // observers get LOADING at once.
        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            val loanAvailableData = loansRepository.getLoanStaticData()
            if (loanAvailableData is NetworkResponse.Success) {
                val data = loanAvailableData.body
                val epoxyData = LoansUtils.getLoansLandingControllerData(data = data)
                successData = LoansUtils.getLoansSuccessControllerData(data = data)
                _epoxyData.postValue(epoxyData)
                _successEpoxyData.postValue(successData)
                _isProcessing.postValue(UiStates.STOP_LOADING)
            } else {
                _isProcessing.postValue(UiStates.ERROR)
            }
        }
    }
}
