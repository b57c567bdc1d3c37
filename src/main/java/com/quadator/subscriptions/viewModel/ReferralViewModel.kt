/*
 * Runs referral-code and coupon requests on the IO dispatcher and exposes each result as LiveData
 * holding an ApiState. Every public request method sets Loading synchronously on the calling
 * thread, then posts Success or Error from the coroutine. The two referral methods share one
 * in-progress flag, so only one of them runs at a time. The coupon fetch has no such guard.
 */
package com.quadator.subscriptions.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.data.local.SubscriptionType
import com.quadator.subscriptions.data.remote.subscriptions.ReferralData
import com.quadator.subscriptions.data.remote.subscriptions.Subscription
import com.quadator.subscriptions.data.remote.suggestedCouponCodes.SuggestedCouponCodesResponseData
import com.quadator.subscriptions.repositories.SubscriptionReferralRepository
import com.quadator.subscriptions.utils.ComboSelectionUtils
import com.quadator.subscriptions.utils.ReferralUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferralViewModel(
    private val userRepository: UserRepository,
    private val subscriptionReferralRepository: SubscriptionReferralRepository
) : ViewModel() {

    /**
     * Rebuilt only when validateReferralAll succeeds, and assigned before referralData receives
     * Success, so an observer reacting to that Success finds it already set. Errors and
     * clearReferralData leave the previous value in place.
     */
    var epoxyData: ReferralResponse? = null
    /**
     * Shared guard for fetchBundleAddOns and validateReferralAll: while either is running, a call
     * to either returns at once without touching any LiveData. Each coroutine path resets it when
     * it finishes.
     */
    var isReferralApplicationInProgress = false
    private var _couponLiveData = MutableLiveData<ApiState<List<SuggestedCouponCodesResponseData?>?>>()
    val couponLiveData: LiveData<ApiState<List<SuggestedCouponCodesResponseData?>?>> by lazy { _couponLiveData }

    /**
     * A null value means idle, with no request shown. clearReferralData returns the LiveData to
     * this state.
     */
    private val _referralDetails = MutableLiveData<ApiState<List<ReferralData?>?>>(null)
    val referralData: LiveData<ApiState<List<ReferralData?>?>> by lazy { _referralDetails }
    private var _comboReferralDetails = MutableLiveData<ApiState<ComboReferralResponse?>>(null)
    val comboReferralDetails: LiveData<ApiState<ComboReferralResponse?>> by lazy { _comboReferralDetails }

    fun clearReferralData() {
        // postValue delivers asynchronously on the main thread, so observers see null some time
        // after this call returns.
        _referralDetails.postValue(null)
    }

    fun clearComboReferralData() {
        _comboReferralDetails.postValue(null)
    }

    fun fetchBundleAddOns(
        subscriptionUid: String,
        referralCode: String,
        defaultErrorString: String,
        selectedComboUid: String?
    ) {
        if (isReferralApplicationInProgress) return
        isReferralApplicationInProgress = true
        // Assigning value directly requires the caller to be on the main thread; Loading is
        // visible before the request starts.
        _comboReferralDetails.value = ApiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val response = subscriptionReferralRepository.fetchBundleAddOns(subscriptionUid, referralCode)
            if (response is NetworkResponse.Success) {
                // A Success whose body fails this check falls through to the same Error as a
                // failed request.
                if (ComboSelectionUtils.isReferralApplicableOnAnyCombo(response.body)) {
                    _comboReferralDetails.postValue(
                        ApiState.Success(
                            ComboReferralResponse(
                                referralCode, response.body,
                                selectedComboUid
                            )
                        )
                    )
                    // Needed here because return@launch skips the reset at the end of the
                    // coroutine.
                    isReferralApplicationInProgress = false
                    return@launch
                }
            }
            // Reports only the caller's defaultErrorString; any server error detail is dropped.
            _comboReferralDetails.postValue(ApiState.Error(NetworkResponse.ErrorData(defaultErrorString)))
            isReferralApplicationInProgress = false
        }
    }

    fun validateReferralAll(
        referral: String,
        goalUid: String,
        iconic: Boolean,
        defaultErrorString: String,
        subscriptionType: SubscriptionType,
        nonReferralSubscriptionData: MutableList<Subscription>,
        isRecommendedReferralExperiment: Boolean
    ) {
        if (isReferralApplicationInProgress) return
        isReferralApplicationInProgress = true
        _referralDetails.value = ApiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val response = subscriptionReferralRepository.validateReferralAll(referral, goalUid, iconic)
            if (response is NetworkResponse.Success) {
                epoxyData = ReferralResponse(
                    ReferralUtils.getEpoxyData(
                        response.body,
                        subscriptionType,
                        nonReferralSubscriptionData,
                        isRecommendedReferralExperiment
                    ), referral
                )
                _referralDetails.postValue(ApiState.Success(response.body))
            } else {
                // As with bundle add-ons, the server's error detail is replaced by
                // defaultErrorString.
                _referralDetails.postValue(ApiState.Error(NetworkResponse.ErrorData(defaultErrorString)))
            }
            isReferralApplicationInProgress = false
        }
    }

    fun fetchCouponsCode(subscriptionUid: String, isUpgrade: Boolean, goalUid: String) {
        // Every call launches its own coroutine, so repeated calls can run requests that overlap.
        _couponLiveData.value = ApiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            // A null user makes isActiveNonUpgrade false. For example, an active user with
            // isUpgrade false sends (true, false), and with isUpgrade true sends (false, true).
            val user = userRepository.getPrivateUser()
            // True only when the user already has an active subscription for the goal and this is not an upgrade
            val isActiveNonUpgrade = user?.isSubscriptionActive(goalUid) == true && !isUpgrade
            val response = subscriptionReferralRepository.fetchCouponsCode(
                subscriptionUid,
                isActiveNonUpgrade,
                isUpgrade
            )
            if (response is NetworkResponse.Success) {
                _couponLiveData.postValue(ApiState.Success(response.body))
            } else {
                // Unlike the referral calls, this forwards the response's own errorData instead of
                // a default message.
                _couponLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }
}
