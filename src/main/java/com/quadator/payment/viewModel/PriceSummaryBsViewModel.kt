/*
 * Sends analytics events for when the checkout price summary is shown and when it is closed, each
 * from a coroutine on viewModelScope. The viewed event loads the private user from the repository
 * once and caches it in privateUser. The closed event only reads that cache, so if it runs before
 * the viewed event's load has finished it sends whatever privateUser holds then, possibly null.
 * Both events pass isEmi as false and ask the offline centre API whether the user counts as an
 * offline centre learner for the goal uid.
 */
package com.quadator.payment.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.payment.analytics.PaymentEvents
import com.quadator.payment.api.data.local.EventSpecificData
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class PriceSummaryBsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val paymentEvents: PaymentEvents,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {

    /**
     * Cache filled by sendCheckoutSummaryViewedEvent; it is public and mutable, so a caller that
     * sets it first skips the repository call.
     */
    var privateUser: PrivateUser? = null

    fun sendCheckoutSummaryViewedEvent(data: EventSpecificData?) {
        viewModelScope.launch {
            // Fetches only when nothing is cached, so repeated views cost one repository call; a
            // null result leaves the cache empty and the next call tries again.
            if (privateUser == null) {
                privateUser = userRepository.getPrivateUser()
            }
            paymentEvents.sendCheckoutSummaryViewedEvent(
                orderId = data?.businessPlatform,
                checkoutId = data?.subscriptionSubType,
                amount = data?.discountPercent,
                paymentMethod = data?.goalName,
                paymentSubType = data?.goalUid,
                discount = data?.type,
                isEmi = false,
                user = privateUser,
                isCodEligible = data?.isUpgrade,
                tenure = data?.referralCode,
                tenureMonths = data?.price,
                position = data?.duration,
                screenName = data?.subPrice,
                subScreenName = data?.batchTitle,
                duration = data?.creditsApplied,
                isNew = offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser , data?.goalUid)
            )
        }
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the send.
     */
    fun sendCheckoutSummaryClosedEvent(data: EventSpecificData?): Job {
        return viewModelScope.launch {
            // With null data every field goes out as null; unlike the viewed event, no duration is
            // passed and the user is never loaded here.
            paymentEvents.sendCheckoutViewSummaryClosedEvent(
                orderId = data?.businessPlatform,
                checkoutId = data?.subscriptionSubType,
                amount = data?.discountPercent,
                paymentMethod = data?.goalName,
                paymentSubType = data?.goalUid,
                discount = data?.type,
                isEmi = false,
                user = privateUser,
                isCodEligible = data?.isUpgrade,
                tenure = data?.referralCode,
                tenureMonths = data?.price,
                position = data?.duration,
                screenName = data?.subPrice,
                subScreenName = data?.batchTitle,
                isNew = offlineCentreSubscriptionApi.isOfflineCentreLearner(privateUser , data?.goalUid)
            )
        }
    }
}
