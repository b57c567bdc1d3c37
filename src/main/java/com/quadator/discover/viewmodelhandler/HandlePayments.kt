/*
 * Payment-related behaviour for the discovery home view model, written as extensions that read and
 * write its state. A pending-payment refresh fetches the goal's status on the IO dispatcher,
 * recomputes the sticky subscription banner, marks the first fetch as done and publishes the
 * status into the persisting UI data. Banner state lives in shouldShowGsStickyBanner and
 * gsStickyBannerData, while checkAndSetupPendingPayment turns a pending record into the
 * complete-payment flag. The remaining functions hand off to navigation helpers or refresh the
 * cached private user.
 */
package com.quadator.discover.viewmodelhandler

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodData
import com.quadator.checkout.api.data.remote.pendingStatus.PendingMethodStatus
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.core.util.DateHelper
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.data.local.GsStickyBannerData
import com.quadator.discover.helper.doOnValidContent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Refreshes only after fetchPendingPaymentStatus has run once, so the first fetch must be started
 * by calling that function directly.
 */
fun DiscoveryHomeTabViewModel.handlePendingPayment() {
    if (isPendingPaymentInitiallyCalled) {
        val goalUid = currentGoalFlow.value?.uid
        if (goalUid != null) {
            doOnValidContent(goalUid) {
                fetchPendingPaymentStatus(it)
            }
        }
    }
}

/**
 * The banner is fully computed before the status update is published, so observers of the new
 * status also see current banner fields.
 */
fun DiscoveryHomeTabViewModel.fetchPendingPaymentStatus(goalUid: String) = viewModelScope.launch(Dispatchers.IO) {
    val pendingMethodData = paymentsApi.fetchPendingPaymentStatusData(goalUid, true)

    setupGsStickyBanner(goalUid = goalUid)

    // Setting this flag is what lets later handlePendingPayment calls refetch.
    if(isPendingPaymentInitiallyCalled.not()) isPendingPaymentInitiallyCalled = true

    _uiPersistingData.update {
        it.copy(
            pendingPaymentStatus = PendingMethodStatus(pendingMethodData),
        )
    }
}

/**
 * Checks run in order and most failing checks set the flag to false and stop early, so only a user
 * who passes all of them reaches the data assignment.
 */
private suspend fun DiscoveryHomeTabViewModel.setupGsStickyBanner(goalUid: String) {
    val privateUser = userRepository.getPrivateUser()
    val isGoalPurchasedWithPlatform = currentGoalFlow.value?.isPlatformGoal == true
    if(privateUser==null || isGoalPurchasedWithPlatform){
        shouldShowGsStickyBanner = false
        return
    }
    // An already active store subscription hides the banner
    val subscription = privateUser.getCurrentlyActiveStoreSubscription(goalUId = goalUid)
    // A null or empty subscription falls through, while any non-empty value hides the banner.
    if(subscription.isNullOrEmpty().not()){
        shouldShowGsStickyBanner = false
        return
    }
    // Example: an expiry ten days ahead gives a positive difference inside the range, so the
    // renewal banner applies. A past expiry gives a negative difference and yields false.
    val lastActiveGoal = privateUser.getLastActiveForGoal(goalUid = goalUid)

    // Renewal banner when the last subscription expires within the next 30 days
    val shouldShowRenewalWithLastActive = lastActiveGoal?.expiresAt?.let { expiresAt ->
        val millis = DateHelper.getCalendarFromIsoIst(expiresAt).timeInMillis
        (millis - System.currentTimeMillis()) in 0L until 2592000000L
    } ?: false

    // Users on a non-free plan continue only inside the renewal window, and free users always
    // continue.
    if(privateUser.getSubscriptionType(goalUid) != SubscriptionType.FREE && !shouldShowRenewalWithLastActive){
        shouldShowGsStickyBanner = false
        return
    }

    // Core learners return without touching the flag or banner data, so earlier values stay.
    if(isCoreLearner) return

    // Fetch details
    val goalPricingRemoteData =
        goalPricingApi.getGoalPricingFromSharedPref(goalUid)
            ?: goalPricingApi.fetchGoalPricingAndSetLocally(goalUid)
    // Pricing comes from shared preferences first and only falls back to a fetch that also stores
    // it. Null from both hides the banner.
    if(goalPricingRemoteData==null){
        shouldShowGsStickyBanner = false
        return
    }

    // Inside the renewal window the renew text wins over the price text.
    gsStickyBannerData = when(shouldShowRenewalWithLastActive){
        true -> {
            // Setup banner data with "Renew"
            GsStickyBannerData(
                heading = "Your plan is about to expire",
                ctaText = "View renewal plans"
            )
        }
        else -> {
            val currencySymbol = TextHelper.getCurrencySymbol(goalPricingRemoteData.currency)

            // Setup banner data with "Starts at"
            GsStickyBannerData(
                heading = "Starts at ${currencySymbol}${TextHelper.commas(goalPricingRemoteData.price)}/month",
                ctaText = "View subscription plans"
            )
        }
    }
    shouldShowGsStickyBanner = true
}

/**
 * Evaluates to the result of update, and every branch rewrites the flag. "PIP" with an active part
 * or a refund screen gives true. Otherwise only "PAC" with an ongoing cash payment gives true, so
 * any other type, or missing data, resets it to false.
 */
fun DiscoveryHomeTabViewModel.checkAndSetupPendingPayment(pendingData: PendingMethodData) =
    if (pendingData.type == "PIP" && (pendingData.data?.isActivePartSet == true || pendingData.data?.showRefundScreen == true)) {
        _uiPersistingData.update {
            it.copy(isCompletePaymentFlow = true)
        }
    } else {
        _uiPersistingData.update {
            val hasOngoingCashPayment =
                pendingData.type == "PAC" && pendingData.data?.hasOngoingCashPayment == true
            it.copy(isCompletePaymentFlow = hasOngoingCashPayment)
        }
    }

fun DiscoveryHomeTabViewModel.gotoPayInPartsActivity(context: Context, goalUid: String) {
    payInPartsNavigation.gotoPayInPartsActivity(
        context = context,
        payloadEntity = goalUid,
        openedFrom = true
    )
}

fun DiscoveryHomeTabViewModel.gotoPayInPartsWebView(
    context: Context,
    uid: String,
    subscriptionUid: String,
) = paymentNavigation.gotoPaymentWebView(context, uid, subscriptionUid)

fun DiscoveryHomeTabViewModel.gotoPicStatusScreen(
    context: Context,
    goalUid: String,
    redirectionUid: String
) {
    picNavigation.gotoPayInCashHomeActivity(context, goalUid , redirectionUid)
}

/**
 * The remote call runs on IO, and the assignment happens back on viewModelScope's dispatcher. A
 * null result keeps the previous privateUser.
 */
fun DiscoveryHomeTabViewModel.fetchPrivateUser() = viewModelScope.launch {
    val userData = withContext(Dispatchers.IO) {
        userRepository.fetchUserFromRemote()
    }
    userData
        ?.let {
            privateUser = it
        }
}

/**
 * The verify-email nudge: opens email verification (not in edit mode) through the app navigation.
 */
internal fun goToEmailVerificationActivity(viewModel: DiscoveryHomeTabViewModel, activity: android.app.Activity) {
    viewModel.navigationHelper.appNavigation.launchEmailVerificationActivity(activity, false)
}

/**
 * The verify-mobile nudge: opens mobile number verification (not for editing).
 */
internal fun goToMobileVerificationActivity(viewModel: DiscoveryHomeTabViewModel, activity: android.app.Activity) {
    viewModel.navigationHelper.appNavigation.launchMobileVerificationActivity(activity, false)
}

/**
 * The sticky nudge's plan button: opens plan selection with the source for analytics, as the
 * planner does; the goal uid is the current goal the caller checked.
 */
internal fun goToPlanSelectionScreen(
    viewModel: DiscoveryHomeTabViewModel,
    context: android.content.Context,
    goalUid: String,
    source: String?
) {
    // A null source is sent as an empty string.
    viewModel.navigationHelper.reactNativeNavigation.goToPlanSelectionScreen(
        context = context,
        analyticsSource = source ?: ""
    )
}

/**
 * An incomplete part payment: opens the refund screen for the goal's slug and uid.
 */
internal fun gotoPartPaymentRefundScreen(
    viewModel: DiscoveryHomeTabViewModel,
    context: android.content.Context,
    slug: String,
    goalUid: String
) {
    viewModel.navigationHelper.reactNativeNavigation.goToPartPaymentRefundScreen(context, slug, goalUid)
}
