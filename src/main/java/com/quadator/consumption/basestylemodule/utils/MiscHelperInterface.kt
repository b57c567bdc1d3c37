/*
 * Declares, with no implementations here, calls for deeplink and suggested-goal state,
 * post-payment and post-DDL navigation, payment failure timestamps, trace properties and app
 * status flags. Several methods come in get, peek, set or clear groups over the same value, such
 * as the page deeplink and the suggested goal uid.
 */
package com.quadator.consumption.basestylemodule.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

interface MiscHelperInterface {

    fun getPageDeeplink(): PageDeeplinkData
    fun peekPageDeeplink(): PageDeeplinkData
    fun clearPageDeeplink()
    fun setOnboardingCompleteInSplashMe()
    fun updatePrivateUserThroughAuthUtil()
    fun isUrlChangeAllowed(): Boolean
    fun getTraceProperties(): Map<String, String?>
    fun refreshPracticeScreen()

    fun getGetParentAppLinkActivityIntent(context: Context): Intent

    fun getEmailOtpVerificationLayoutIntent(context: Context): Intent

    fun gotoHomePostPayment(context: Context, shouldUpdateHomeScreen: Boolean)
    fun gotoBatchPostPayment(context: Context, batchId: String?, shouldClearStack: Boolean)
    /**
     * title defaults to null, so callers may pass only context and noteId. Overrides cannot
     * declare a different default.
     */
    fun goToNoteDetailPostPayment(context: Context, noteId: String, title: String? = null)
    fun goToAddressCollectionPostPayment(
        context: Context,
        dataType: String,
        deliveryId: String?,
        checkoutId: String?,
        isAddressUpdated: Boolean,
        stickeringDeatil: String?,
        productId: String?,
        amount: String?,
    )

    fun peekSuggestedGoalUid(): String?

    fun isSuggestedGoalSet(): Boolean

    fun getSuggestedGoalUid(): String?

    fun setIsSuggestedGoalSet(set: Boolean)

    fun clearSuggestedGoalUid()
    fun resetPendingPayment()
    fun setHasNavBar(height: Int, resume: Int)

    fun getServerTimeDifference(): Long

    fun setRedirectionStatusAfterDDL(status: Boolean)
    fun redirectAfterDDL(pageId: String, intent: Intent, activity: Activity)
    fun getRedirectionStatusAfterDDL(): Boolean

    fun getPIPPaymentFailureTimeStamp(paymentPackageID: String?): String?

    fun storePIPPaymentFailureTimeStamp(paymentPackageID: String?)

    fun resetPendingPaymentStatus()

    /**
     * Takes a mutable HashMap with nullable values, matching the nullable values that
     * getTraceProperties returns.
     */
    fun addProperties(properties: HashMap<String, String?>, traceType: TraceType)

    fun stopAndClearTrace(traceType: TraceType)

    fun sendRnEventForTtuLmpData(
        profilePrefs: String,
        coroutineScope: CoroutineScope,
    )

    /**
     * unlockedFreeTrial defaults to false, so a call that passes only paidCohort sends false for
     * it.
     */
    fun onUserBoughtSubscriptionOrUnlockedFreeTrial(
        paidCohort: Boolean,
        unlockedFreeTrial: Boolean = false,
    )

    fun setHomeActivityStatus(isActivityResumed: Boolean)
}
