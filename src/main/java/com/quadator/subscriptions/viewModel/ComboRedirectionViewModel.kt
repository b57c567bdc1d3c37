/*
 * Loads combo bundle details for a subscription, works out the best coupon discount for it, and
 * publishes the result to the UI through LiveData. fetchBundleAddOns drives the flow on the IO
 * dispatcher: it caches the private user, fetches the bundle, and then calls fetchCouponCodeData,
 * which reads that cached user and stores the suggested coupons. maxDiscountPercent and
 * couponCodeResponseData are written before the Success state is posted, so observers reacting to
 * it can read them.
 */
package com.quadator.subscriptions.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.subscriptions.data.remote.subscriptions.Subscription
import com.quadator.subscriptions.data.remote.suggestedCouponCodes.SuggestedCouponCodesResponseData
import com.quadator.subscriptions.repositories.ComboRedirectionRepository
import com.quadator.subscriptions.utils.DurationSelectionUtils
import com.quadator.subscriptions.utils.getMaximumDiscountPercentage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComboRedirectionViewModel(
    private val userRepository: UserRepository,
    private val comboRedirectionRepository: ComboRedirectionRepository
) :
    ViewModel() {

    /**
     * Starts as null so observers can tell that no request has run yet; afterwards it holds
     * Loading, Success or Error.
     */
    private var _comboDetails = MutableLiveData<ApiState<ComboResponse>?>(null)
    val comboDetails: LiveData<ApiState<ComboResponse>?> by lazy { _comboDetails }

    /**
     * Replaced on every successful bundle fetch and left untouched when that fetch fails.
     */
    var maxDiscountPercent = 0

    var couponCodeResponseData: List<SuggestedCouponCodesResponseData>? = null
        private set

    private var privateUser: PrivateUser? = null
        private set


    /**
     * Caches the user as a side effect; fetchCouponCodeData reads that cached user for its extend
     * check, so this must run before it.
     */
    suspend fun fetchPrivateUser(): PrivateUser? {
        return withContext(Dispatchers.IO) { userRepository.getPrivateUser() }.also {
            privateUser = it
        }
    }

    fun fetchBundleAddOns(subscriptionUid: String, selectedComboUid: String, goalUid: String) {
        // This is set synchronously rather than posted, so this method must be called on the main
        // thread, and Loading is visible before the coroutine starts.
        _comboDetails.value = ApiState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            fetchPrivateUser()
            val comboDataResponse = comboRedirectionRepository.fetchBundleAddOns(subscriptionUid, null)
            if (comboDataResponse is NetworkResponse.Success) {
                val subscription = comboDataResponse.body.subscription
                // Falls back to no discount when the combo has no main subscription uid
                var discountPercent = 0
                subscription?.uid?.let {
                    if (it.isNotEmpty()) {
                        discountPercent = fetchCouponCodeData(it, subscription, goalUid)
                    }
                }
                // Assigned before Success is posted, so the value is ready when observers receive
                // the new state.
                maxDiscountPercent = discountPercent
                _comboDetails.postValue(
                    ApiState.Success(
                        ComboResponse(
                            comboDataResponse.body,
                            selectedComboUid,
                            goalUid
                        )
                    )
                )
            } else {
                // Any non-Success response becomes a generic Error with default ErrorData.
                _comboDetails.postValue(ApiState.Error(NetworkResponse.ErrorData()))
            }
        }
    }

    /**
     * Returns 0 when subscription is null or the coupon request fails; on success it also caches
     * the coupon list.
     */
    suspend fun fetchCouponCodeData(
        mainSubUid: String?,
        subscription: Subscription?,
        selectedGoal: String?
    ): Int {
        val apiResponse = comboRedirectionRepository.fetchCouponsCode(
            mainSubUid.orEmpty(), DurationSelectionUtils.isExtend(
                subscription ?: return 0,
                privateUser,
                selectedGoal.orEmpty()
            ), DurationSelectionUtils.isUpgrade(subscription)
        )
        if (apiResponse is NetworkResponse.Success) {
            couponCodeResponseData = apiResponse.body
            return apiResponse.body.getMaximumDiscountPercentage()
        }
        // On failure, couponCodeResponseData keeps any list stored by an earlier call.
        return 0
    }
}
