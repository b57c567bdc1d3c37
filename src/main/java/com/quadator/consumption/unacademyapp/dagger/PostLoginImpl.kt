/*
 * Runs the work that follows a successful login or signup: it refreshes cached user state in
 * shared preferences, reports the login to analytics and app-level helpers, and routes the user to
 * the next screen. execute is the entry point; it reads the current user from the AuthUtil
 * singleton and hands off to afterLogin. afterLogin fetches followed goals in the background,
 * sends analytics, and calls afterStreakSetup to navigate. afterStreakSetup replays a stored
 * deeplink for returning users; otherwise redirectAfterSignup chooses between the goal blocker
 * screen and the standard post-login screen. Shared-preference keys carry state between these
 * steps, and most navigation paths end by finishing the calling activity.
 */
package com.quadator.consumption.unacademyapp.dagger

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.auth.common.repository.PostLogin
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.applicationHelpers.BugSnagInterface
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.setup.glo.events.OnboardingEvents
import com.quadator.consumption.unacademyapp.OnboardingGoalFollowData
import com.quadator.consumption.unacademyapp.QuadatorReactActivity
import com.quadator.consumption.unacademyapp.events.FollowedGoalsFetch
import com.quadator.consumption.unacademyapp.events.LoginSignupEvent
import com.quadator.consumption.unacademyapp.getLoginGoogleDDLUrl
import com.quadator.consumption.unacademyapp.getLoginPrimarySource
import com.quadator.consumption.unacademyapp.helpers.PlusSubscriptionCheckHelper
import com.quadator.consumption.unacademyapp.helpers.StreakHelper
import com.quadator.consumption.unacademyapp.models.HashMapBuilder
import com.quadator.consumption.unacademyapp.sendEvent
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.consumption.unacademyapp.utils.LogWrapper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper
import com.quadator.setup.api.SetupNavigation

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Constructor dependencies come from PostLoginModule, but many steps also reach static singletons
 * such as the application instance, AuthUtil and the default EventBus.
 */
class PostLoginImpl(
    private val appSharedPreference: AppSharedPreference,
    private val miscHelper: MiscHelperInterface,
    private val onBoardingEvents: OnboardingEvents,
    private val setupNavigation: SetupNavigation,
    private val bugSnagInterface: BugSnagInterface,
    private val deeplinkDelegateInterface: DeeplinkDelegateInterface,
    private val moshi: Moshi
) : PostLogin {

    /**
     * The user is read from AuthUtil rather than from loginResponse, which contributes only its
     * credits, so AuthUtil must already hold the logged-in user when this is called.
     */
    override fun execute(
        activity: AppCompatActivity,
        loginResponse: LoginResponse,
        isNewAccount: Boolean,
        authType: String,
        finalSource: String,
        deferredUrl: String,
        inviterUsername: String
    ) {
        // Records the login moment in epoch milliseconds under last_me_time.
        appSharedPreference.setLong("last_me_time", System.currentTimeMillis())
        appSharedPreference.setString("user_me", "")
        val privateUser = AuthUtil.getInstance().privateUser
        PlusSubscriptionCheckHelper.updateSubscriptionTimeForAllGoals(privateUser)
        QuadatorApplication.getInstance().setUserDetailsInAppsFlyer(privateUser)
        QuadatorApplication.getInstance().setUserDetailsInSegment(privateUser)

        afterLogin(
            activity = activity,
            privateUser = privateUser,
            authType = authType,
            isNewAccount = isNewAccount,
            finalSource = finalSource,
            credits = loginResponse.credits,
            deferredUrl = deferredUrl,
            inviterUsername = inviterUsername
        )
    }

    /**
     * The order matters: navigation starts in afterStreakSetup partway through, and the analytics,
     * credit storage and socket connection that follow still run because finishing an activity
     * does not stop this method.
     */
    fun afterLogin(
        activity: AppCompatActivity,
        privateUser: PrivateUser?,
        authType: String,
        isNewAccount: Boolean,
        finalSource: String,
        credits: Int,
        deferredUrl: String,
        inviterUsername: String
    ) {
        QuadatorApplication.getInstance().checkAndSetupIntercom(null, false)
        val userService = QuadatorApplication.getInstance().userService
        // Runs off the main thread and writes results on the main thread; on error nothing is
        // stored.
        userService.fetchUserFollowedGoalRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ topologyNodes ->
                if (topologyNodes != null && topologyNodes.isNotEmpty()) {
                    setFollowedObjective(topologyNodes)
                    // The first followed goal becomes the feed goal, so for nodes [A, B] the
                    // stored id is A.uid.
                    appSharedPreference.setString("user_feed_goal_id", topologyNodes[0].uid)
                }
            }, {})

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, authType)
        bundle.putBoolean(FirebaseAnalytics.Param.SUCCESS, true)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, privateUser?.username ?: "")
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, privateUser?.uid ?: "")
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
        LogWrapper.uaLog("Login", HashMapBuilder().add("source", authType).build()).sendLog()
        val instance = QuadatorApplication.getInstance()
        instance.setBugsnagUser(privateUser)
        instance.setAppRecordingParamsOfUser(privateUser)
        // A missing user or epoch passes 0L.
        instance.setTimeDifference(privateUser?.currentEpoch ?: 0L)
        instance.webEngageHelper.login()

        if (!isNewAccount) {
            // Cleared before sendEvent below reads these keys, so a returning account reports no
            // leftover referral values.
            appSharedPreference.setString("invitation_id", null)
            appSharedPreference.setString("referrer", null)
        }

        afterStreakSetup(activity, privateUser, isNewAccount, deferredUrl)
        // Only fills a default when no reminder time is stored, so an existing choice survives a
        // re-login.
        if (appSharedPreference.getString("selected_time")
            .isNullOrEmpty()
        ) {
            appSharedPreference.setString("selected_time", StreakHelper.getDefaultStreakReminderTime())
        }

        val event = if (isNewAccount) "Register" else "Login"
        sendEvent(
            event,
            finalSource,
            "",
            privateUser?.username ?: "",
            isNewAccount,
            "Splash",
            inviterUsername,
            appSharedPreference.getStringOrEmpty("referrer"),
            appSharedPreference.getStringOrEmpty("invitation_id")
        )
        // Maps the auth type to a label: EMAIL, EMAIL_OTP and EMAIL_PHONE all give "Email", PHONE
        // gives "Mobile", and an unknown type such as "SSO" gives an empty string.
        QuadatorApplication.getInstance().onboardingEvents.sendOnboardingLoginSuccessful(
            isNewAccount, when (authType) {
                "EMAIL" -> "Email"
                "PHONE" -> "Mobile"
                "EMAIL_OTP" -> "Email"
                "EMAIL_PHONE" -> "Email"
                "TRUE_CALLER" -> "Truecaller"
                "GOOGLE" -> "Google"
                else -> ""
            }, getLoginPrimarySource(miscHelper.peekSuggestedGoalUid(), miscHelper.peekPageDeeplink()), getLoginGoogleDDLUrl(miscHelper.peekPageDeeplink())
        )
        // Only for this deeplink source, logs an informational exception carrying the sanitized
        // link and user id.
        if (miscHelper.peekPageDeeplink().source == PageDeeplinkDataSource.GOOGLE) {
            bugSnagInterface.logInfoException(
                Exception("Google DDL login/signup with deeplink - ${miscHelper.peekPageDeeplink().link.sanitized()} for user ${privateUser?.uid.sanitized()}")
            )
        }
        // Credits are stored first, then broadcast with isNewAccount to any EventBus subscribers.
        appSharedPreference.setInt("signup_credits", credits)
        EventBus.getDefault().post(LoginSignupEvent(isNewAccount, credits))
        QuadatorApplication.getInstance().socketConnectionHelper.connectSocket(false)
    }

    fun setFollowedObjective(topologyList: List<TopologyNode>) {
        // The whole serialization runs inside the Completable on an IO thread, and
        // FollowedGoalsFetch is posted only after the preference write completes.
        Completable.fromAction {
            // A parameterized type is built because List<TopologyNode> loses its element type at
            // runtime, and Moshi needs it to pick the element adapter.
            val type = Types.newParameterizedType(List::class.java, TopologyNode::class.java)
            val adapter: JsonAdapter<List<TopologyNode>> = moshi.adapter(type)
            val objective = adapter.toJson(topologyList)
            appSharedPreference.setString("followed_objective", objective)
        }
            .subscribeOn(Schedulers.io())
            .subscribe({
                EventBus.getDefault().post(FollowedGoalsFetch())
            }, {}) // as soon as call is success the method is called
    }

    fun afterStreakSetup(
        activity: AppCompatActivity,
        privateUser: PrivateUser?,
        isNewAccount: Boolean,
        deferredUrl: String
    ) {
        // Device registration happens before any navigation branch.
        QuadatorApplication.getInstance().registerDevice(true)
        val deeplink = appSharedPreference.getString("from_deeplink")
        // Only a returning account with a stored deeplink that does not contain "login" replays
        // it; for example, a new account or a link containing "login" goes to redirectAfterSignup.
        if (!isNewAccount && !deeplink.isNullOrEmpty() && !deeplink.contains("login")) {
            try {
                // The stored link is cleared before dispatch, so it is consumed once even if
                // dispatch throws.
                appSharedPreference.setString("from_deeplink", null)
                // The dispatcher reads the target from the activity's intent, so the link is
                // placed there first.
                activity.intent.data = Uri.parse(deeplink)
                val deeplinkResult = deeplinkDelegateInterface.dispatchFrom(activity)
                // When dispatch reports failure, the app falls back to the React activity.
                if (!deeplinkResult.isSuccessful) {
                    val reactIntent = Intent(activity, QuadatorReactActivity::class.java)
                    reactIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(reactIntent)
                } else {
                    LogWrapper.uaLog("Deep Link Open After Login", HashMapBuilder().add("uri", deeplinkResult.uriString).build())
                }
            } catch (ex: Exception) {
                // Any exception during dispatch falls back to the standard post-login destination.
                sendToCorrectActivity(activity, privateUser, deferredUrl)
            }
            // Finishes the activity on the success, failure and exception paths alike.
            activity.finish()
        } else {
            redirectAfterSignup(activity, privateUser, deferredUrl)
        }
    }

    /**
     * FlowRedirectionHelper picks the destination intent from the user and the deferred URL;
     * finishAffinity then closes this activity and the ones below it in the same task.
     */
    fun sendToCorrectActivity(activity: AppCompatActivity, privateUser: PrivateUser?, deferredUrl: String) {
        val context = activity.applicationContext
        activity.startActivity(FlowRedirectionHelper.getActivityIntentAfterLogin(privateUser, context, deferredUrl, true))
        activity.finishAffinity()
    }

    /**
     * An absent suggested goal uid is treated the same as an empty one.
     */
    fun redirectAfterSignup(activity: AppCompatActivity, privateUser: PrivateUser?, deferredUrl: String) {
        val goalId = miscHelper.peekSuggestedGoalUid() ?: ""
        if (goalId.isNotEmpty()) {
            // The callback runs on the IO dispatcher thread because
            // initOnboardingGoalFollowExperiment calls it synchronously; if data is null, nothing
            // navigates and the activity stays open.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                initOnboardingGoalFollowExperiment(goalId, privateUser) { data ->
                    if (data != null) {
                        if (data.redirectToGloBlockerScreen) {
                            sendToGloBlocker(activity, goalId)
                        } else if (!data.redirectToGloBlockerScreen) {
                            sendToCorrectActivity(activity, privateUser, deferredUrl)
                        }
                        activity.finish()
                    }
                }
            }
        } else {
            sendToCorrectActivity(activity, privateUser, deferredUrl)
            activity.finish()
        }
    }

    /**
     * Calls the callback at once on the caller's thread with redirectToGloBlockerScreen set to
     * false, whatever goalUid and privateUser are.
     */
    fun initOnboardingGoalFollowExperiment(
        goalUid: String,
        privateUser: PrivateUser?,
        callback: (OnboardingGoalFollowData?) -> Unit
    ) {
        callback(OnboardingGoalFollowData(redirectToGloBlockerScreen = false))
    }

    fun sendToGloBlocker(
        activity: AppCompatActivity,
        goalUid: String
    ) {
        // Records the goal as selected with the source label "auto selection-deeplink" before
        // navigating.
        onBoardingEvents.onBoardingGoalSelected(
            goalUid,
            "",
            true,
            false,
            "auto selection-deeplink",
            false
        )
        // The suggested goal uid is cleared here, so a later peekSuggestedGoalUid no longer
        // returns it.
        miscHelper.clearSuggestedGoalUid()
        val context = activity.applicationContext
        setupNavigation.gotoGLOBlocker(context, "deferred_deeplink")
        activity.finishAffinity()
    }
}
