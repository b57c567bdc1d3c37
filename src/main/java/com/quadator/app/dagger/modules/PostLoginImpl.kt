/*
 * Runs the work that follows a successful login or signup: it stamps the user record time, passes
 * the logged-in user to the analytics and crash-reporting integrations, logs login events and then
 * picks the next screen. execute hands off to afterLogin, which starts an asynchronous
 * followed-goals fetch whose result is saved as JSON and may trigger a subscription fetch, while
 * the main path continues to afterStreakSetup. That step either replays a saved deeplink or falls
 * through to redirectAfterSignup, which may look up a topology node to choose between the goal
 * welcome screen and the regular post-login activity. Steps hand results to each other through
 * preference keys such as "platform_goal_pinned" and "platform_goal_time_remaining".
 */
package com.quadator.app.dagger.modules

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
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserLocalSource
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.entitiesModule.userModel.UserPurchaseItemsResponse
import com.quadator.consumption.entitiesModule.userModel.UserSubscriptionItem
import com.quadator.consumption.entitiesModule.userModel.convert
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.unacademyapp.OnboardingGoalFollowData
import com.quadator.consumption.unacademyapp.QuadatorReactActivity
import com.quadator.consumption.unacademyapp.events.FollowedGoalsFetch
import com.quadator.consumption.unacademyapp.events.LoginSignupEvent
import com.quadator.consumption.unacademyapp.getLoginGoogleDDLUrl
import com.quadator.consumption.unacademyapp.getLoginPrimarySource
import com.quadator.consumption.unacademyapp.helpers.PlusSubscriptionCheckHelper
import com.quadator.consumption.unacademyapp.helpers.PostLoginPageRedirectionHelper
import com.quadator.consumption.unacademyapp.models.HashMapBuilder
import com.quadator.consumption.unacademyapp.sendEvent
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.consumption.unacademyapp.utils.FirebaseAmplitudeIntegration
import com.quadator.consumption.unacademyapp.utils.LogWrapper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.profile.api.FollowedGoalsUseCase
import com.quadator.setup.api.SetupNavigation
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements PostLogin with every collaborator injected through the constructor; all fields are
 * read-only, so each call works from whatever the preference stores and application singletons
 * hold at that moment.
 */
class PostLoginImpl(
    private val appSharedPreference: AppSharedPreference,
    private val miscHelper: MiscHelperInterface,
    private val setupNavigation: SetupNavigation,
    private val crashlytics: FirebaseCrashlyticsInterface,
    private val deeplinkDelegateInterface: DeeplinkDelegateInterface,
    private val postLoginPageRedirectionHelper: PostLoginPageRedirectionHelper,
    private val topologyRepository: TopologyRepository,
    private val experimentRepository: ExperimentRepository,
    private val flowRedirectionHelper: FlowRedirectionHelper,
    private val moshi: Moshi,
    private val followedGoalsUseCase: FollowedGoalsUseCase,
    private val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val userLocalSource: UserLocalSource
): PostLogin {
    /**
     * Entry point once authentication has finished. The user is taken from AuthUtil, not from
     * loginResponse, and only credits is read from the response; deferredUrl and inviterUsername
     * reach afterLogin as its deferredUrl and referrer.
     */
    override fun execute(
        activity: AppCompatActivity,
        loginResponse: LoginResponse,
        isSignup: Boolean,
        authType: String,
        finalSource: String,
        deferredUrl: String,
        inviterUsername: String
    ) {
        // Writes the current time under "last_me_time" and an empty string under "user_me" before
        // any integration is given the user.
        appSharedPreference.setLong("last_me_time", System.currentTimeMillis())
        appSharedPreference.setString("user_me", "")
        // This user is handled as nullable from here on; where it is logged, a missing username or
        // uid is replaced by an empty string.
        val user = AuthUtil.getInstance().privateUser
        PlusSubscriptionCheckHelper.updateSubscriptionTimeForAllGoals(user)
        QuadatorApplication.getInstance().setUserDetailsInAppsFlyer(user)

        // Only these two integrations are guarded by initialization flags; the others are called
        // unconditionally.
        if (QuadatorApplication.getInstance().isSegmentInitialized)
            QuadatorApplication.getInstance().setUserDetailsInSegment(user)

        if (QuadatorApplication.getInstance().isAmplitudeInitialized) {
            QuadatorApplication.getInstance().setUserDetailsInAmplitude(user)
            FirebaseAmplitudeIntegration.getInstance().setUserDetailsInFirebase(user)
        }

        QuadatorApplication.getInstance().setUserDetailsInSingular(user)
        afterLogin(
            activity, user, authType, isSignup, finalSource, loginResponse.credits,
            deferredUrl, inviterUsername
        )
    }

    private fun afterLogin(
        activity: AppCompatActivity,
        user: PrivateUser?,
        authMedium: String,
        isSignup: Boolean,
        authSource: String,
        credits: Int,
        deferredUrl: String?,
        referrer: String?
    ) {
        // The request runs on the IO scheduler and its callback on the main thread, but afterLogin
        // does not wait for it, so the navigation below can start before the goals arrive.
        val userService = QuadatorApplication.getInstance().userService
        val followedGoalsObserver =
            userService.fetchUserFollowedGoalRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The error handler is empty, so a failed fetch leaves every goal-related preference as it
        // was.
        followedGoalsObserver.subscribe({ topologyNodes: List<TopologyNode>? ->
            if (topologyNodes != null && !topologyNodes.isEmpty()) {
                val platformGoal = topologyNodes.firstOrNull { topologyNode: TopologyNode ->
                    topologyNode.isPlatformGoal == true
                }
                // Written as 1 or 0 before fetchPurchaseItems runs, so its check on this key sees
                // the result of this login rather than its default.
                if (platformGoal != null) {
                    appSharedPreference.setInt("platform_goal_pinned", 1)
                } else {
                    appSharedPreference.setInt("platform_goal_pinned", 0)
                }
                setFollowedObjective(topologyNodes)
                // The first node in list order becomes the feed goal, whether or not it is the
                // platform goal.
                appSharedPreference.setString("user_feed_goal_id", topologyNodes[0].uid)
                fetchPurchaseItems()
            }
        }, {})
        // Logs the standard Firebase login event with the auth medium as method, success fixed to
        // true, and the username and uid as item name and id.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, authMedium)
        bundle.putBoolean(FirebaseAnalytics.Param.SUCCESS, true)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, user?.username ?: "")
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, user?.uid ?: "")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
        val uaLog = LogWrapper.uaLog(
            "Login",
            HashMapBuilder().add("source", authMedium).build()
        )
        uaLog.sendLog()

        //Set app user in APP
        QuadatorApplication.getInstance().apply {
            this.setBugsnagUser(user)
            this.setAppRecordingParamsOfUser(user)
            webEngageHelper.login()
            setupTestingVariables()
        }

        // On a plain login the stored invitation and referrer are set to null here, so sendEvent
        // below reads them after this reset; on signup it reads the stored values.
        if (!isSignup) {
            appSharedPreference.setString("invitation_id", null)
            appSharedPreference.setString("referrer", null)
        }

        // This may start another activity and finish the current one, yet the event, credit and
        // socket calls below still run in the same call.
        afterStreakSetup(activity, user, isSignup, deferredUrl)
        val source =
            if (isSignup) "Register" else "Login"
        sendEvent(
            source,
            authSource,
            "",
            user?.username ?: "",
            isSignup,
            "Splash",
            referrer,
            appSharedPreference.getStringOrEmpty("referrer"),
            appSharedPreference.getStringOrEmpty("invitation_id")
        )
        // Maps the auth medium to an onboarding label: for example "EMAIL_OTP" and "EMAIL_PHONE"
        // both report "Email", and any unlisted medium reports an empty string.
        QuadatorApplication.getInstance()
            .onboardingEvents
            .sendOnboardingLoginSuccessful(
                isSignup,
                when (authMedium) {
                    "PHONE" -> {
                        "Mobile"
                    }
                    "EMAIL" -> {
                        "Email"
                    }
                    "TRUE_CALLER" -> {
                        "Truecaller"
                    }
                    "Google integration" -> {
                        "Google integration"
                    }
                    "EMAIL_OTP" -> {
                        "Email"
                    }
                    "EMAIL_PHONE" -> {
                        "Email"
                    }
                    else -> ""
                },
                getLoginPrimarySource(miscHelper.peekSuggestedGoalUid(), miscHelper.peekPageDeeplink()),
                getLoginGoogleDDLUrl(miscHelper.peekPageDeeplink())
            )
        // When the pending page deeplink came from the GOOGLE source, a non-fatal exception
        // carrying the sanitized link and uid is recorded so these logins can be traced.
        if (miscHelper.peekPageDeeplink()?.source == PageDeeplinkDataSource.GOOGLE) {
            crashlytics.logException(Exception("Google DDL login/signup with deeplink - ${miscHelper.peekPageDeeplink()?.link.sanitized()} for user ${user?.uid.sanitized()}"))
        }
        // Credits are both stored and posted in LoginSignupEvent, so EventBus subscribers get them
        // without reading preferences.
        appSharedPreference.setInt("signup_credits", credits)
        EventBus.getDefault()
            .post(LoginSignupEvent(isSignup, credits))
        QuadatorApplication.getInstance().socketConnectionHelper.connectSocket(false)
    }

    private fun setFollowedObjective(topologyNodes: List<TopologyNode>) {
        // The use-case update and the JSON write run together on the IO scheduler;
        // FollowedGoalsFetch is posted only after both finish, so subscribers can rely on
        // "followed_objective" being written, and on failure the empty handler posts nothing.
        val disposable = Completable.fromAction {
            followedGoalsUseCase.set(topologyNodes)

            // Moshi needs the parameterized List<TopologyNode> type because the element type is
            // erased at runtime.
            val type: ParameterizedType =
                Types.newParameterizedType(List::class.java, TopologyNode::class.java)
            val jsonAdapter: JsonAdapter<List<TopologyNode>> = moshi.adapter(type)
            val followObjectivesString = jsonAdapter.toJson(topologyNodes)
            appSharedPreference.setString(
                "followed_objective",
                followObjectivesString
            )
        }.subscribeOn(Schedulers.io())

        disposable.subscribe(
            {
                EventBus.getDefault().post(FollowedGoalsFetch())
            }, { }
        )
    }

    private fun afterStreakSetup(
        activity: AppCompatActivity,
        user: PrivateUser?,
        isSignup: Boolean,
        deferredUri: String?
    ) {
        QuadatorApplication.getInstance().registerDevice(true)
        // Holds a link saved before login; it is replayed only for a login (not signup) when it is
        // non-empty and does not contain "login", otherwise routing goes to redirectAfterSignup.
        val fromWatchActivityAndDeepLink = appSharedPreference.getString("from_deeplink")

        if (!isSignup && fromWatchActivityAndDeepLink != null && !fromWatchActivityAndDeepLink.isNullOrEmpty() && !(fromWatchActivityAndDeepLink.contains(
                "login"
            ))
        ) {
            try {
                // Cleared before dispatch, so the saved link is consumed once even when dispatch
                // throws.
                appSharedPreference.setString("from_deeplink", null)
                // dispatchFrom receives only the activity, so the saved URI is placed in the
                // activity's intent before the call.
                activity.intent = Intent().setData(Uri.parse(fromWatchActivityAndDeepLink))
                val deeplinkResult =
                    deeplinkDelegateInterface.dispatchFrom(activity)
                if (!deeplinkResult.isSuccessful) {
                    // When dispatch reports failure, the React activity is started as a new task
                    // with the old task cleared.
                    val i = Intent(activity, QuadatorReactActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(i)
                } else {
                    LogWrapper.uaLog(
                        "Deep Link Open After Login",
                        HashMapBuilder().add("uri", deeplinkResult.uriString)
                            .build()
                    )
                }
            } catch (exception: Exception) {
                // Any exception from parsing or dispatching the link falls back to the regular
                // post-login routing.
                sendToCorrectActivity(activity, user, deferredUri)
            }
            // Every branch of the replay path finishes this activity, and the return keeps
            // redirectAfterSignup from running as well.
            activity.finish()
            return
        }

        redirectAfterSignup(activity, user, deferredUri)
    }

    private fun sendToCorrectActivity(
        activity: AppCompatActivity,
        user: PrivateUser?,
        deferredUrl: String?,
    ) {
        val context = activity.applicationContext
        // The helper builds the next screen's intent from the user and deferred URL;
        // finishAffinity then closes this activity and those below it in the same task.
        val intent = flowRedirectionHelper.getActivityIntentAfterLogin(user, context, deferredUrl, true)

        activity.startActivity(intent)
        activity.finishAffinity()
    }

    private fun redirectAfterSignup(
        activity: AppCompatActivity,
        user: PrivateUser?,
        deferredUrl: String?,
    ) {
        // Order matters: a page deeplink is checked first and, when the helper returns true, it
        // has already navigated; only then is a suggested goal considered, and last the default
        // route.
        if (postLoginPageRedirectionHelper.checkForPageDeeplinkAndRedirect(user, activity)) {
            return
        }
        val suggestedGoalUid = miscHelper.peekSuggestedGoalUid().orEmpty()
        if (suggestedGoalUid.isNotEmpty()) {
            // The topology lookup suspends, so it runs in the activity's lifecycleScope on the IO
            // dispatcher; if the activity is destroyed first, the scope is cancelled and no
            // navigation happens.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                initOnboardingGoalFollowExperiment(suggestedGoalUid, user = user) {
                    // initOnboardingGoalFollowExperiment always passes a non-null value, so one of
                    // the two routes runs and the activity is finished.
                    if (it != null) {
                        if (it.redirectToGloBlockerScreen) {
                            sendToGoalWelcomeScreen(activity, suggestedGoalUid)
                        } else if (!it.redirectToGloBlockerScreen) {
                            sendToCorrectActivity(activity, user, deferredUrl)
                        }
                        activity.finish()
                    }
                }
            }
        } else {
            sendToCorrectActivity(activity, user, deferredUrl)
            activity.finish()
        }
    }

    private suspend fun initOnboardingGoalFollowExperiment(
        selectedTopologyNodeUid: String,
        user: PrivateUser?,
        function: (OnboardingGoalFollowData?) -> Unit,
    ) {
        // Turns one topology lookup into the callback value: a success yields the node's name and
        // whether goal onboarding is enabled, while any other response yields (false, null). For
        // example, a failed request sends the user to the regular post-login activity with no goal
        // name.
        val selectedGoalName: String?
        val topologyResponse = topologyRepository.fetchTopologyDetail(selectedTopologyNodeUid)
        val enableGoalFollowBlockerScreenResponse = when (topologyResponse) {
            is NetworkResponse.Success -> {
                selectedGoalName = topologyResponse.body.name
                topologyResponse.body.isGoalOnboardingAvailable.isTrue()
            }
            else -> {
                selectedGoalName = null
                false
            }
        }
        if (!enableGoalFollowBlockerScreenResponse) {
            function(OnboardingGoalFollowData(false, selectedGoalName))
        } else {
            function(OnboardingGoalFollowData(true, selectedGoalName))
        }
    }

    private fun sendToGoalWelcomeScreen(
        activity: AppCompatActivity,
        goalUid: String
    ) {
        // The suggested goal uid is cleared first, so a later peek does not route to the same
        // welcome screen again.
        miscHelper.clearSuggestedGoalUid()
        val context = activity.applicationContext
        setupNavigation.goToGoalWelcomeScreen(context, goalUid)
        activity.finishAffinity()
    }

    /**
     * Missing keys default to their maximum values, which pass the greater-than-zero checks, so
     * the fetch runs when nothing is stored yet; a stored zero in any of the three stops it, for
     * example "platform_goal_pinned" set to 0 when no followed goal is the platform goal.
     */
    private fun fetchPurchaseItems() {
        val purchasedItemCount =
            sharedPreferenceSingleton.getInt("purchased_item_count", Integer.MAX_VALUE)
        val platformGoalPinned =
            appSharedPreference.getInt("platform_goal_pinned", Integer.MAX_VALUE)
        val platformGoalTimeRemaining =
            appSharedPreference.getLong("platform_goal_time_remaining", Long.MAX_VALUE)
        if (purchasedItemCount > 0 && platformGoalPinned > 0 && platformGoalTimeRemaining > 0) {
            val userService = QuadatorApplication.getInstance().userService
            // When the response has subscriptions, their count, the largest remaining time and the
            // converted list are all written on the IO thread; a null subscription list writes
            // nothing.
            val isFetchedSubscriptionsObserver = userService.fetchPurchaseItemsRx()
                .map<Unit> { response: UserPurchaseItemsResponse ->
                    response.userSubscriptions?.let { userSubscriptionItems: List<UserSubscriptionItem> ->
                        sharedPreferenceSingleton.setInt(
                            "purchased_item_count",
                            userSubscriptionItems.size
                        )
                        appSharedPreference.setLong(
                            "platform_goal_time_remaining",
                            getSubsMaxTimeRem(userSubscriptionItems)
                        )
                        userSubscriptionItems.convert().apply {
                            userLocalSource.updateUserSubscriptionsSync(this)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            isFetchedSubscriptionsObserver.subscribe()
        }
    }

    /**
     * Takes the largest timeRemaining over each item's first timeline entry, counting a missing
     * timeline as 0; for first entries of 300, none and 120, time goes 300, 300, 300 and 300 is
     * returned, and an empty list returns 0.
     */
    private fun getSubsMaxTimeRem(userSubscriptionItems: List<UserSubscriptionItem>): Long {
        var time = 0L
        for (subItem in userSubscriptionItems) {
            time = max(
                time,
                (subItem.userSubscriptionTimelineList?.firstOrNull()?.timeRemaining ?: 0L),
            )
        }
        return time
    }
}
