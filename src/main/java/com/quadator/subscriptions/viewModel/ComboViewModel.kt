/*
 * Loads the private user on the IO dispatcher as soon as the view model is created, and keeps the
 * applied referral response in LiveData for observers. When a referral is applied, it picks the
 * matching subscription and sends one checkout analytics event with its type, duration and prices.
 * The cached user is read by that event, so it may still be null if the initial fetch has not
 * finished.
 */
package com.quadator.subscriptions.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents
import com.quadator.subscriptions.data.remote.comboData.ComboData
import com.quadator.subscriptions.utils.DurationSelectionUtils
import com.quadator.subscriptions.utils.ReferralUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComboViewModel(
    private val userRepository: UserRepository,
    private val subscriptionFlowEvents: SubscriptionFlowEvents,
) : ViewModel() {

    var privateUser: PrivateUser? = null
        private set

    init {
        viewModelScope.launch {
            fetchPrivateUser()
        }
    }

    suspend fun fetchPrivateUser(): PrivateUser? {
        // The repository call runs off the main thread, and its result is cached so later
        // analytics events can include the user.
        privateUser = withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }
        return privateUser
    }

    var isComboEverRemoved = false

    /**
     * Starts as null and returns to null through clearReferralData.
     */
    private val _appliedReferralData = MutableLiveData<ComboReferralResponse?>(null)
    val appliedReferralData: LiveData<ComboReferralResponse?> get() = _appliedReferralData

    fun clearReferralData() {
        _appliedReferralData.value = null
    }

    var maxDiscountPercent = 0
    var appliedReferralCode: String? = null
    var comboDataWithoutReferral: ComboData? = null

    fun applyReferral(
        data: ComboReferralResponse,
        courseId: String?,
        slug: String?,
    ) {
        // LiveData.value may only be set on the main thread, so applyReferral must be called from
        // there.
        _appliedReferralData.value = data
        // An empty or missing add-on uid selects the base subscription. Otherwise the first bundle
        // add-on with that uid is used, and if none matches the event fields become null.
        val selectedSubscription = if (data.selectedAddOnSubscriptionUid.isNullOrEmpty()) {
            data.data.subscription
        } else {
            data.data.bundleAddOns?.firstOrNull {
                it.subscription?.uid == data.selectedAddOnSubscriptionUid
            }?.subscription
        }
        subscriptionFlowEvents.sendCheckoutReferralCodeAppliedEvent(
            courseId,
            slug,
            selectedSubscription?.type,
            data.referralCode,
            privateUser,
            ReferralUtils.getSubPrice(selectedSubscription?.taxBreakdown),
            selectedSubscription?.duration,
            DurationSelectionUtils.getPriceFromString(selectedSubscription?.price).toString(),
        )
    }

}
