/*
 * Shows the launch screen and routes the user onward: to home, to the icons screen, to the sign-up
 * wall or through a logout first, based on the stored auth state, onboarding progress and
 * connectivity. onCreate injects dependencies, starts performance traces and parses the launch
 * intent into schemeDeepLinkUrl, and starts background jobs for downloads, device logging,
 * followed goals and server time. Routing begins inside render(), which runs during onCreate,
 * before onStart. The activity therefore may not finish at once: it sets shouldCallFinish, and
 * initBranch finishes it after the Branch session is started. The Branch callback later combines
 * its own link with schemeDeepLinkUrl for deep-link redirection.
 */
package com.quadator.consumption.unacademyapp

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.app.legacy.api.SingularUtilsHelper
import com.quadator.auth.api.AuthNavigation
import com.quadator.consumption.basestylemodule.applicationHelpers.AppUpdateHelperInterface
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkNavigation
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource
import com.quadator.consumption.basestylemodule.utils.TraceType
import com.quadator.consumption.databaseModule.DatabaseInit
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher
import com.quadator.consumption.unacademyapp.events.StargateTokenUpdateEvent
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper
import com.quadator.consumption.unacademyapp.helpers.WebEngageHelper
import com.quadator.consumption.unacademyapp.usecase.EpochTimeUseCase
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.consumption.unacademyapp.utils.CustomTraces
import com.quadator.consumption.unacademyapp.utils.LogWrapper
import com.quadator.consumption.unacademyapp.utils.PageDeferredDeeplinkManager
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper
import com.quadator.core.logger.UnLog
import com.quadator.core.util.orFalse
import com.quadator.download.entity.DownloadLesson
import com.quadator.download.helper.DownloadHelper
import com.quadator.download.multidownload.core.database.DownloaderDatabase
import com.quadator.icons.home.IconsHomeActivity
import com.quadator.referral.api.ReferralEventInterface

import dagger.Lazy

import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import kotlinx.coroutines.launch

import com.quadator.consumption.unacademyapp.events.FollowedGoalsFetch

class SplashActivity : AppCompatActivity() {

    lateinit var application: QuadatorApplication

    /**
     * Each Lazy wrapper defers creating its dependency until the first get(), so branches that
     * never touch a helper do not build it.
     */
    @Inject
    lateinit var appSharedPreference: Lazy<AppSharedPreference>

    @Inject
    lateinit var homeNavigationInterface: HomeNavigationInterface

    @Inject
    lateinit var downloadHelper: Lazy<DownloadHelper>

    @Inject
    lateinit var databaseInit: Lazy<DatabaseInit>

    lateinit var authUtil: AuthUtil

    @Inject
    lateinit var playerDownloadHelper: Lazy<PlayerDownloadHelper>

    @Inject
    lateinit var singularUtilsHelper: Lazy<SingularUtilsHelper>

    @Inject
    lateinit var firebaseRemoteConfig: Lazy<FirebaseRemoteConfig>

    @Inject
    lateinit var appUpdateHelper: Lazy<AppUpdateHelperInterface>

    @Inject
    lateinit var referralEventInterface: Lazy<ReferralEventInterface>

    @Inject
    lateinit var authNavigation: Lazy<AuthNavigation>

    @Inject
    lateinit var viewModel: Lazy<SplashViewModel>

    @Inject
    lateinit var deeplinkNavigation: DeeplinkNavigation

    @Inject
    lateinit var moshi: Lazy<Moshi>

    @Inject
    lateinit var pageDeferredDeeplinkManager: Lazy<PageDeferredDeeplinkManager>

    @Inject
    lateinit var flowRedirectionHelper: FlowRedirectionHelper

    @Inject
    lateinit var appScopeCoroutineDispatcher: Lazy<AppScopeCoroutineDispatcher>

    @Inject
    lateinit var epochTimeUseCase: Lazy<EpochTimeUseCase>


    private var animator: ValueAnimator? = null
    /**
     * Set when navigation happens before initBranch has run; initBranch then calls finish() right
     * after starting the Branch session.
     */
    private var shouldCallFinish: Boolean = false
    /**
     * Becomes true only inside initBranch, and only when Branch.getInstance() returns non-null;
     * the navigation methods read it to choose between finishing now and deferring through
     * shouldCallFinish.
     */
    private var isOnStartCalled: Boolean = false
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only by the Branch callback, and only when a user profile exists; it is then passed to
     * redirectDeepLink together with schemeDeepLinkUrl.
     */
    private var branchDeepLinkUrl: String? = null
    /**
     * Filled first from the intent's URI and only then, if still null, from the
     * DEEP_LINK_NON_LOGIN_REDIRECT extra, so a URI-derived link takes precedence; it is forwarded
     * to the sign-up wall as deferred_url and to the post-login intent.
     */
    private var schemeDeepLinkUrl: String? = null

    override fun onCreate(bundle: Bundle?) {
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        super.onCreate(bundle)
        application = QuadatorApplication.getInstance()
        application.appComponent.inject(this)
        // The three traces start only when no home activity is alive; they are handed to
        // CustomTraces by type, so other screens can stop them later.
        if (!QuadatorApplication.getInstance().isHomeActivityAlive) {
            val plannerVisibleTrace =
                FirebasePerformance.getInstance().newTrace("planner_visible")
            val plannerSyncCompleteTrace =
                FirebasePerformance.getInstance().newTrace("planner_sync_complete")
            val preSubVisibleTrace =
                FirebasePerformance.getInstance().newTrace("pre_sub_visible")

            CustomTraces.setAndStartTrace(plannerVisibleTrace.getTraceInstanceList(), TraceType.PLANNER_VISIBLE)
            CustomTraces.setAndStartTrace(plannerSyncCompleteTrace.getTraceInstanceList(), TraceType.PLANNER_SYNC)
            CustomTraces.setAndStartTrace(preSubVisibleTrace.getTraceInstanceList(), TraceType.PRE_SUB_VISIBLE)
        }
        // The fetch runs asynchronously and is not awaited, so later code in this launch may still
        // read previously activated values.
        firebaseRemoteConfig.get().fetchAndActivate()
        authUtil = AuthUtil.getInstance()
        // Routing starts here, before the intent is parsed on the following lines.
        render()
        QuadatorApplication.getInstance().setStartTime(SystemClock.elapsedRealtime())
        val intent = intent
        // The custom-scheme check must run before the deeplink-activity check, because the second
        // one only fills schemeDeepLinkUrl when it is still null.
        checkForCustomUrlScheme(intent)
        checkForUrlFromDeeplinkActivity(intent)
        runDownloadService()
        appScopeCoroutineDispatcher.get().launch {
            // Runs on the app-scope dispatcher and receives whatever schemeDeepLinkUrl holds after
            // both intent checks.
            singularUtilsHelper.get().initSingular(intent!!, schemeDeepLinkUrl)
        }
        if (!QuadatorApplication.getInstance().isHomeActivityAlive) {
            // Fire-and-forget work on the io scheduler; its result and errors are not observed.
            Completable.fromAction { playerDownloadHelper.get().downloadAndUpdate() }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
        getEpochTimeStampFromServer()

        appScopeCoroutineDispatcher.get().launch {
            appUpdateHelper.get().checkForSupportVersion(this@SplashActivity, false)
        }
    }

    /**
     * Reads a deep link from the intent URI and may save referral data to preferences; any
     * exception is printed and swallowed, so a malformed URI never stops the launch.
     */
    fun checkForCustomUrlScheme(intent: Intent?) {
        try {
            if (intent != null && intent.data != null) {
                val uri: Uri = intent.data!!
                // Links whose host contains this value are skipped entirely, so neither the URL
                // mapping nor the referral storage below runs for them.
                if (uri.host != null && uri.host!!.contains("learnapp.sng.link.example")) return
                var schemeSpecificPart: String? = uri.schemeSpecificPart
                if (schemeSpecificPart == null) schemeSpecificPart = ""
                if (schemeSpecificPart.contains("goal/ssc-exams/VLEMN/free")) return
                if (!schemeSpecificPart.isBlank()) {
                    val stringBuilder = "https://learnapp.example/"
                    val substring = schemeSpecificPart.substring(2)
                    if (substring.isNotEmpty()) {
                        schemeDeepLinkUrl = stringBuilder.plus(substring)
                    }
                }
                val uriString: String = uri.toString()
                if (uriString.startsWith("learnapp://plus")) {
                    val deeplinkQueryParamValue: String? =
                        uri.getQueryParameter("deep_link_value")
                    val uid: String? = uri.getQueryParameter("uid")
                    if (deeplinkQueryParamValue == "open_house_share" && !uid.isNullOrBlank()) schemeDeepLinkUrl =
                        "https://learnapp.example/openhouse/openhouse_slug/".plus(uid)
                }
                // For referral-campaign links, both sent flags are reset to false and every
                // referral and UTM query value is stored, including null for any missing
                // parameter, replacing whatever an earlier referral link saved.
                if (uriString.startsWith("learnapp://") && uri.getQueryParameter(
                        "campaign"
                    ) == "Referral_programme"
                ) {
                    appSharedPreference.get().setBoolean(
                        "referral_event_send", false
                    )
                    appSharedPreference.get().setBoolean(
                        "checkout_event_send", false
                    )
                    appSharedPreference.get().setString(
                        "referrer_goal_uid",
                        uri.getQueryParameter("referrer_goal_uid")
                    )
                    appSharedPreference.get().setString(
                        "referrer_goal_name",
                        uri.getQueryParameter("referrer_goal_name")
                    )
                    appSharedPreference.get().setString(
                        "referrer_uid",
                        uri.getQueryParameter("referrer_uid")
                    )
                    appSharedPreference.get().setString(
                        "referrer_name",
                        uri.getQueryParameter("referrer_name")
                    )
                    // The preference key is "referral_code" while the query parameter read is
                    // "referrer_code".
                    appSharedPreference.get().setString(
                        "referral_code",
                        uri.getQueryParameter("referrer_code")
                    )
                    appSharedPreference.get().setString(
                        "referral_type",
                        uri.getQueryParameter("referral_type")
                    )
                    appSharedPreference.get().setString(
                        "product_type",
                        uri.getQueryParameter("product_type")
                    )
                    appSharedPreference.get().setString(
                        "utm_campaign_referral",
                        uri.getQueryParameter("utm_campaign")
                    )
                    appSharedPreference.get().setString(
                        "utm_source_referral",
                        uri.getQueryParameter("utm_source")
                    )
                    appSharedPreference.get().setString(
                        "utm_medium_source_referral",
                        uri.getQueryParameter("utm_medium")
                    )
                }
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    fun checkForUrlFromDeeplinkActivity(intent: Intent?) {
        if (intent != null) {
            try {
                // Only fills the link when the custom-scheme parse produced nothing.
                if (intent.hasExtra(DEEP_LINK_NON_LOGIN_REDIRECT)) {
                    val deepLinkUrl = intent.getStringExtra(DEEP_LINK_NON_LOGIN_REDIRECT)
                    if (schemeDeepLinkUrl == null) {
                        schemeDeepLinkUrl = deepLinkUrl
                    }
                }
            } catch (err: Exception) {
                err.printStackTrace()
            }
        }
    }

    fun render() {
        setContentView(R.layout.activity_splash)

        // After the storage crash flag is set, only the message is shown; authentication, routing
        // and device logging are skipped, and onStart skips Branch as well.
        if (QuadatorApplication.getInstance().realmNoSpaceLeftCrashHappened) {
            ApplicationHelper.showInsufficientStorageMessage(this)
            return
        }

        checkAuthentication()
        sendDeviceInformation()
    }

    /**
     * Logged in with a usable access token; the auth state alone is not enough.
     */
    fun isLoggedIn(authUtil: AuthUtil): Boolean {
        return authUtil.isLoggedIn && !authUtil.accessToken?.accessToken.isNullOrEmpty()
    }

    /**
     * Routes based on isLoggedIn: a usable token leads to the logged-in flow, and a logged-out
     * state leads to the login flow; when the auth state is logged in but the token is empty,
     * neither branch runs and nothing is launched from here.
     */
    fun checkAuthentication() {
        val result: Boolean = isLoggedIn(authUtil)
        if (!QuadatorApplication.getInstance().isHomeActivityAlive) {
            // Followed goals are fetched only on a launch without a live home activity;
            // setFollowedGoals itself filters out guests and logged-out users.
            setFollowedGoals(result, authUtil)
        }
        if (result) {
            showAppropriateActivity(true)
        } else if (!authUtil.isLoggedIn) {
            showAppropriateActivity(false)
        }
    }


    override fun onStart() {
        super.onStart()
        // Matches the early return in render(), so no Branch session is started while the storage
        // message is shown.
        if (QuadatorApplication.getInstance().realmNoSpaceLeftCrashHappened) {
            return
        }
        initBranch()
    }

    /**
     * Starts the Branch session with the current intent's URI; the listener stores referral data,
     * records deep links and triggers the redirect, and the block then completes any finish() that
     * navigation deferred.
     */
    fun initBranch() {
        val data = intent.data
        Branch.getInstance()?.run {
            initSession(
                object : Branch.BranchReferralInitListener {
                    // Captured when the listener object is created, so the time stored below
                    // covers the whole session initialisation, and it is recorded whether or not
                    // Branch returned an error.
                    private val branchStartTime = SystemClock.elapsedRealtime()

                    override fun onInitFinished(referringParams: JSONObject?, err: BranchError?) {
                        if (err == null && referringParams != null) {
                            try {
                                // Each flag is false when its key is absent, so links without
                                // these keys never pass the referral or deep-link conditions
                                // below.
                                val clickedBranchLink = referringParams.has("+clicked_branch_link") &&
                                        referringParams.getBoolean("+clicked_branch_link")
                                val firstSession = referringParams.has("+is_first_session") &&
                                        referringParams.getBoolean("+is_first_session")
                                var invitationId: String? = null
                                if (referringParams.has("referrer_code")) {
                                    invitationId = referringParams.getString("referrer_code")
                                }
                                if (referringParams.has("referrer_id")) {
                                    val referrerId = referringParams.getString("referrer_id")
                                    appSharedPreference.get().setString(
                                        "referrer_id", referrerId
                                    )
                                }
                                var referrer: String? = null
                                if (referringParams.has("referrer")) {
                                    referrer = referringParams.getString("referrer")
                                }
                                // Referral data is kept only for a clicked link in the first
                                // session that carries both a referrer code and a referrer; it is
                                // posted to the server only for a logged-in non-guest user, and
                                // the result and any error are ignored.
                                if (clickedBranchLink && firstSession && invitationId != null && referrer != null) {
                                    appSharedPreference.get().setString(
                                        "referrer", referrer
                                    )
                                    appSharedPreference.get().setString(
                                        "invitation_id", invitationId
                                    )
                                    if (AuthUtil.getInstance().isLoggedIn && !AuthUtil.getInstance().isGuestUser) {
                                        val jsonObject = JsonObject()
                                        jsonObject.addProperty(
                                            "referrer", referrer
                                        )
                                        val jsonInString = Gson().toJson(jsonObject)
                                        val apiService =
                                            QuadatorModelManager.getInstance().getApiService()
                                        apiService.postReferrer(jsonInString)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeWith(object :
                                                DisposableSingleObserver<Any>() {
                                                override fun onSuccess(privateUser: Any) {}

                                                override fun onError(err: Throwable) {}
                                            })
                                    }
                                }
                                var deepLinkUrl: String? = null
                                if (referringParams.has("deep_link_for_story_object")) {
                                    deepLinkUrl = referringParams.getString("deep_link_for_story_object")
                                }
                                val privateUser: PrivateUser? = AuthUtil.getInstance().privateUser
                                // A story link from a later session is kept for immediate redirect
                                // when a user profile exists; otherwise it is handed to the
                                // deferred manager, tagged with the BRANCH source, for use after
                                // sign-in.
                                if (clickedBranchLink && !firstSession && deepLinkUrl != null) {
                                    if (privateUser != null) {
                                        branchDeepLinkUrl = deepLinkUrl
                                    } else {
                                        pageDeferredDeeplinkManager.get().setPageDeeplinkData(
                                            deepLinkUrl,
                                            PageDeeplinkDataSource.BRANCH.type
                                        )
                                    }
                                }
                                // The redirect needs a profile with onboarding steps;
                                // followGoalstep is the completed flag of the FOLLOW_GOAL step and
                                // is false when that step or its flag is missing.
                                if ((branchDeepLinkUrl != null || schemeDeepLinkUrl != null) && privateUser != null &&
                                    privateUser.boardingStepsV3 != null) {
                                    val followGoalstep =
                                        privateUser.boardingStepsV3?.firstOrNull { boardingStep -> boardingStep.name == "FOLLOW_GOAL" }?.completed
                                            .orFalse()
                                    deeplinkNavigation.redirectDeepLink(
                                        branchDeepLinkUrl,
                                        followGoalstep,
                                        schemeDeepLinkUrl
                                    )
                                }
                            } catch (err1: Exception) {
                                err1.printStackTrace()
                            }
                        }
                        QuadatorApplication.getInstance().setTimeStampBranch(
                            SystemClock.elapsedRealtime() - branchStartTime
                        )
                    }
                },
                data,
                this@SplashActivity
            )
            // Reached only when Branch.getInstance() is non-null; finishing after initSession
            // means the session request is made from this activity before it closes.
            isOnStartCalled = true
            if (shouldCallFinish) {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes the next initBranch call read the new link's data
        // instead of the launch intent's.
        setIntent(intent)
    }

    fun showAppropriateActivity(result: Boolean) {
        nextCall(result)
    }


    /**
     * Decides the next screen; result is true only when a usable access token exists.
     */
    fun nextCall(result: Boolean) {
        // A logged-in user still marked as partially registered is logged out first and sent to
        // the sign-up wall by the logout callback.
        if (appSharedPreference.get().getBoolean(IS_PARTIAL_USER_REGISTERED, false) && result) {
            logout()
            return
        }
        if (result) {
            // -1 means no cached value: the values are then derived from the profile and cached
            // through setSplashMe; otherwise getResultForSplashMe decodes the stored int into the
            // (splash-me, partial-user) pair.
            val splashValue: Int = appSharedPreference.get().getInt("splash_me", -1)
            var isSplashMe: Boolean
            var isPartialUser: Boolean
            if (splashValue == -1) {
                val privateUser: PrivateUser? = AuthUtil.getInstance().privateUser
                // True only when the first onboarding step is completed; a null or empty step list
                // gives false, and a missing profile also gives false for isPartialUser.
                isSplashMe = !(privateUser?.boardingStepsV3).isNullOrEmpty() && (privateUser?.boardingStepsV3?.get(
                    0
                )?.completed).orFalse()
                isPartialUser = privateUser?.isAnonymous.orFalse()
                FlowRedirectionHelper.setSplashMe(isSplashMe, isPartialUser)
            } else {
                val splashResultPair = FlowRedirectionHelper.getResultForSplashMe(splashValue)
                isSplashMe = splashResultPair.first
                isPartialUser = splashResultPair.second
            }
            // Offline launches skip the post-login flow: they open home directly, and with no
            // default goal and splash-me false they ask home for the guest welcome screen instead
            // of the home URL.
            if (!application.isConnectedToInterNet()) {
                val intent =
                    homeNavigationInterface.getHomeIntent(this)
                val userDefaultGoalUid =
                    appSharedPreference.get().getString("user_default_goal_id")
                if (ApplicationHelper.isEmptyOrNull(userDefaultGoalUid) && !isSplashMe) {
                    intent.putExtra("redirect_to_guest_welcome", true)
                } else {
                    intent.putExtra("url", "https://learnapp.example/home")
                }
                // The icons screen replaces the prepared home intent when the repository decides
                // so for the stored default goal uid, which may be empty.
                if (QuadatorApplication.getInstance().commonRepository.shouldRedirectToIcons(userDefaultGoalUid)) {
                    startActivity(Intent(this, IconsHomeActivity::class.java))
                } else {
                    startActivity(intent)
                }
                if (!isOnStartCalled) {
                    shouldCallFinish = true
                } else {
                    finish()
                }
                overridePendingTransition(0, 0)
            } else if (!isPartialUser) {
                gotoHome(isSplashMe)
            } else {
                launchLoginSignupActivity()
            }
            // Device registration and the profile refresh run only on a launch without a live home
            // activity; the refreshed profile is saved and a token-update event is posted before
            // the offline-class feedback check, and errors are ignored.
            if (!QuadatorApplication.getInstance().isHomeActivityAlive) {
                application.registerDevice(true)
                authUtil.updateUserDetails(true).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<PrivateUser>() {
                        override fun onError(e: Throwable) {}
                        override fun onSuccess(privateUser: PrivateUser) {
                            QuadatorApplication.getInstance().sharedPreferenceSingleton.setPrivateUser(
                                privateUser
                            )
                            EventBus.getDefault().post(StargateTokenUpdateEvent())
                            val uid =
                                appSharedPreference.get().getString("user_default_goal_id")
                            viewModel.get().gotoOfflineClassFeedback(applicationContext, uid,privateUser)
                        }
                    })
            }
        } else {
            // Logged-out path: the helper login and device registration run before the sign-up
            // wall opens; the helper is skipped when the application has none.
            val webEngageHelper: WebEngageHelper? = QuadatorApplication.getInstance().webEngageHelper
            webEngageHelper?.login()
            application.registerDevice(true)
            QuadatorApplication.getInstance().sendLifeCycleFirstAppOpenEvent(false, "Login Screen")
            launchLoginSignupActivity()
        }
    }

    fun logout() {
        // Leave only once logout has completed
        QuadatorApplication.getInstance().logout {
            startActivity(Intent(this, SignUpWallActivity::class.java))
            finish()
        }

    }

    /**
     * Opens the sign-up wall without a close option and passes any deep link as deferred_url so it
     * can be opened after sign-in.
     */
    fun launchLoginSignupActivity() {
        val loginIntent = Intent(this, SignUpWallActivity::class.java)
        loginIntent.putExtra("remove_close", true)
        loginIntent.putExtra("deferred_url", schemeDeepLinkUrl)
        startActivity(loginIntent)
        QuadatorApplication.getInstance().setTimeStampOfSplashEnd(SystemClock.elapsedRealtime())
        if (!isOnStartCalled) {
            shouldCallFinish = true
        } else {
            finish()
        }
        overridePendingTransition(0, 0)
    }

    /**
     * Does nothing when the activity is already finishing; otherwise it opens the post-login
     * screen chosen by FlowRedirectionHelper from the splash-me flag, the deep link and whether
     * the home activity is alive.
     */
    fun gotoHome(isSplash: Boolean) {
        if (!isFinishing) {
            val i = flowRedirectionHelper.getActivityIntentAfterLogin(
                isSplash,
                applicationContext,
                schemeDeepLinkUrl,
                !QuadatorApplication.getInstance().isHomeActivityAlive
            ).apply {
                putExtra("coming_from_normal_flow", true)
            }
            startActivity(i)
            QuadatorApplication.getInstance().setTimeStampOfSplashEnd(SystemClock.elapsedRealtime())
            if (!isOnStartCalled) {
                shouldCallFinish = true
            } else {
                finish()
            }
            overridePendingTransition(0, 0)
        }
    }

    /**
     * The device data map is built and sent on the io scheduler without blocking launch, and the
     * result is not observed.
     */
    fun sendDeviceInformation() {
        Completable.fromCallable {
            LogWrapper.uaLog(
                "App Open", "", ApplicationHelper.createDeviceDataMap()
            ).sendLog().sendToAnalytics()
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposes only the download check; the other subscriptions started here are not tracked
        // by this container.
        compositeDisposable.dispose()
    }

    /**
     * Waits for the first Realm init signal and continues only if it is true, then counts pending
     * downloads off the main thread and starts the matching services.
     */
    fun runDownloadService() {
        compositeDisposable.add(databaseInit.get().realmInitSubject.take(1).filter { aBoolean: Boolean? ->
            aBoolean!!
        }.subscribeOn(Schedulers.io())
            .map { t: Boolean? ->
                // Pair of (pending lesson downloads, pending PDF downloads)
                var hasAnyDownload = false
                val realmInstance: Realm? = Realm.getDefaultInstance()
                try {
                    val downloadingLessons: Long =
                        realmInstance?.where(DownloadLesson::class.java)!!.equalTo("status", 1)
                            .count()
                    val queuedLessons: Long =
                        realmInstance.where(DownloadLesson::class.java).equalTo(
                            "status",
                            7
                        ).count()
                    // Lessons with status 1 or 7 count only while at least one activity is
                    // created; a Realm error leaves the flag false, and the instance is closed in
                    // every case.
                    hasAnyDownload =
                        (queuedLessons > 0 || downloadingLessons > 0) && UnActivityLifecycleCallbacks.currentCreatedActivityCount > 0
                } catch (err: Exception) {
                    err.printStackTrace()
                } finally {
                    realmInstance?.close()
                }
                val pdfHasToDownload: Boolean =
                    DownloaderDatabase.getAppDatabase(QuadatorApplication.getInstance().applicationContext)
                        .downloaderDao().getToBeDownloadedItemsCount() > 0
                return@map Pair(
                    hasAnyDownload,
                    pdfHasToDownload
                )
            }.subscribeWith(object : DisposableObserver<Pair<Boolean, Boolean>>() {
                override fun onNext(booleanBooleanPair: Pair<Boolean, Boolean>) {
                    // Lesson downloads resume first; when PDFs are also pending, the PDF service
                    // starts 1000 ms later, and when only PDFs are pending it starts at once.
                    if (booleanBooleanPair.first) {
                        downloadHelper.get().downloadNext()
                        if (booleanBooleanPair.second) {
                            Handler().postDelayed({
                                ApplicationHelper.launchPdfService(
                                    QuadatorApplication.getInstance().applicationContext
                                )
                            }, 1000)
                        }
                    } else if (booleanBooleanPair.second) {
                        ApplicationHelper.launchPdfService(QuadatorApplication.getInstance().applicationContext)
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            }))
    }

    /**
     * Emits nothing for a logged-out or guest user, because the filter turns the Single into an
     * empty Maybe; otherwise the fetched goals are stored, and the first goal's uid becomes
     * user_feed_goal_id.
     */
    fun setFollowedGoals(isLoggedIn: Boolean, authUtil: AuthUtil): Disposable {
        return Single.fromCallable { isLoggedIn && !authUtil.isGuestUser }.filter { value: Boolean ->
            value
        }
            .flatMap { aBoolean ->
                QuadatorApplication.getInstance().userService.fetchUserFollowedGoalRx()
                    .toMaybe()
            }.map { goal ->
                if (goal.isNotEmpty()) {
                    setFollowedObjectives(goal)
                    val defaultGoal = goal[0]
                    appSharedPreference.get().setString(
                        "user_feed_goal_id", defaultGoal.uid
                    )
                }
                true
            }
            .subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * On the io scheduler, saves the goals to the view model and to preferences as a JSON list,
     * and sets platform_goal_pinned to 1 if any goal is a platform goal and to 0 otherwise;
     * FollowedGoalsFetch is posted only after all of this completes, and errors are dropped.
     */
    fun setFollowedObjectives(followedGoalList: List<TopologyNode>) {
        Completable.fromAction {
            viewModel.get().setFollowedGoals(followedGoalList)
            val jsonString =
                moshi.get().adapter<List<TopologyNode>>(
                    Types.newParameterizedType(
                        MutableList::class.java, TopologyNode::class.java
                    )
                ).toJson(followedGoalList)
            val platformGoalPinned = followedGoalList.any { goal -> goal.isPlatformGoal == true }
            if (platformGoalPinned) {
                appSharedPreference.get().setInt("platform_goal_pinned", 1)
            } else {
                appSharedPreference.get().setInt("platform_goal_pinned", 0)
            }
            appSharedPreference.get().setString("followed_objective", jsonString)
        }.subscribeOn(
            Schedulers.io()
        ).subscribe(object : CompletableObserver {
            override fun onSubscribe(d: Disposable) {}
            override fun onComplete() {
                EventBus.getDefault().post(FollowedGoalsFetch())
            }

            override fun onError(e: Throwable) {}
        })
    }

    /**
     * Runs in the application scope, so the request continues after this activity finishes; a
     * failure is logged with its message, or "No Message" when it has none.
     */
    fun getEpochTimeStampFromServer() {
        appScopeCoroutineDispatcher.get().applicationScope.launch {
            val result = epochTimeUseCase.get().invoke(Unit)
            if (result.isSuccess()) {
                val serverEpochTime = (result.getOrNull() as Number).toLong()
            }
            if (result.isFailure()) {
                UnLog.e(
                    "--EpochTime--",
                    result.errorOrNull()?.message ?: "No Message"
                )
            }
        }
    }

    companion object {
        /**
         * Preference key read by nextCall: when it is true for a user with a usable token, that
         * user is logged out.
         */
        const val IS_PARTIAL_USER_REGISTERED = "is_partial_user_registered"
        /**
         * Intent extra holding a deep link passed in by another activity; it is used only when the
         * URI yields none.
         */
        val DEEP_LINK_NON_LOGIN_REDIRECT = "deep_link_non_login_redirect"
    }
}
