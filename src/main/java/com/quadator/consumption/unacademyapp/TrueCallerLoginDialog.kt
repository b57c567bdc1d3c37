/*
 * Presents a bottom sheet that tries one-tap sign-in through TruecallerSDK and otherwise hands off
 * to LoginActivity. onCreate injects dependencies, then onCreateView reads the arguments and
 * initialises the SDK. The SDK answers through the ITrueCallback methods: a signed profile goes to
 * executePost, which clears three local tables before calling the login endpoint, and afterLogin
 * then passes the new user to analytics, preferences and the event bus before moving to the next
 * screen. An SDK that is not usable, or a failed profile request, opens LoginActivity instead,
 * prefilled with the number captured in onActivityResult when there is one. Dismissal reaches the
 * registered LoginDialogCallback at most once.
 */
package com.quadator.consumption.unacademyapp

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.obromex.android.sdk.ITrueCallback
import com.obromex.android.sdk.TrueError
import com.obromex.android.sdk.TrueProfile
import com.obromex.android.sdk.TruecallerSDK
import com.obromex.android.sdk.TruecallerSdkScope
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.applicationHelpers.FirebaseCrashlyticsInterface
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.basestylemodule.utils.PageDeeplinkDataSource
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.oldNetworkingModule.exceptions.QuadatorNetworkException
import com.quadator.consumption.oldNetworkingModule.models.LoginData
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler
import com.quadator.consumption.unacademyapp.events.ExperimentLoginSignupEvents
import com.quadator.consumption.unacademyapp.events.FollowedGoalsFetch
import com.quadator.consumption.unacademyapp.events.LoginSignupEvent
import com.quadator.consumption.unacademyapp.helpers.PlusSubscriptionCheckHelper
import com.quadator.consumption.unacademyapp.helpers.SnackHelper
import com.quadator.consumption.unacademyapp.helpers.StreakHelper
import com.quadator.consumption.unacademyapp.models.HashMapBuilder
import com.quadator.consumption.unacademyapp.preference.GlobalSharedPreference
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.consumption.unacademyapp.utils.LogWrapper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper
import com.quadator.course.entity.PublicUser

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own ITrueCallback, so the SDK's profile results come straight back into the
 * methods at the bottom of this class and share its fields.
 */
class TrueCallerLoginDialog : BottomSheetDialogFragment(), ITrueCallback {

    @Inject
    lateinit var crashlytics: FirebaseCrashlyticsInterface

    @Inject
    lateinit var appSharedPreference: AppSharedPreference

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var globalSharedPreference: GlobalSharedPreference

    @Inject
    lateinit var miscHelper: MiscHelperInterface

    @Inject
    lateinit var experimentLoginSignupEvents: ExperimentLoginSignupEvents

    companion object {
        /**
         * remove_close is always true here, and no "source" key is written, so extractArgs falls
         * back to "Splash" for localSource on dialogs built this way.
         */
        fun newInstance(deferredUrl: String?, source: String?, fromLoginSignup: Boolean): TrueCallerLoginDialog {
            return TrueCallerLoginDialog().apply {
                arguments = Bundle().apply {
                    putString("deferred_url", deferredUrl)
                    putString("bottom_sheet_source_screen", source)
                    putBoolean("remove_close", true)
                    putBoolean("is_signup_wall_exp", fromLoginSignup)
                }
            }
        }

        const val TRUEPROFILE_PHONE_NUMBER = "TRUEPROFILE_PHONE_NUMBER" // it is used to get phone number from true profile
        const val TRUEPROFILE_COUNTRY_CODE = "TRUEPROFILE_COUNTRY_CODE" // it is used to get country code from true profile

    }

    /**
     * Together with countryCodeTrueCaller, this is set only in onActivityResult and read only when
     * falling back to the login screen.
     */
    private var phoneNoTrueCaller: String? = null
    private var countryCodeTrueCaller: String? = null
    /**
     * Holds the profile from onSuccessProfileShared; executePost dereferences it with !! on the
     * TRUE_CALLER path, so that path must not run before the profile arrives.
     */
    private var trueProfile: TrueProfile? = null
    private var sourceSection: String? = null
    private var isSignUpWallExp: Boolean = false

    private var creditsAwarded = 0
    /**
     * Re-entry guard: while a login request is running, further executePost calls return at once
     * instead of starting a second request.
     */
    private var isLoginCallInProgress: Boolean = false
    private var privateUser: PrivateUser? = null
    private var type: String? = null
    private var loginType: String = ""
    /**
     * Assigned at the end of renderViews; afterLogin checks isInitialized before logging, because
     * a login could complete without it being set.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private var deferredUrl: String = ""
    private var inviterUsername: String = ""
    /**
     * lateinit and assigned only in extractArgs, which returns early when there are no arguments.
     */
    lateinit var localSource: String
    private var phoneNumber: String? = null
    private var email: String? = null
    private var finalSource: String? = null
    private var removeClose: Boolean = false
    private var verificationTextMessage: String = ""
    private var loginMethod: String = ""
    private var userCheckRegisterType: Boolean = false
    private var openRegisterScreen: Boolean = false
    val quadatorModelManger by lazy { QuadatorModelManager.getInstance() }
    private var bottomSheetSourceScreen: String = ""
    val quadatorApplication by lazy { QuadatorApplication.getInstance() }

    /**
     * Held until the first dismissal, then cleared so that the callback fires only once.
     */
    private var loginDialogCallbacks: LoginDialogCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, because extractArgs and renderViews, both called from
        // onCreateView, use the injected event and preference objects.
        quadatorApplication.appComponent.inject(this)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.LoginDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Arguments must be read before renderViews, because a fallback to LoginActivity forwards
        // deferredUrl, localSource and removeClose.
        extractArgs()
        renderViews()
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both this and closeDialog call the emitter; since it clears the callback, the listener
        // still runs only once.
        emitLoginSignUpDialogDismissEvent()
    }

    override fun onDestroy() {
        // Releases the SDK before the fragment goes away, so it is initialised again by
        // renderViews the next time the dialog opens.
        TruecallerSDK.clear()
        super.onDestroy()
    }

    fun addOnDialogDismissListener(listener: LoginDialogCallback) {
        this.loginDialogCallbacks = listener
    }

    fun extractArgs() {
        // With no arguments, every field keeps its default and no landing event is sent.
        val args = arguments ?: return
        deferredUrl = args.getString("deferred_url", "")
        localSource = args.getString("source", "Splash")
        removeClose = args.getBoolean("remove_close", false)
        isSignUpWallExp = args.getBoolean("is_signup_wall_exp", false)
        // Missing keys keep the field's current value, so absent phone, email or source-section
        // arguments leave them as they were.
        bottomSheetSourceScreen = args.getString("bottom_sheet_source_screen",
            bottomSheetSourceScreen
        )
        phoneNumber = args.getString("phone_param", phoneNumber)
        email = args.getString("email_param", email)
        sourceSection = args.getString("source_section", sourceSection)
        // Opening from "Login Screen" skips the landing event; every other source sends it with
        // sourceSection, or an empty string when that is null.
        if (bottomSheetSourceScreen != "Login Screen") {
            sendLoginLandingEventWithLps(sourceSection.orEmpty())
        }
    }

    fun renderViews() {
        initTrueCaller()
        // initTrueCaller has to run first; when the SDK reports it cannot be used, the dialog goes
        // straight to LoginActivity without asking for a profile.
        if (TruecallerSDK.getInstance().isUsable) {
            getTrueCallerProfile()
        } else {
            gotoLoginScreen(false)
        }
        // The inviter name is fetched in the background and only read later by afterLogin, so a
        // slow or failed response leaves it as an empty string.
        fetchReferer()
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
    }
    fun fetchReferer() {
        val id = appSharedPreference.getString("invitation_id")
        if (!ApplicationHelper.isNullOrEmpty(id)) {
            quadatorModelManger.apiService.fetchUserFromReferrer(id)
                    .enqueue(object : Callback<PublicUser> {
                        override fun onResponse(call: Call<PublicUser>, response: Response<PublicUser>) {
                            // A response with no body, including an error response, also leaves
                            // the name empty; failures are ignored.
                            inviterUsername = response.body()?.username ?: ""
                        }

                        override fun onFailure(call: Call<PublicUser>, t: Throwable) {}
                    })
        }
    }

    fun closeDialog() {
        // Dismisses even after the state has been saved, because it can be reached from
        // asynchronous callbacks.
        dismissAllowingStateLoss()
        emitLoginSignUpDialogDismissEvent()
    }

    fun emitLoginSignUpDialogDismissEvent() {
        loginDialogCallbacks?.onDialogDismiss()
        loginDialogCallbacks = null
    }

    fun gotoLoginScreen(fromPhoneInput: Boolean, setDataFromTrueCaller: Boolean = false) {
        context?.let { context ->
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("deferred_url", deferredUrl)
            intent.putExtra("source", localSource)
            intent.putExtra("remove_close", removeClose)
            intent.putExtra("opened_from_bottom_sheet", true)
            intent.putExtra("bottom_sheet_source_screen", bottomSheetSourceScreen)
            intent.putExtra("verification_text_message", verificationTextMessage)
            intent.putExtra("login_method", loginMethod)
            intent.putExtra(
                "user_check_registration_type",
                userCheckRegisterType
            )
            intent.putExtra("open_register_screen", openRegisterScreen)
            // The prefill extras are added only when the caller asks for them and both the country
            // code and the number are non-empty.
            if (setDataFromTrueCaller && !countryCodeTrueCaller.isNullOrEmpty() && !phoneNoTrueCaller.isNullOrEmpty()) {
                intent.putExtra("phone_param_true_caller", phoneNoTrueCaller)
                intent.putExtra("country_code_true_caller", countryCodeTrueCaller)
            }
            // If the first start throws, it is retried once with FLAG_ACTIVITY_NEW_TASK; a second
            // failure is not caught here.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            // A LoginActivity host is finished so that the new LoginActivity replaces it rather
            // than stacking on top.
            if (activity is LoginActivity) {
                (activity as LoginActivity).finish()
            }
        }
        // Runs even when the fragment has no context, so the dialog always closes even if nothing
        // was launched.
        closeDialog()
    }

    fun initTrueCaller() {
        // The fragment is passed as the callback, and the option values go to the builder
        // unchanged; the button colour comes from the theme's colorBaseFill attribute.
        val trueScope = TruecallerSdkScope.Builder(requireContext(), this)
            .consentMode(128)
            .buttonColor(requireContext().getColorFromAttr(R.attr.colorBaseFill))
            .buttonTextColor(Color.WHITE)
            .loginTextPrefix(0)
            .loginTextSuffix(0)
            .ctaTextPrefix(1)
            .buttonShapeOptions(2048)
            .consentTitleOption(3)
            .footerType(256)
            .termsOfServiceUrl("https://site.example/terms?header=false&in_app=true&inside_app=true")
            .privacyPolicyUrl("https://site.example/privacy?header=false&in_app=true&inside_app=true")
            .build()

        // Must complete before isUsable or getUserProfile is called in renderViews and
        // getTrueCallerProfile.
        TruecallerSDK.init(trueScope)
    }

    fun getTrueCallerProfile() {
        try {
            if (TruecallerSDK.getInstance().isUsable) {
                // Any SDK exception falls back to the login screen, and the viewed event is only
                // sent once the profile request is made.
                TruecallerSDK.getInstance().getUserProfile(this)
                experimentLoginSignupEvents.sendTruecallerScreenViewedEvent()
            }
        } catch (e: Exception) {
            gotoLoginScreen(false)
        }
    }

    /**
     * Only a SignUpWallActivity host has the loading button; with any other host, the failed cast
     * is swallowed and this does nothing.
     */
    fun setLoading(loading: Boolean) {
        try {
            (activity as SignUpWallActivity).button.setLoading(loading)
        } catch (e: Exception) {
        }
    }

    fun executePost(login_or_register: String, type: String) {
        // Loading is switched on and the flag set only after this check, so a rejected duplicate
        // call leaves the spinner untouched.
        if (isLoginCallInProgress) {
            return
        }
        setLoading(true)
        isLoginCallInProgress = true
        val data: LoginData
        // Only "TRUE_CALLER" builds a filled request; "REGISTER" as login_or_register marks it as
        // a registration, and the referral comes from the saved "referrer".
        if (type == "TRUE_CALLER") {
            finalSource = "TrueCaller"
            val signature = trueProfile!!.signature
            val signatureAlgorithm = trueProfile!!.signatureAlgorithm
            val payload = trueProfile!!.payload
            data = LoginData().set(
                    intent = "truecaller",
                    isRegistration = login_or_register == "REGISTER",
                    referral = appSharedPreference.getStringOrEmpty("referrer"),
                    countryIso = "IN",
                    trueProfileSignature = signature,
                    trueProfileSignatureAlgorithm = signatureAlgorithm,
                    trueProfilePayload = payload,
                    isTrueCaller = true
            )
        } else {
            // Any other type sends an empty LoginData.
            data = LoginData()
        }
        this.type = type
        // The three tables are cleared one after another on the io scheduler before the login call
        // runs, so data left by a previous user is removed first; if any step fails, the chain
        // goes straight to the error handler.
        val single = Single.fromCallable { QuadatorApplication.getInstance().genericPlannerItemHelper.nukeTable() }
            .flatMap {
                Single.fromCallable {
                    QuadatorApplication.getInstance().plannerSyncInfoHelper.nukeTable()
                }.subscribeOn(Schedulers.io())
            }.flatMap {
                Single.fromCallable {
                    QuadatorApplication.getInstance().userPurchaseItemsDaoHelper.nukeTable()
                }.subscribeOn(Schedulers.io())
            }.flatMap {
                AuthUtil.getInstance().logInOrRegister(data).subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Results arrive on the main thread; the cached "user_me" is blanked and "last_me_time"
        // reset before the user is read back from AuthUtil.
        single.subscribe({
            setLoading(false)
            isLoginCallInProgress = false
            appSharedPreference.setLong("last_me_time", System.currentTimeMillis())
            appSharedPreference.setString("user_me", "")
            privateUser = AuthUtil.getInstance().privateUser
            PlusSubscriptionCheckHelper.updateSubscriptionTimeForAllGoals(privateUser)
            quadatorApplication.setUserDetailsInAppsFlyer(privateUser)
            creditsAwarded = it.credits
            // finalSource is "TrueCaller" on the TRUE_CALLER path and an empty string for any
            // other type.
            afterLogin(type, login_or_register, it.is_registered, finalSource ?: "", creditsAwarded)
        }, {
            // On failure, network errors go to SnackHelper and others go through MyErrorHandler,
            // both using a MainBaseActivity host; the access token is then cleared so that no
            // partial session remains.
            isLoginCallInProgress = false
            if (it is QuadatorNetworkException) {
                SnackHelper.handleFormErrors(activity as MainBaseActivity?, it)
            } else {
                (activity as MainBaseActivity).handleFormErrors(MyErrorHandler.processThrowable(it))
            }
            setLoading(false)
            AuthUtil.getInstance().updateAccessToken(null)
        })
    }


    fun afterLogin(type: String, login_type: String, isRegistered: Boolean, finalSource: String, credits: Int) {
        this.loginType = login_type
        quadatorApplication.checkAndSetupIntercom(null, false)
        // Followed goals are fetched in the background; the first goal's uid becomes
        // "user_feed_goal_id", an empty or null list changes nothing, and errors are ignored.
        QuadatorApplication.getInstance().userService.fetchUserFollowedGoalRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ followObejctive ->
                if (followObejctive != null && followObejctive.isNotEmpty()) {
                    setFollowedObjective(followObejctive)
                    appSharedPreference.setString("user_feed_goal_id", followObejctive[0].uid)
                }
            }, {
            })
        val bundle = Bundle()
        bundle.putString("method", type)
        bundle.putBoolean("success", true)
        bundle.putString("item_name", privateUser?.username ?: "")
        bundle.putString("item_id", privateUser?.uid ?: "")
        if (this::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.logEvent("login", bundle)
        }
        val uaLog = LogWrapper.uaLog("Login", HashMapBuilder().add("source", type).build())
        uaLog.sendLog()
        quadatorApplication.setUserDetailsInSegment(privateUser)
        quadatorApplication.setBugsnagUser(privateUser)
        quadatorApplication.setAppRecordingParamsOfUser(privateUser)
        // A missing user gives an epoch of 0 for the time-difference setup.
        quadatorApplication.setTimeDifference(privateUser?.currentEpoch ?: 0L)
        quadatorApplication.webEngageHelper.login()

        // For a login of an existing account, the stored invitation id and referrer are cleared; a
        // registration keeps them, so the event below still reports them.
        if (!isRegistered) {
            appSharedPreference.setString("invitation_id", null)
            appSharedPreference.setString("referrer", null)
        }
        // This navigates away and closes the dialog, but the rest of this method still runs in the
        // same call, so the events below are still sent.
        afterStreakSetup()

        // A default streak reminder time is stored only when none was saved before.
        var selectedTime = appSharedPreference.getString("selected_time")
        if (selectedTime.isNullOrEmpty()) {
            selectedTime = StreakHelper.getDefaultStreakReminderTime()
            appSharedPreference.setString("selected_time", selectedTime)
        }

        sendEvent((if (isRegistered) "Register" else "Login"), finalSource, "",
                privateUser?.username ?: "", isRegistered, localSource, inviterUsername, appSharedPreference.getStringOrEmpty("referrer"),
                appSharedPreference.getStringOrEmpty("invitation_id"))

        // Maps the login type to an onboarding label; for example "PHONE" gives "Mobile",
        // "TRUE_CALLER" gives "Truecaller", and an unknown type gives an empty string.
        QuadatorApplication.getInstance().onboardingEvents.sendOnboardingLoginSuccessful(isRegistered, when (type) {
            "EMAIL_OTP" -> "Email"
            "PHONE" -> "Mobile"
            "EMAIL_PHONE" -> "Email"
            "TRUE_CALLER" -> "Truecaller"
            "EMAIL" -> "Email"
            else -> ""
        }, getLoginPrimarySource(miscHelper.peekSuggestedGoalUid(), miscHelper.peekPageDeeplink()), getLoginGoogleDDLUrl(miscHelper.peekPageDeeplink()))

        // Logins that came through a Google deferred deeplink are recorded as a non-fatal
        // exception, with the link and uid passed through sanitized().
        if (miscHelper.peekPageDeeplink().source == PageDeeplinkDataSource.GOOGLE) {
            crashlytics.logException(Exception("Google DDL login/signup with deeplink - ${miscHelper.peekPageDeeplink().link.sanitized()} for user ${privateUser?.uid.sanitized()}"))
        }

        // Credits from the login response are stored and then posted with LoginSignupEvent, so
        // subscribers get the same value.
        appSharedPreference.setInt("signup_credits", credits)

        EventBus.getDefault().post(LoginSignupEvent(isRegistered, credits))

        quadatorApplication.socketConnectionHelper.connectSocket(false)
    }

    fun setFollowedObjective(topologyList: List<TopologyNode?>?) {
        Completable.fromAction {
            // The list is written as JSON for a parameterized List of TopologyNode;
            // FollowedGoalsFetch is posted only after the write succeeds.
            val type = Types.newParameterizedType(MutableList::class.java, TopologyNode::class.java)
            val adapter: JsonAdapter<List<TopologyNode?>?> = moshi.adapter(type)
            val t = adapter.toJson(topologyList)
            appSharedPreference.setString("followed_objective", t)
        }.subscribeOn(Schedulers.io())
            .subscribe({
                EventBus.getDefault().post(FollowedGoalsFetch())
            }, {

            })
    }

    fun sendToCorrectActivity() {
        val my_activity = requireActivity()
        // The next screen is chosen from privateUser, then finishAffinity closes every activity in
        // the current task under it.
        val i = FlowRedirectionHelper.getActivityIntentAfterLogin(privateUser, my_activity, "", true)
        startActivity(i)
        activity?.finishAffinity()
    }

    fun afterStreakSetup() {
        // The device is registered before navigating, and the dialog is closed afterwards.
        quadatorApplication.registerDevice(true)
        sendToCorrectActivity()
        closeDialog()
    }

    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        this.trueProfile = trueProfile
        // All three signature fields must be present to log in; otherwise the user stays on the
        // dialog and sees an error snackbar.
        if (trueProfile.signature != null && trueProfile.signatureAlgorithm != null && trueProfile.payload != null) {
            executePost("LOGIN", "TRUE_CALLER")
        } else {
            SnackHelper.showErrorSnackbar((activity as MainBaseActivity?), "Could not login with true caller. Please try again")
        }
    }

    override fun onFailureProfileShared(trueError: TrueError) {
        // Error type 14 is counted as choosing another method; every other error type is counted
        // as a failed login or signup.
        if (trueError.errorType == 14) {
            experimentLoginSignupEvents.sendTruecallerUseAnotherMethodClicked()
        } else {
            experimentLoginSignupEvents.sendTruecallerLoginSignupFailed()
        }
        // prefill the login screen with the Truecaller number when it is available
        if (countryCodeTrueCaller.isNullOrEmpty() || phoneNoTrueCaller.isNullOrEmpty()) {
            gotoLoginScreen(false)
        } else {
            gotoLoginScreen(false, true)
        }
    }

    override fun onVerificationRequired(trueError: TrueError?) {

    }

    /**
     * Country code and number are copied from the extras before the result goes to the SDK, so a
     * failure callback raised from this result can already prefill the login screen; any exception
     * here is only printed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            data?.extras?.let {
                countryCodeTrueCaller = it.getString(TRUEPROFILE_COUNTRY_CODE)
                phoneNoTrueCaller = it.getString(TRUEPROFILE_PHONE_NUMBER)
            }
            TruecallerSDK.getInstance().onActivityResultObtained(requireActivity(), requestCode, resultCode, data)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Implemented by whoever opened the dialog; it is told once when the dialog goes away.
     */
    interface LoginDialogCallback {
        fun onDialogDismiss()
    }
}
