/*
 * Holds the state of a loan request screen: typed phone and pin code input with their errors, the
 * chosen applicant, and the result of submitting a request. The screen writes input and errors
 * into one UserInputState, picks an applicant from a two-item list, then calls createLoanRequest.
 * That call switches isProcessing to LOADING and back, and publishes a SuccessResponseV2 when the
 * response succeeds. The private user is fetched once at construction, and clearLoanRequestData
 * resets the published result to null.
 */
package com.quadator.loans.viewModel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.loans.R
import com.quadator.loans.composableUi.PhoneInputState
import com.quadator.loans.composableUi.PinCodeInputState
import com.quadator.loans.composableUi.pages.InputError
import com.quadator.loans.composableUi.pages.UserInput
import com.quadator.loans.composableUi.pages.UserInputState
import com.quadator.loans.data.remote.LoanRequestPost
import com.quadator.loans.repositories.LoansRepository

import kotlinx.coroutines.launch

class LoansViewModel(
    private val userRepository: UserRepository,
    private val loansRepository: LoansRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Blocks overlapping submissions: it is set before the coroutine starts and cleared when it
     * ends, so a second call while one is pending returns at once.
     */
    private var isLoanRequestInProgress = false

    /**
     * Filled asynchronously by init, so it stays null until getPrivateUser returns.
     */
    var privateUser: PrivateUser? = null

    /**
     * Built on first access from string resources, with two entries whose order the default
     * applicant relies on.
     */
    val loanApplicants: List<SelectionItem.Small> by lazy {
        val context: Context = getApplication()
        listOf(
            SelectionItem.Small(
                context.getString(R.string.one_selection),
                context.getString(R.string.myself_selection)
            ), SelectionItem.Small(
                context.getString(R.string.two_selection),
                context.getString(R.string.parent_selection)
            )
        )
    }
    /**
     * Reading loanApplicants here forces the lazy list during construction, so the default is the
     * first entry.
     */
    var applicant: SelectionItem.Small = loanApplicants[0]

    private val _isProcessing = MutableLiveData<UiStates?>(null)
    val isProcessing: LiveData<UiStates?>
        get() = _isProcessing

    private val _loanRequestData = MutableLiveData<SuccessResponseV2?>(null)
    val loanRequestData: LiveData<SuccessResponseV2?>
        get() = _loanRequestData

    private val _selectionItem = MutableLiveData<SelectionItem.Small?>(null)
    val selectionItem: LiveData<SelectionItem.Small?>
        get() = _selectionItem

    /**
     * Updates the plain field at once, but postValue delivers the LiveData value to observers
     * later and works from any thread.
     */
    fun setSelectionItem(selectionItem: SelectionItem.Small) {
        applicant = selectionItem
        _selectionItem.postValue(selectionItem)
    }

    private val _userInputState = MutableLiveData(UserInputState())
    val userInputState: LiveData<UserInputState>
        get() = _userInputState

    /**
     * Stores the typed text of the phone or pin code field; typing clears that field's error.
     * Uses setValue, so it must be called on the main thread.
     */
    fun updateUserInputs(userInput: UserInput) {
        val current = _userInputState.value ?: UserInputState()
        _userInputState.value = when (userInput) {
            is UserInput.UserPhoneNoInput -> current.copy(phoneNoState = PhoneInputState(userInput.input))
            is UserInput.UserPinCodeInput -> current.copy(pinCodeState = PinCodeInputState(userInput.input))
        }
    }

    /**
     * Replaces only the phone field's error, keeping its typed text and the pin code state
     * unchanged.
     */
    fun setupPhoneNoError(error: String) {
        val current = _userInputState.value ?: UserInputState()
        _userInputState.value =
            current.copy(phoneNoState = current.phoneNoState.copy(errorState = InputError(error)))
    }

    fun setPinCodeError(error: String) {
        val current = _userInputState.value ?: UserInputState()
        _userInputState.value =
            current.copy(pinCodeState = current.pinCodeState.copy(errorState = InputError(error)))
    }

    fun clearLoanRequestData() {
        _loanRequestData.postValue(null)
    }

    init {
        viewModelScope.launch {
            privateUser = userRepository.getPrivateUser()
        }
    }

    /**
     * The Int applicant parameter shadows the applicant property and is what goes into
     * LoanRequestPost.
     */
    fun createLoanRequest(
        subscriptionUid: String?, contactNumber: String, pinCode: String, applicant: Int
    ) {
        if (isLoanRequestInProgress) return
        isLoanRequestInProgress = true
        // Uses setValue, so this must run on the main thread; the coroutine later uses postValue
        // instead.
        _isProcessing.value = UiStates.LOADING
        viewModelScope.launch {
            val post = LoanRequestPost(
                applicant, "", contactNumber, false, subscriptionUid, pinCode
            )
            val response = loansRepository.createLoanRequest(post)
            // A non-success response publishes nothing to loanRequestData; only the loading state
            // ends.
            if (response is NetworkResponse.Success) {
                val body = response.body
                _loanRequestData.postValue(SuccessResponseV2(body.message, body.successCode ?: ""))
            }
            // Runs after both success and non-success responses, so observers see the loader stop
            // either way.
            _isProcessing.postValue(UiStates.STOP_LOADING)
            isLoanRequestInProgress = false
        }
    }

    companion object {
        enum class UiStates {
            LOADING, STOP_LOADING
        }
    }
}
