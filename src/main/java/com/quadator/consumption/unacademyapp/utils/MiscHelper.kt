/*
 * Implements the shared helper interface by handing each call to the app's own stores, singletons
 * and navigators. Screen and navigation-bar metrics go to the global preferences, while the
 * suggested goal uid and per-goal payment-failure times go to the app preferences. User refreshes
 * run through AuthUtil on RxJava schedulers, events reach live React Native contexts and EventBus
 * subscribers, and post-payment routing goes to the home, batch, notes and address navigators.
 * Apart from the injected collaborators the class keeps no state. The get methods read and clear a
 * value, peek only reads it, and clear removes it.
 */
package com.quadator.consumption.unacademyapp.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.WindowManager
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.quadator.batch.api.batches.BatchNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkData
import com.quadator.consumption.basestylemodule.utils.TraceType
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.unacademyapp.EmailOtpVerificationLayout
import com.quadator.consumption.unacademyapp.parentawareness.view.GetParentAppLinkActivity
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager
import com.quadator.core.util.orFalse
import com.quadator.home.api.data.RefreshPendingPaymentStatus
import com.quadator.home.api.data.ResetPendingPayment
import com.quadator.icons.home.IconsHomeActivity
import com.quadator.notes.api.NotesNavigation
import com.quadator.setup.api.AddressNavigation
import com.quadator.setup.api.data.local.StoreEventData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class MiscHelper(
    private val application: Application,
    private val appSharedPreference: AppSharedPreference,
    private val deviceDetailsUtils: DeviceDetailsUtils,
    private val globalSharedPreference: GlobalSharedPreference,
    private val unReactInstanceManager: UnReactInstanceManager,
    private val pageDeferredDeeplinkManager: PageDeferredDeeplinkManager,
    private val homeNavigationInterface: HomeNavigationInterface,
    private val batchNavigationInterface: BatchNavigationInterface,
    private val notesNavigation: NotesNavigation,
    private val addressNavigation: AddressNavigation
) : MiscHelperInterface {

    /**
     * Stores whether the device shows a soft navigation bar and how tall it is. It uses the real
     * display size, which includes system bars, so the gap left by the content plus the bottom
     * inset can be measured. Example: a real height of 2400 px with content 2208 and inset 72
     * gives hasNavBar true and softMenuHeight 120, while content 2328 with inset 72 gives false
     * and 0.
     */
    override fun setHasNavBar(contentHeight: Int, bottomInset: Int) {
        val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = windowManager.defaultDisplay

        val realDisplayMetrics = Point()
        d.getRealSize(realDisplayMetrics)

        // Any height not covered by the content and the inset is taken by a soft navigation bar
        val screenHeight = realDisplayMetrics.y
        val hasNavBar: Boolean = screenHeight != (contentHeight + bottomInset)
        val softMenuHeight = screenHeight - contentHeight - bottomInset

        // Density is saved next to the pixel values so readers know the scale at which those
        // pixels were measured.
        val displayMetrics = application.resources.displayMetrics
        val densityMetric = displayMetrics.density
        globalSharedPreference.setBoolean("hasNavBar", hasNavBar)
        globalSharedPreference.setInt("softMenuHeight", softMenuHeight)
        globalSharedPreference.setFloat("densityMetric", densityMetric)
        globalSharedPreference.setInt("screenHeight", screenHeight)
    }

    /**
     * Refreshes the signed-in user's details and asks for a new goal only when the FOLLOW_GOAL
     * boarding step is not complete. A missing user, a missing step list, no matching step or a
     * null completed flag all count as not followed, so each of these requests a new goal.
     */
    override fun updatePrivateUserThroughAuthUtil() {
        val isGoalFollowed =
            AuthUtil.getInstance()?.privateUser?.boardingStepsV3?.find { boardingStepType -> boardingStepType.name == "FOLLOW_GOAL" }?.completed.orFalse()
        val isNewGoalNeeded = !isGoalFollowed

        // The fetch runs on the io scheduler and delivers on the main thread. Both callbacks are
        // empty, so the result is not used here, and supplying an error callback stops a failure
        // from surfacing as an unhandled RxJava error.
        AuthUtil.getInstance().getSingleUserDetails(isNewGoalNeeded)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    override fun onUserBoughtSubscriptionOrUnlockedFreeTrial(
        isSubscriptionBought: Boolean,
        isNewGoalNeeded: Boolean
    ) {
        // Forwards the caller's new-goal flag unchanged. The observer's empty handlers discard
        // both the returned user and any error.
        AuthUtil.getInstance().getSingleUserDetails(isNewGoalNeeded)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<PrivateUser>() {
                override fun onSuccess(privateUser: PrivateUser) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    override fun setOnboardingCompleteInSplashMe() {
        // Writes the fixed number 21 under splash_me, so readers of this key see that exact value.
        appSharedPreference.setInt("splash_me", 21)
    }

    // Reads the suggested goal uid and clears it so it is used only once
    override fun getSuggestedGoalUid(): String? {
        val suggestedGoalUid =
            appSharedPreference.getString(SUGGESTED_GOAL_UID)
        // The uid is cleared right after the read, so a second call does not return the same uid
        // again.
        appSharedPreference.setString(SUGGESTED_GOAL_UID, null)
        return suggestedGoalUid
    }

    /**
     * Reads the same key without clearing it, for callers that must look first and then consume it
     * with getSuggestedGoalUid or clearSuggestedGoalUid.
     */
    override fun peekSuggestedGoalUid(): String? =
        appSharedPreference.getString(SUGGESTED_GOAL_UID)

    override fun clearSuggestedGoalUid() {
        appSharedPreference.setString(SUGGESTED_GOAL_UID, null)
    }

    override fun setIsSuggestedGoalSet(isGoalSet: Boolean) {
        // This flag is stored apart from the uid, so clearing the uid leaves the flag unchanged.
        appSharedPreference.setBoolean("is_suggested_goal_set", isGoalSet)
    }

    override fun isSuggestedGoalSet(): Boolean =
        appSharedPreference.getBoolean("is_suggested_goal_set", false)

    override fun setHomeActivityStatus(isAlive: Boolean) {
        QuadatorApplication.getInstance().setHomeActivityAlive(isAlive)
    }

    override fun getTraceProperties(): Map<String, String?> {
        return deviceDetailsUtils.traceAttributes
    }

    override fun stopAndClearTrace(traceType: TraceType) {
        CustomTraces.stopAndClearTrace(traceType)
    }

    /**
     * Swaps the argument order to match CustomTraces.addProperties, which takes the trace type
     * first.
     */
    override fun addProperties(
        properties: HashMap<String, String?>,
        traceType: TraceType
    ) {
        CustomTraces.addProperties(traceType, properties)
    }

    override fun sendRnEventForTtuLmpData(data: String, scope: CoroutineScope) {
        // Launches on the main dispatcher in the caller's scope. The emission therefore runs on
        // the main thread and does not run if that scope is already cancelled. Each live React
        // context gets the string unchanged, and the safe calls skip null contexts.
        scope.launch(Dispatchers.Main) {
            for (context in unReactInstanceManager.getCurrentAliveReactContexts()) {
                context?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit(
                    "on_ttu_lmp_data_change",
                    data
                )
            }
        }
    }

    /**
     * Returns 0 when no offset has been saved, so by default callers apply no shift.
     */
    override fun getServerTimeDifference(): Long = appSharedPreference
        .getLong("time_deference", 0L)

    override fun refreshPracticeScreen() {
        // Unlike sendRnEventForTtuLmpData, this emits synchronously on the calling thread and
        // sends true as the payload.
        for (context in unReactInstanceManager.getCurrentAliveReactContexts()) {
            context?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit(
                "refresh_practice_screen_reminder",
                true
            )
        }
    }

    /**
     * Both manager getters clear their entries, so a second call does not return the same link and
     * source again.
     */
    override fun getPageDeeplink(): PageDeeplinkData {
        return PageDeeplinkData(
            link = pageDeferredDeeplinkManager.getPageDeepLink(),
            source = pageDeferredDeeplinkManager.getPageDeepLinkSource()
        )
    }

    override fun peekPageDeeplink(): PageDeeplinkData {
        // Builds the same data without clearing, so a later getPageDeeplink still sees it.
        return PageDeeplinkData(
            link = pageDeferredDeeplinkManager.peekPageDeepLink(),
            source = pageDeferredDeeplinkManager.peekPageDeepLinkSource()
        )
    }

    override fun clearPageDeeplink() {
        pageDeferredDeeplinkManager.clearPageDeeplink()
    }

    override fun redirectAfterDDL(pageDeeplink: String, intent: Intent, activity: Activity) {
        // The redirect and its status flag live on the application singleton, and these three
        // methods only forward to it.
        QuadatorApplication.getInstance().redirectAfterDDL(pageDeeplink, intent, activity)
    }

    override fun getRedirectionStatusAfterDDL(): Boolean {
        return QuadatorApplication.getInstance().redirectionStatusAfterDDL
    }

    override fun setRedirectionStatusAfterDDL(redirectionStatusAfterDDL: Boolean) {
        QuadatorApplication.getInstance()
            .setRedirectionStatusAfterDDL(redirectionStatusAfterDDL)
    }

    override fun isUrlChangeAllowed(): Boolean {
        return BuildUtils.ALLOW_CHANGING_URL
    }

    override fun getGetParentAppLinkActivityIntent(context: Context): Intent {
        return Intent(context, GetParentAppLinkActivity::class.java)
    }

    override fun getEmailOtpVerificationLayoutIntent(context: Context): Intent {
        return Intent(context, EmailOtpVerificationLayout::class.java)
    }

    override fun resetPendingPayment() {
        // EventBus post is not sticky, so only subscribers registered on the default bus at that
        // moment receive the event.
        EventBus.getDefault().post(ResetPendingPayment(true))
    }

    override fun resetPendingPaymentStatus() {
        EventBus.getDefault().post(RefreshPendingPaymentStatus(true))
    }

    override fun gotoHomePostPayment(context: Context, showIconsUIHome: Boolean) {
        // When showIconsUIHome is true this picks the icons home screen marked with
        // IS_AFTER_PAYMENT. Otherwise it uses the navigator's home intent.
        val intent: Intent = if (showIconsUIHome)
            Intent(context, IconsHomeActivity::class.java)
                .also { it.putExtra("IS_AFTER_PAYMENT", true) }
        else
            homeNavigationInterface.getHomeIntent(context)
        // CLEAR_TASK together with NEW_TASK removes the activities already in the task, so the new
        // screen becomes its root. NEW_TASK also lets a non-activity context start it.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // Set on both branches, so the welcome screen is never requested after payment.
        intent.putExtra("showWelcomeScreen", false)
        context.startActivity(intent)
    }

    override fun gotoBatchPostPayment(context: Context, batchUid: String?, isUnlocked: Boolean) {
        batchNavigationInterface.gotoBatchPostPayment(context, batchUid, isUnlocked)
    }

    override fun goToNoteDetailPostPayment(context: Context, noteBundleUid: String, source: String?) {
        notesNavigation.goToNoteDetailPdpScreen(context, noteBundleUid, true, source)
    }

    override fun goToAddressCollectionPostPayment(
        context: Context,
        noteBundleUid: String,
        resourceUid: String?,
        couponCode: String?,
        isPaid: Boolean,
        resourceType: String?,
        source: String?,
        sourceId: String?

    ) {
        // noteBundleUid is passed on its own and is not packed into StoreEventData. resourceUid
        // goes both as its own argument and inside StoreEventData, whose fields are given
        // positionally as isPaid, resourceType, source, sourceId, couponCode, resourceUid.
        addressNavigation.goToAddressSetupOnboardingScreen(
            context, resourceUid, noteBundleUid, StoreEventData(
                isPaid,
                resourceType,
                source,
                sourceId,
                couponCode,
                resourceUid
            )
        )
    }

    override fun storePIPPaymentFailureTimeStamp(goalUid: String?) {
        // Keys the value per goal by appending the suffix, so goal G1 writes
        // G1_pip_payment_failure_timestamp. Kotlin's nullable string plus turns a null goalUid
        // into the text null. The value is epoch milliseconds as a string, and each call
        // overwrites the previous one.
        appSharedPreference.setString(
            goalUid + PIP_PAYMENT_FAILURE_TIMESTAMP,
            System.currentTimeMillis().toString()
        )
    }

    override fun getPIPPaymentFailureTimeStamp(goalUid: String?): String? {
        // Builds the key exactly as storePIPPaymentFailureTimeStamp does, so both methods must
        // keep the same concatenation.
        return appSharedPreference.getString(goalUid + PIP_PAYMENT_FAILURE_TIMESTAMP)
    }

    companion object {
        /**
         * Shared by the get, peek and clear suggested-goal methods, so changing it orphans uids
         * saved under the old key.
         */
        const val SUGGESTED_GOAL_UID = "suggested_goal_uid"
        /**
         * This is a suffix rather than a full key, and it is always joined to a goal uid first.
         */
        const val PIP_PAYMENT_FAILURE_TIMESTAMP = "_pip_payment_failure_timestamp"
    }
}
