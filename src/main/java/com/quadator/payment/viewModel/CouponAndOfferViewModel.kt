/*
 * Backs a coupon and referral screen: it loads the private user and follows the current goal,
 * applies referral codes to fetch purchase details, and loads coupons, publishing each result
 * through LiveData. The init coroutine reads the user first and then collects the goal flow, so
 * the offline-centre check always gets the user that was loaded. Work runs on Dispatchers.IO,
 * which is why every update uses postValue rather than setValue. A referral request and a coupon
 * request can be in flight at the same time. They share no flag, so each reports through its own
 * LiveData.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.payment.data.remote.coupons.CouponsResponseData
import com.quadator.payment.data.remote.purchaseDetails.PurchaseDetails
import com.quadator.payment.repositories.PaymentsRepository
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponAndOfferViewModel(
    private val user: UserRepository,
    private val paymentsRepository: PaymentsRepository,
    private val commonRepository: CommonRepository,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
) : ViewModel() {
    /**
     * Stops applyReferral from starting a second request: it is set before the coroutine launches
     * and cleared once the response has been handled.
     */
    private var isReferralInProgress = false
    private val _purchaseDetails: MutableLiveData<PurchaseDetails?> = MutableLiveData()
    val purchaseDetails: LiveData<PurchaseDetails?> by lazy {
        _purchaseDetails
    }
    private var _couponLiveData = MutableLiveData<List<CouponsResponseData>?>()
    val couponLiveData: LiveData<List<CouponsResponseData>?> by lazy {
        _couponLiveData
    }
    private val isLoadingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Holds the same goal that currentGoalLiveData posts. It is assigned first, so a reader can
     * have the new goal before observers are told about it.
     */
    var currentGoal: CurrentGoal? = null
    val currentGoalLiveData = MutableLiveData<CurrentGoal?>(null)
    /**
     * Stays false until the goal flow emits for the first time. Only the init collector changes
     * it.
     */
    var isOfflineCentreLearner: Boolean = false
        private set

    var privateUser: PrivateUser? = null
    private val _errorMessage: MutableLiveData<String> = MutableLiveData()
    val errorMessage: LiveData<String> by lazy {
        _errorMessage
    }
    private val _sendReferralFailed: MutableLiveData<Pair<String, Boolean>?> = MutableLiveData()
    val sendReferralFailed: LiveData<Pair<String, Boolean>?> by lazy {
        _sendReferralFailed
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // This runs once, before collection starts, so every goal emission is checked against
            // this one user object and not a fresh read.
            privateUser = user.getPrivateUser()
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
                // Recomputed on every goal change, before the goal is posted, so its observers read
                // the flag for this goal. collect keeps running until the flow ends or
                // viewModelScope is cancelled.
                isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser, it?.uid)
                currentGoalLiveData.postValue(currentGoal)
            }
        }
    }

    val isLoading: MutableLiveData<Boolean>
        get() = isLoadingLiveData

    fun setReferralInProgress(isReferralInProgress: Boolean) {
        this.isReferralInProgress = isReferralInProgress
    }

    /**
     * Null is the cleared state of this signal, so observers should ignore a null pair.
     */
    fun resetSendReferralFailed() {
        _sendReferralFailed.postValue(null)
    }

    fun clearPurchaseDetails() {
        _purchaseDetails.postValue(null)
    }

    /**
     * The empty string is the cleared state here, not null, because this LiveData's type is
     * String.
     */
    fun clearErrorMessage() {
        _errorMessage.postValue("")
    }

    fun applyReferral(subscriptionUid: String, referralCode: String, defaultErrorString: String) {
        // A call made while one is pending returns at once. Its referral code is dropped, not
        // queued.
        if (isReferralInProgress) return

        isReferralInProgress = true
        viewModelScope.launch(Dispatchers.IO) {
            // On success only the purchase details are posted. On a ServerError the message comes
            // from the server body, or from defaultErrorString when it is missing. Any other
            // response uses defaultErrorString. Both failure paths post (referralCode, true)
            // before the message.
            when (val response = paymentsRepository.fetchPurchaseDetails(subscriptionUid, referralCode)) {
                is NetworkResponse.Success -> {
                    _purchaseDetails.postValue(response.body)
                }

                is NetworkResponse.ServerError -> {
                    val errorMessage = response.body?.message ?: defaultErrorString
                    _sendReferralFailed.postValue(Pair(referralCode, true))
                    _errorMessage.postValue(errorMessage)
                }

                else -> {
                    _sendReferralFailed.postValue(Pair(referralCode, true))
                    _errorMessage.postValue(defaultErrorString)
                }
            }
            // Runs after every branch that returns normally, so the next applyReferral call is
            // accepted.
            setReferralInProgress(false)
        }
    }

    fun fetchCouponsCode(subscriptionUid: String, isExtend: Boolean, isUpgrade: Boolean) {
        // Posted before the coroutine starts, so loading shows for the whole request.
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = paymentsRepository.fetchCouponsCode(subscriptionUid, isExtend, isUpgrade)) {
                is NetworkResponse.Success -> {
                    _couponLiveData.postValue(response.body)
                }

                else -> {
                    // no op
                }
            }
            // Cleared whatever the outcome. A failure leaves the previous coupon list in place and
            // posts no error.
            isLoading.postValue(false)
        }
    }
}
