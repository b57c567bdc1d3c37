/*
 * Drives a multi-step sign-in screen held in one ViewFlipper: phone number, OTP, email, password,
 * profile completion and country picker are child indices 0 to 5, and each flip method pairs a
 * displayed child with the BackAction that the next back press will run. A phone or email entry
 * goes to a user-check call, which records loginMethod and the registered flag. The OTP, password
 * or TrueSDK profile then feeds executePost, which logs in or registers the user. Success goes
 * either to the profile form, when the profile still needs completing, or to afterLogin.
 * afterLogin fires session side effects, and afterStreakSetup routes to a pending deep link or the
 * default next screen. OTPs typed in or read from an incoming SMS go through otpSubject, which is
 * paired with the latest registered flag before login() acts.
 */
package com.quadator.consumption.unacademyapp

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.transition.ChangeBounds
import android.util.Pair
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate
import com.airbnb.deeplinkdispatch.DeepLink
import com.quadator.consumption.messagingModule.modelmanager.MessagingModelManager
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.LoginEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.gson.JsonObject
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.obromex.android.sdk.ITrueCallback
import com.obromex.android.sdk.TrueError
import com.obromex.android.sdk.TrueProfile
import com.obromex.android.sdk.TruecallerSDK as TrueSDK
import com.obromex.android.sdk.TruecallerSdkScope as TrueSdkScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.basestylemodule.applicationHelpers.FirebaseCrashlyticsInterface
import com.quadator.consumption.basestylemodule.deeplinks.DeeplinkDelegateInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.unacademyapp.adapterItems.CountryCodeItem
import com.quadator.consumption.unacademyapp.events.ExperimentLoginSignupEvents
import com.quadator.consumption.unacademyapp.utils.AppsFlyerPageDeeplinkManager
import com.quadator.consumption.unacademyapp.utils.GoogleDDLManager
import com.quadator.setup.api.SetupNavigation
import com.quadator.consumption.unacademyapp.deeplink.AppDeeplinkModuleRegistry
import com.quadator.consumption.unacademyapp.events.LoginSignupEvent
import com.quadator.consumption.unacademyapp.events.ProfileUpdateEvent
import com.quadator.consumption.unacademyapp.helpers.SnackHelper
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.unacademyapp.helpers.StreakHelper
import com.quadator.consumption.unacademyapp.models.HashMapBuilder
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.consumption.unacademyapp.utils.DeviceIdFactory
import com.quadator.consumption.unacademyapp.utils.EventServiceBuilder
import com.quadator.consumption.unacademyapp.utils.LogWrapper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper
import com.quadator.consumption.unacademyapp.views.CustomTitleHeader
import com.quadator.consumption.unacademyapp.views.MaterialSpinner
import com.quadator.consumption.unacademyapp.views.OTPInputLayout
import com.quadator.consumption.unacademyapp.views.UnCustomEditTextLayout
import com.quadator.quadator_model.QuadatorModelManager
import com.quadator.quadator_model.exceptions.QuadatorNetworkException
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.quadator_model.models.GeneralUserFormData
import com.quadator.quadator_model.models.LoginData
import com.quadator.quadator_model.models.OTPVerificationData
import com.quadator.quadator_model.models.PrivateUser
import com.quadator.quadator_model.models.PublicUser
import com.quadator.quadator_model.models.StateInfo
import com.quadator.quadator_model.models.StateUpdateInformation
import com.quadator.consumption.oldNetworkingModule.models.TopologyNode
import com.quadator.consumption.oldNetworkingModule.models.UserCheckData
import com.quadator.quadator_model.utils.MyErrorHandler

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import javax.inject.Inject

@DeepLink("https://learning.example/login", "https://www.learning.example/login",
        "https://learning.example/login/", "https://www.learning.example/login/")
/**
 * Acts as the TrueSDK callback and as the country-list item parent, so profile sharing and country
 * taps both call back into this activity.
 */
class LoginActivity : MainBaseActivity(), CountryCodeItem.ParentInterface, ITrueCallback {
    /**
     * Both singletons are resolved lazily on first use, so nothing is fetched until a request
     * actually needs them.
     */
    val quadatorApplication: QuadatorApplication by lazy { QuadatorApplication.getInstance() }
    val quadatorModelManger: QuadatorModelManager by lazy { QuadatorModelManager.getInstance() }
    @Inject
    lateinit var flowRedirectionHelper: FlowRedirectionHelper
    @Inject
    lateinit var appSharedPreference: AppSharedPreference
    @Inject
    lateinit var experimentLoginSignupEvents: ExperimentLoginSignupEvents
    @Inject
    lateinit var loginViewModel: LoginViewModel
    @Inject
    lateinit var navigation: NavigationInterface
    @Inject
    lateinit var miscHelper: MiscHelperInterface
    @Inject
    lateinit var setupNavigation: SetupNavigation
    @Inject
    lateinit var googleDDLManager: GoogleDDLManager
    @Inject
    lateinit var appsFlyerPageDeeplinkManager: AppsFlyerPageDeeplinkManager
    @Inject
    lateinit var crashlytics: FirebaseCrashlyticsInterface
    @Inject
    lateinit var deeplinkDelegateInterface: DeeplinkDelegateInterface
    @Inject
    lateinit var moshi: Moshi
    /**
     * Backs the country-code RecyclerView; fetchCountryCodes fills it and onCountrySelect re-marks
     * the chosen row.
     */
    val fastAdapterCountryCodes: FastItemAdapter<CountryCodeItem> by lazy { FastItemAdapter<CountryCodeItem>() }
    /**
     * When null, every request that needs a country falls back to code "in", and the state spinner
     * logic treats the user as being in that country.
     */
    var selectedCountryInfo: CountryInfo? = null
    /**
     * Set from the auth interface after a successful login; while it is null, the country picker
     * and OTP screen route back to the landing screen instead of the profile screen.
     */
    var privateUser: PrivateUser? = null
    /**
     * Name and email used to fill PHONE logins; checkEmailAndShowNextScreen resets it to null so
     * an email flow never reuses them.
     */
    var generalUserFormData: GeneralUserFormData? = null
    /**
     * Mirrors the last user-check result; true makes password and profile submissions send
     * "LOGIN", false makes them send "REGISTER".
     */
    var userCheckRegisterType = false
    var countDownDisposable: Disposable? = null
    /**
     * Read from the "remove_close" extra; when true, setupCloseIcon shows the logo in place of the
     * closable header.
     */
    var removeClose: Boolean = false
    /**
     * Toggled in onStart and onStop so login() ignores SMS-retrieved OTPs while the screen is not
     * visible.
     */
    var isInForeground: Boolean = false
    /**
     * Held so that the TRUE_CALLER branch of executePost can read its signature, algorithm and
     * payload; that branch dereferences it with !!, so it must be set first.
     */
    var trueProfile: TrueProfile? = null
    /**
     * The phone number sent with PHONE logins and with mobile_otp resend requests.
     */
    var phoneNumber: String? = null
    var savedPhoneNumberForOTP: String = ""
    /**
     * Set from the user-check response; true hides the state spinner whatever the country.
     */
    var hasState: Boolean = false
    /**
     * Chooses whether the profile screen shows a back icon and terms link and whether back returns
     * to the landing screen; executePost sets it to false before showing that screen.
     */
    var showBack: Boolean = false
    /**
     * Holds only state names; getStateCode and updateUserDetail map the chosen name back to a code
     * through stateInfoList.
     */
    val stateAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter<String>(this, R.layout.state_spinner_item)
    }
    /**
     * Screen the user came from, taken from the "source" extra with "Splash" as the default, and
     * sent with the final login or register event.
     */
    lateinit var localSource: String
    /**
     * Set by executePost to "Phone", "Email", "TrueCaller", "Email_Otp" or "Email_Phone";
     * fillProfileDetails hides the mobile field for "TrueCaller".
     */
    var finalSource: String? = null
    /**
     * Emits each user-check result; otpSubject emissions are dropped until this has emitted at
     * least once, because withLatestFrom needs a latest value.
     */
    val isRegisteredSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Being a BehaviorSubject, it replays the last BackAction, which is the one onBackPressed
     * reads; every flip method overwrites it.
     */
    val backPressSubject: BehaviorSubject<BackAction> = BehaviorSubject.create()
    /**
     * Receives OTPs pulled from retrieved SMS messages; each one is paired with the latest
     * registered flag and passed to login().
     */
    val otpSubject: PublishSubject<String> = PublishSubject.create()
    var deviceId: String? = null
    /**
     * Stays empty unless fetchReferer resolves a username; it is attached to the login and
     * register events.
     */
    var inviterUsername: String = ""
    @BindView(R.id.activity_login)
    lateinit var viewFlipper: ViewFlipper
    /**
     * Set by afterLogin to "LOGIN" or "REGISTER"; afterStreakSetup only opens a stored deep link
     * when it equals "LOGIN", compared without regard to case.
     */
    var loginType: String = ""
    var stateInfoList: List<StateInfo>? = null
    var stateCode: String? = null
    /**
     * Login method string returned by the user check, such as "mobile_otp", "email_password",
     * "email_phone_otp" or "email_otp"; it selects the login type, the resend options and the OTP
     * screen back target.
     */
    var loginMethod: String = ""
    /**
     * The executePost type of the last attempt; updateUserDetailsSuccess passes it on, using
     * "PHONE" when none was set.
     */
    var type: String? = null
    @BindView(R.id.landing_page_header)
    lateinit var landingPageHeader: CustomTitleHeader
    @BindView(R.id.un_logo)
    lateinit var unLogo: ImageView
    @BindView(R.id.logo_text)
    lateinit var logoText: TextView
    @BindView(R.id.list_country_code)
    lateinit var listCountryCode: RecyclerView
    @BindView(R.id.email_address_edit_text)
    lateinit var emailEditTextLayout: UnCustomEditTextLayout
    @BindView(R.id.password_edit_text)
    lateinit var passwordEditTextLayout: UnCustomEditTextLayout
    @BindView(R.id.mobile_number_edit_text_update)
    lateinit var mobileNumberEditTextLayout: UnCustomEditTextLayout
    @BindView(R.id.forgot_password_text)
    lateinit var forgotPasswordText: TextView
    @BindView(R.id.otp_submit_button)
    lateinit var otpSubmitButton: TextView
    @BindView(R.id.get_otp_button)
    lateinit var getOTPButton: TextView
    @BindView(R.id.sign_up_text)
    lateinit var signUpText: TextView
    @BindView(R.id.verification_text)
    lateinit var verificationText: TextView
    @BindView(R.id.email_confirm_button)
    lateinit var emailConfirmButton: TextView
    @BindView(R.id.password_confirm_button)
    lateinit var passwordConfirmButton: TextView
    @BindView(R.id.login_via_email)
    lateinit var loginViaEmail: View
    @BindView(R.id.login_via_number)
    lateinit var loginViaNumber: TextView
    @BindView(R.id.custom_edit_text)
    lateinit var phoneEditTextLayout: UnCustomEditTextLayout
    @BindView(R.id.email_login_header)
    lateinit var emailLoginHeader: CustomTitleHeader
    @BindView(R.id.password_login_header)
    lateinit var passwordLoginHeader: CustomTitleHeader
    @BindView(R.id.otp_input)
    lateinit var otpInputLayout: OTPInputLayout
    @BindView(R.id.select_country_code_header)
    lateinit var countryCodeHeader: CustomTitleHeader
    @BindView(R.id.my_profile_login_header)
    lateinit var myProfileLoginHeader: CustomTitleHeader
    @BindView(R.id.otp_header)
    lateinit var otpHeader: CustomTitleHeader
    @BindView(R.id.user_details_update_view)
    lateinit var profileScrollView: NestedScrollView
    @BindView(R.id.name_update)
    lateinit var name: AutoCompleteTextView
    @BindView(R.id.email_update)
    lateinit var email: AutoCompleteTextView
    @BindView(R.id.update_details_button)
    lateinit var saveButton: TextView
    @BindView(R.id.mobile_text)
    lateinit var profileMobileTitleText: TextView
    @BindView(R.id.state_spinner)
    lateinit var stateSpinner: MaterialSpinner
    @BindView(R.id.state_spinner_label)
    lateinit var stateSpinnerLabel: TextView
    @BindView(R.id.referral_wrap)
    lateinit var referralWrap: LinearLayout
    @BindView(R.id.inviter_avatar)
    lateinit var inviterAvatar: ImageView
    @BindView(R.id.inviter_info)
    lateinit var inviterInfo: TextView
    @BindView(R.id.continue_guest_user)
    lateinit var continueGuestUser: ImageView
    @BindView(R.id.timer)
    lateinit var timerOTP: TextView
    @BindView(R.id.resend_text)
    lateinit var resendText: TextView
    @BindView(R.id.terms_link)
    lateinit var termsLink: TextView
    /**
     * Listens for SMS Retriever broadcasts; it is registered in automaticOtpRetrieverListener and
     * unregistered in onDestroy.
     */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras: Bundle? = intent.extras
                // Leaves without acting when the extras hold no Status; status codes other than
                // SUCCESS are ignored.
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // The OTP is the second word of the retrieved SMS
                        val msg: String = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String ?: return
                        // For example, "Code 482913 for sign-in" splits into four words and emits
                        // "482913"; a message with no space in it emits nothing.
                        val parts = msg.split(" ")
                        parts.getOrNull(1)?.let { otpSubject.onNext(it) }
                    }
                }
            }

        }
    }

    /**
     * Runs when TrueSDK shares a profile; login only goes ahead when the signature, algorithm and
     * payload are all present, since executePost sends all three.
     */
    override fun onSuccessProfileShared(profile: TrueProfile) {
        this.trueProfile = profile
        // The name and email fields are pre-filled so that the profile screen already holds them
        // if executePost routes the user there.
        if (profile.signature != null && profile.signatureAlgorithm != null &&
                profile.payload != null) {
            if (profile.firstName != null) {
                name.setText(profile.firstName)
            }
            if (profile.email != null) {
                email.setText(profile.email)
            }
            myProfileLoginHeader.phoneVerifiedLayout.show()
            showLoadingDialog("Logging in..")
            executePost("LOGIN", "TRUE_CALLER")
        } else {
            SnackHelper.showErrorSnackbar(this, "Could not login with true caller. Please try again")
        }
    }

    override fun onFailureProfileShared(error : TrueError) {

    }

    override fun onVerificationRequired(error: TrueError) {

    }

    /**
     * Points both phone fields at the chosen country and re-checks state spinner visibility,
     * because a country other than "in" hides it.
     */
    override fun onCountrySelect(countryInfo: CountryInfo) {
        phoneEditTextLayout.setCountryFlag(countryInfo.flag_icon_url)
        phoneEditTextLayout.setCountryCode("+" + countryInfo.phone_code)
        mobileNumberEditTextLayout.setCountryFlag(countryInfo.flag_icon_url)
        mobileNumberEditTextLayout.setCountryCode("+" + countryInfo.phone_code)
        selectedCountryInfo = countryInfo
        setStateSpinnerVisibility()
        // A logged-in user came from the profile form, while anyone else came from the landing
        // screen, so the return follows privateUser.
        if (privateUser != null) {
            flipBackToMyProfileScreen()
        } else {
            flipBackToLandingScreen()
        }
        // Any exception while re-marking the list rows is printed and ignored, so the country
        // choice above still holds.
        try {
            fastAdapterCountryCodes.adapterItems.forEach {
                it.setSelectedCountryCode(countryInfo.code)
            }
            fastAdapterCountryCodes.notifyAdapterDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the back action before any flip happens, so an early back press closes the
        // activity.
        backPressSubject.onNext(BackAction.FINISH)
        initTrueCaller()
        localSource = intent.getStringExtra("source") ?: "Splash"
        deviceId = DeviceIdFactory.getDeviceId()
        removeClose = intent.getBooleanExtra("remove_close", false)
        // Coming from a logout, back sends the user to the home screen in place of the FINISH
        // seeded above.
        if (intent.getBooleanExtra("logout", false)) {
            backPressSubject.onNext(BackAction.CLOSE_APP)
        }
        EventServiceBuilder.log("Screen Open", hashMapOf("Screen" to LoginActivity::class.java.name))
        // The layout is not inflated here; getLoginWays calls render once the login-ways request
        // finishes either way.
        getLoginWays()
        getTrueCallerProfile()
        // Registers the SMS receiver that onDestroy later unregisters, so this call and that one
        // stay paired.
        automaticOtpRetrieverListener()
        quadatorApplication.sendAppTimeToInteractEvent(System.currentTimeMillis())
    }

    /**
     * Loads the state list, wires the spinner and replaces its entries with the state names;
     * errors are only printed and leave the spinner empty.
     */
    fun getStateInfo() {
        addWatcherDisposable(quadatorModelManger
                .apiService
                .indiaStateInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { it ->
                    stateInfoList = it
                    setupStateSpinner()
                    stateAdapter.clear()
                    stateAdapter.addAll(it.map { state -> state.name }.toList())
                }, { it.printStackTrace() }))
    }

    /**
     * Asks TrueSDK for the user's profile only when it reports itself usable; the answer arrives
     * in onSuccessProfileShared or onFailureProfileShared.
     */
    fun getTrueCallerProfile() {
        if (TrueSDK.getInstance().isUsable) {
            TrueSDK.getInstance().getUserProfile(this)
        }
    }

    override fun onStart() {
        super.onStart()
        isInForeground = true
    }

    override fun onStop() {
        super.onStop()
        isInForeground = false
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
        EventServiceBuilder.log("Screen Close", hashMapOf("Screen" to LoginActivity::class.java.name))
    }

    /**
     * TrueSDK sees every result first, and any exception it throws is printed and ignored so the
     * checks below still run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        try {
            TrueSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, intent)
        } catch (e: Exception) { e.printStackTrace() }
        // Request code 1 returns an account name, which is placed in the email field; intent is
        // dereferenced with !!, so a null intent here would throw.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val accountName : String? = intent!!.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            emailEditTextLayout.setEditTextString(accountName)
        } else if (requestCode == OTP_VERIFICATION_RESULT_CODE && resultCode == Activity.RESULT_OK){
            updateUserDetail(getGeneralUserFormData())
        } else {
            dismissLoadingDialog()
        }
    }

    @SuppressLint("CheckResult")
    override fun onBackPressed() {
        // take(1) reads the BehaviorSubject's current value once and completes, so each press acts
        // on whatever the last flip stored.
        backPressSubject.take(1).subscribe {
            when(it) {
                BackAction.FINISH -> finish()
                BackAction.CLOSE_APP -> closeApp()
                BackAction.TO_LANDING_SCREEN -> flipBackToLandingScreen()
                BackAction.TO_EMAIL_SCREEN -> flipBackToEmailScreen()
                BackAction.TO_OTP_SCREEN -> flipBackToOTPScreen()
                BackAction.TO_PROFILE_SCREEN -> flipBackToMyProfileScreen()
                else -> super.onBackPressed()
            }
        }
    }

    /**
     * Opens the home screen in a new task without finishing this activity.
     */
    fun closeApp() {
        val startMain : Intent = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
    }

    /**
     * Sets up TrueSDK with this activity as both its context and callback; this must run before
     * getTrueCallerProfile, which onCreate calls next.
     */
    fun initTrueCaller() {
        TrueSDK
                .init(TrueSdkScope.Builder(this, this)
                        .consentMode(4)
                        .consentTitleOption(3)
                        .footerType(1)
                        .build())
    }

    @SuppressLint("CheckResult")
    fun getLoginWays() {
        showLoadingDialog("Loading ...")
        quadatorModelManger
                .authInterface
                .loginWays
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoadingDialog()
                    render()
                    },{
                    dismissLoadingDialog()
                    render()
                })
    }

    fun automaticOtpRetrieverListener() {
        val intentFilter: IntentFilter  = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver only accepts broadcasts from senders that hold the named permission.
        registerReceiver(receiver, intentFilter,
                "com.google.android.gms.auth.api.phone.permission.SEND", null)
        val client: SmsRetrieverClient = SmsRetriever.getClient(this)
        val task: Task<Void> = client.startSmsRetriever()
        task.addOnSuccessListener { }
        task.addOnFailureListener { it.printStackTrace() }
        // withLatestFrom pairs each OTP with the newest registered flag; an OTP that arrives
        // before any user check has no pair and is dropped.
        addWatcherDisposable(otpSubject.withLatestFrom(isRegisteredSubject,
                BiFunction<String, Boolean, Pair<String, Boolean>> { otp, isRegistered -> Pair(otp, isRegistered) })
                .subscribe { login(it) })
    }

    fun render() {
        setContentView(R.layout.activity_login)
        ButterKnife.bind(this)
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        setupWindowAnimations()
        setupListeners()
        getStateInfo()
        renderUi()
    }

    fun setupWindowAnimations() {
        if (ApplicationHelper.animationsApplicable()) {
            val changeBoundsTransition: ChangeBounds = ApplicationHelper.getChangeBoundsTransition()
            window.sharedElementEnterTransition = changeBoundsTransition
            window.sharedElementExitTransition = changeBoundsTransition
        }
    }

    /**
     * Both focus listeners clear the hint while the field has focus and put it back on blur.
     */
    fun setupListeners() {
        landingPageHeader.setOnClickListener {
            onBackPressed()
        }
        continueGuestUser.setOnClickListener {
            changeAsGuestUser()
        }
        passwordConfirmButton.setOnClickListener {
            setPasswordConfirmButton()
        }
        loginViaEmail.setOnClickListener {
            showEmailScreen()
        }
        loginViaNumber.setOnClickListener {
            flipBackToLandingScreen()
        }
        email.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                email.hint = null
            } else {
                email.hint = "Email address"
            }
        }
        name.setOnFocusChangeListener { view, b ->
            if (b) {
                name.hint = null
            } else {
                name.hint = "Full name"
            }
        }
    }

    /**
     * The order matters in places: initPhoneEditTextLayout sets the "+91" default before any
     * country is chosen, and every disable call runs before its watcher is attached, so each
     * button starts inactive.
     */
    fun renderUi() {
        landingPageHeader.setTitleText("What's your number?")
        otpHeader.setTitleText("Enter OTP")
        countryCodeHeader.setTitleText("Select Country Code")
        email.hint = "Email address"
        name.hint = "Full name"
        initPhoneEditTextLayout()
        disableGetOTPButton()
        mobileNumberWatcher()
        emailWatcher()
        initEmailLogin()
        disableOTPSubmitButton()
        initOtpFillLayout()
        setUpCountryCodesList()
        setupCloseIcon()
        setSignUpText()
        setForgotPasswordText()
        disableEmailConfirmButton()
        fetchReferer()
        renderProfileUpdateUi()
        mobileNumberUpdateWatcher()
    }

    fun setupStateSpinner() {
        stateSpinner.adapter = stateAdapter
        stateSpinner.setArrowColor(R.color.state_spinner_arrow_color)
        stateSpinner.setHighlightColor(R.color.brand_green)
        stateSpinner.setHintColor(R.color.state_spinner_highlight_color)
    }

    /**
     * When removeClose is true, the header that setupListeners wires to back is hidden, so the
     * user can only go back with the system button.
     */
    fun setupCloseIcon() {
        if (removeClose) {
            unLogo.show()
            logoText.show()
            landingPageHeader.hide()
        } else {
            unLogo.hide()
            logoText.hide()
            landingPageHeader.show()
        }
    }
    fun setUpCountryCodesList() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        listCountryCode.layoutManager = linearLayoutManager
        listCountryCode.adapter = fastAdapterCountryCodes
        // The close icon is only swapped on API level 21 and above; older devices keep the
        // header's default icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            countryCodeHeader.setBackIcon(ContextCompat.getDrawable(applicationContext, R.drawable.ic_close_thin))
        }
        fetchCountryCodes()
    }

    fun initOtpFillLayout() {
        otpInputLayout.otpInputInterface = OtpFillListener(this)
    }

    /**
     * Looks up who invited the user from the stored "invitation_id"; a failed call or empty body
     * leaves inviterUsername as "".
     */
    fun fetchReferer() {
        val invitationId = QuadatorApplication.getInstance().getPreference("invitation_id")
        if (invitationId != null && !ApplicationHelper.isNullOrEmpty(invitationId)) {
            QuadatorModelManager.getInstance().apiService.fetchUserFromReferrer(invitationId).enqueue(object : retrofit2.Callback<PublicUser> {
                override fun onFailure(call: Call<PublicUser>, t: Throwable) {
                }

                override fun onResponse(call: Call<PublicUser>, response: Response<PublicUser>) {
                    inviterUsername = response.body()?.username ?: ""
                }
            })
        }
    }

    fun initEmailLogin() {
        emailEditTextLayout.hideCountryCodeLayout()
        emailEditTextLayout.setEditTextHint("Email address")
        emailEditTextLayout.setEditTextTitle("Enter your email address")
        emailEditTextLayout.setEditTextSubTextVisibility(false)
        emailEditTextLayout.setEditTextInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        passwordLoginHeader.setTitleText("Enter Password")
        passwordEditTextLayout.hideCountryCodeLayout()
        passwordEditTextLayout.setEditTextHint("Password")
        passwordEditTextLayout.setEditTextSubTextVisibility(false)
        // TYPE_CLASS_TEXT and the password variation occupy separate bits, so adding them gives
        // the same mask as the "or" used for the email field.
        passwordEditTextLayout.setEditTextInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD)
    }

    fun initPhoneEditTextLayout() {
        phoneEditTextLayout.showCountryCodeLayout()
        phoneEditTextLayout.setEditTextTitle("Mobile Number")
        phoneEditTextLayout.setEditTextSubTextVisibility(false)
        phoneEditTextLayout.setEditTextHint("Mobile number")
        phoneEditTextLayout.setCountryCode("+91")
        phoneEditTextLayout.setClickListenerOnCountryCodeLayout(View.OnClickListener {
            flipNextToCountryScreen()
        })
        phoneEditTextLayout.setEditTextInputType(InputType.TYPE_CLASS_NUMBER)

        // Replaces any existing input filters with a single 15-character limit, so at most 15
        // digits can be typed.
        val maxLengthOfEditText = 15
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(maxLengthOfEditText)
        phoneEditTextLayout.getEditText().filters = fArray
        // The keyboard only opens when TrueSDK cannot be used, because otherwise the TrueSDK
        // profile prompt is expected to take the user's attention.
        if (!TrueSDK.getInstance().isUsable()) {
            ApplicationHelper.showKeyboard(phoneEditTextLayout.getEditText(), this)
        }
    }

    /**
     * Fills the profile form from privateUser and the landing screen's data;
     * flipBackToMyProfileScreen and flipNextToMyProfileScreen both call it on every visit.
     */
    fun fillProfileDetails() {
        if (finalSource == "TrueCaller") {
            profileMobileTitleText.hide()
            mobileNumberEditTextLayout.hide()
        } else {
            profileMobileTitleText.show()
            mobileNumberEditTextLayout.show()
        }
        privateUser?.let {
            // Name is set only when both parts are present; a user with just a first name keeps
            // whatever is already typed.
            if (it.first_name != null && it.last_name != null) {
                name.setText("${it.first_name} ${it.last_name}")
            }
            if (it.email != null) {
                email.setText(it.email)
            }
        }
        privateUser?.let {
            if (it.phone != null  ) {
                mobileNumberEditTextLayout.getEditText().setText(it.phone)
            }
        }
        // The user's saved country replaces selectedCountryInfo only when a country was already
        // selected; with none selected, the "in" default stays in effect.
        if (selectedCountryInfo != null) {
            privateUser?.country?.let { country ->
                selectedCountryInfo = CountryInfo().also { info ->
                    info.set(country.code, country.name, country.flag_icon_url, country.phone_code)
                }
            }
        }
        privateUser?.let {
            // The check drawable is shown whenever the user has a phone and is_phone_verified is
            // non-null.
            if (it.is_phone_verified != null) {
                if (it.phone != null) {
                    mobileNumberEditTextLayout.setVerifiedTextDrawable(ContextCompat.getDrawable(this,
                            R.drawable.ic_un_grey_checked))
                }
            }
        }
        // A new or guest user has not saved a phone yet, so the number typed on the landing screen
        // is copied into the profile field.
        if ((!authUtil.isLoggedIn() || authUtil.isGuestUser()) && mobileNumberEditTextLayout.isVisible()) {
            mobileNumberEditTextLayout.getEditText().setText(phoneEditTextLayout.getEditTextString())
        }
        myProfileLoginHeader.setVisibilityBackIcon(showBack)
        if (showBack) {
            termsLink.show()
            // The span offsets follow this text: "Terms & Conditions" covers characters 28 to 46
            // and "Privacy Policy" covers 51 to 65, with each end index exclusive.
            val termsAndPrivacyString = SpannableString("By signing up, you agree to Terms & " +
                    "Conditions and Privacy Policy.")
            termsAndPrivacyString.withClickableSpanAndDrawStateColor({
                gotoTermsActivity()
            }, resources.getColor(R.color.text_black), 28, 46)
            termsAndPrivacyString.withClickableSpanAndDrawStateColor({
                gotoPrivacyActivity()
            }, resources.getColor(R.color.text_black), 51, 65)
            termsLink.setText(termsAndPrivacyString)
            termsLink.setMovementMethod(LinkMovementMethod.getInstance())
        } else {
            termsLink.hide()
        }
        setStateSpinnerVisibility()
        ApplicationHelper.showKeyboard(name, this)
    }

    /**
     * Runs once from renderUi, when privateUser is usually still null, so the verified badge and
     * saved country normally come later from fillProfileDetails and the text watcher.
     */
    fun renderProfileUpdateUi() {
        myProfileLoginHeader.setTitleText("Complete your profile")
        if (privateUser?.is_phone_verified == true) {
            myProfileLoginHeader.phoneVerifiedLayout.show()
        }
        saveButton.setOnClickListener{
            submit()
        }
        mobileNumberEditTextLayout.hideEditTextTitle()
        mobileNumberEditTextLayout.showCountryCodeLayout()
        mobileNumberEditTextLayout.setEditTextSubTextVisibility(false)
        mobileNumberEditTextLayout.setEditTextHint("Mobile number")
        // "+91" is only a default; the user's saved country below, or a later pick, replaces it.
        mobileNumberEditTextLayout.setCountryCode("+91")
        mobileNumberEditTextLayout.setClickListenerOnCountryCodeLayout(View.OnClickListener {
            flipNextToCountryScreen()
        })
        mobileNumberEditTextLayout.setEditTextInputType(InputType.TYPE_CLASS_NUMBER)
        mobileNumberEditTextLayout.setTitleTextSize(12)

        val maxLengthOfEditText = 15
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(maxLengthOfEditText)
        mobileNumberEditTextLayout.getEditText().filters = fArray
        privateUser?.let {
            val country = it.country
            if (country != null) {
                mobileNumberEditTextLayout.setCountryCode(country.phone_code)
                mobileNumberEditTextLayout.setCountryFlag(country.flag_icon_url)
            }
        }
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, scrolling to it and marking
     * it: name, email, email format, state (only while visible), then phone.
     */
    fun submit() {
        val phone = mobileNumberEditTextLayout.getEditTextString().trim()
        val generalUserFormData = getGeneralUserFormData()
        if (TextUtils.isEmpty(generalUserFormData.first_name)) {
            profileScrollView.smoothScrollTo(0, name.top)
            name.requestFocus()
            name.error = getString(R.string.error_field_required)
        } else if (TextUtils.isEmpty(generalUserFormData.email)) {
            profileScrollView.smoothScrollTo(0, email.top)
            email.requestFocus()
            email.error = getString(R.string.error_field_required)
        } else if (!generalUserFormData.email?.let { isEmailValid(it) }!!) {
            profileScrollView.smoothScrollTo(0, email.top)
            email.requestFocus()
            email.error = "Enter valid email address"
        } else if (stateSpinner.isVisible() && stateSpinner.selectedItem == null) {
            profileScrollView.smoothScrollTo(0, stateSpinner.top)
            stateSpinner.requestFocus()
            stateSpinner.setEnableErrorLabel(true)
            stateSpinner.setError("This field is required")
        } else if (phone.isBlank()) {
            profileScrollView.smoothScrollTo(0, mobileNumberEditTextLayout.top)
            mobileNumberEditTextLayout.requestFocus()
            mobileNumberEditTextLayout.getEditText().error = getString(R.string.error_field_required)
        } else if (phone.length < 8) {
            profileScrollView.smoothScrollTo(0, mobileNumberEditTextLayout.top)
            mobileNumberEditTextLayout.requestFocus()
            mobileNumberEditTextLayout.getEditText().error = "Enter a valid phone number"
        } else {
            // A logged-in, non-guest user whose number is new or unverified must verify it first;
            // the form is saved from onActivityResult once verification returns OK.
            if (!(privateUser?.is_phone_verified == true && privateUser?.phone == phone)
                    && mobileNumberEditTextLayout.isVisible()
                    && authUtil.isLoggedIn() && !authUtil.isGuestUser()) {
                fetchOtpForVerification(phone, 1)
                return
            }
            // New and guest users have their email and phone checked first, and SubmitCallback
            // handles the result.
            if (!authUtil.isLoggedIn() || authUtil.isGuestUser()) {
                quadatorModelManger.apiService.infoCheck(generalUserFormData.email, phone)
                        .enqueue(SubmitCallback(this, phone, generalUserFormData))
            } else {
                updateUserDetail(generalUserFormData)
            }
        }
    }

    /**
     * Splits the name on single spaces: "Asha Rani Devi" gives first "Asha" and last "Rani" and
     * drops "Devi", while an empty field gives first_name "", which submit rejects.
     */
    @JvmName("formGeneralUserFormData")
    fun getGeneralUserFormData(): GeneralUserFormData {
        val generalUserFormData = GeneralUserFormData()
        val names = name.text.toString().trim().split(" ")
        generalUserFormData.first_name = names.firstOrNull() ?: ""
        generalUserFormData.last_name = names.getOrNull(1) ?: ""
        generalUserFormData.email = email.text.toString().trim()
        return generalUserFormData
    }

    /**
     * Maps the chosen state name back to its code; it returns null when the spinner is hidden,
     * nothing is chosen, the list is not loaded, or no name matches.
     */
    @JvmName("selectedStateCode")
    fun getStateCode(): String? {
        if (stateSpinner.isVisible() && stateSpinner.selectedItem != null && stateInfoList != null) {
            if (stateSpinner.selectedItem is String) {
                return stateInfoList?.firstOrNull { it.name == stateSpinner.selectedItem }?.code
            }
        }
        return null
    }

    @SuppressLint("CheckResult")
    fun updateUserDetail(generalUserFormData: GeneralUserFormData) {
        showLoadingDialog("Submitting...")
        if (stateSpinner.isVisible() && stateSpinner.selectedItem != null && stateInfoList != null) {
            if (stateSpinner.selectedItem is String) {
                val stateCode = stateInfoList?.firstOrNull {
                    it.name == stateSpinner.selectedItem
                }?.code ?: ""
                quadatorModelManger
                        .apiService
                        .updateState(StateUpdateInformation().also { it.set(stateCode) })
                        .flatMap {
                            quadatorModelManger.apiService.updateUserDetailsRx(generalUserFormData)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ updateUserDetailsSuccess() },
                                { updateUserDetailsFailure(it) })
                return
            }
        }
        quadatorModelManger.apiService.updateUserDetails(generalUserFormData).enqueue(
                object : retrofit2.Callback<JsonObject> {
                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        updateUserDetailsFailure(t)
                    }

                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        // Non-2xx responses are wrapped in HttpException so that they reach the
                        // same failure handler as network errors.
                        if (response.isSuccessful) updateUserDetailsSuccess()
                        else updateUserDetailsFailure(HttpException(response))
                    }

                })
    }

    fun updateUserDetailsFailure(t: Throwable) {
        dismissLoadingDialog()
        // SnackHelper reads the field errors of the old networking module's Err.
        handleFormErrors(com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler.processThrowable(t))
    }

    /**
     * Refreshes the cached user, announces the profile update on the EventBus, and then finishes
     * the login as a sign-up (true) using the stored type and source.
     */
    fun updateUserDetailsSuccess() {
        dismissLoadingDialog()
        ApplicationHelper.updateMe(QuadatorApplication.getInstance())
        SnackHelper.showSuccessSnackbar(this, "Profile successfully updated")
        EventBus.getDefault().post(ProfileUpdateEvent(true))
        afterLogin(type ?: "PHONE", if (userCheckRegisterType) "LOGIN" else "REGISTER", true, finalSource ?: "PHONE")
    }

    /**
     * The verified badge stays visible only while the typed number equals the user's saved number
     * and that number is marked verified; any edit hides it.
     */
    fun mobileNumberUpdateWatcher() {
        addWatcherDisposable(com.jakewharton.rxbinding2.widget.RxTextView.afterTextChangeEvents(mobileNumberEditTextLayout.getEditText())
                .map { it.editable().toString() }
                .subscribe({
                    if (privateUser?.is_phone_verified == true && privateUser?.phone == it)
                        myProfileLoginHeader.phoneVerifiedLayout.show()
                    else
                        myProfileLoginHeader.phoneVerifiedLayout.hide()
                }, { it.printStackTrace() }))
    }

    @SuppressLint("CheckResult")
    fun fetchOtpForVerification(phone: String, otpType: Int) {
        val userCheckData = OTPVerificationData()
        userCheckData.country_code = selectedCountryInfo?.code ?: "in"
        userCheckData.phone = phone
        userCheckData.otp_type = otpType
        userCheckData.app_hash = "uI6w7mnt583"
        showLoadingDialog("Requesting OTP. Please wait..")
        QuadatorModelManager.getInstance()
                .apiService
                .getOTPForVerifyingPhone(userCheckData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OtpSentConsumer(this, phone),
                        Consumer { t ->
                            dismissLoadingDialog()
                            handleFormErrors(MyErrorHandler.processThrowable(t))
                        })
    }

    /**
     * Marks the app for guest use, switches to a random device id and relaunches the app from its
     * launch intent in a cleared task; this screen finishes even when no launch intent is found.
     */
    fun changeAsGuestUser() {
        quadatorApplication.setBooleanPreference("use_as_guest_user", true)
        DeviceIdFactory.changeDeviceToRandom()
        val application = quadatorApplication
        val launchIntent = application.packageManager
                .getLaunchIntentForPackage(application.packageName)
        launchIntent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            application.startActivity(this)
        }
        finish()
    }

    fun setPasswordConfirmButton() {
        // The trim strips spaces and every control character, since all of them compare below or
        // equal to ' '.
        val password = passwordEditTextLayout.getEditTextString().trim { it <= ' ' }
        if (TextUtils.isEmpty(password) || !isPasswordValid(password)) {
            passwordEditTextLayout.error = getString(R.string.error_invalid_password)
            passwordEditTextLayout.requestEditTextFocus()
        } else {
            attemptLogin()
        }
    }

    fun showEmailScreen() {
        emailEditTextLayout.error = null
        flipNextToEmailScreen()
    }

    /**
     * Validates the email, then runs a user check; the result decides between the password screen,
     * the OTP screen, or an "account does not exist" error.
     */
    fun checkEmailAndShowNextScreen() {
        emailEditTextLayout.error = null
        val email = emailEditTextLayout.getEditTextString()
        var cancel = false
        var errorMessage = ""
        if (TextUtils.isEmpty(email)) {
            errorMessage = getString(R.string.error_field_required)
            cancel = true
        } else if (!isEmailValid(email)) {
            errorMessage = getString(R.string.error_invalid_email)
            cancel = true
        }
        if (cancel) {
            emailEditTextLayout.requestFocus()
            emailEditTextLayout.error = errorMessage
        } else {
            val userCheckData = UserCheckData()
            userCheckData.email = email
            userCheckData.otp_type = 1
            checkIfUserIsRegistered(userCheckData, object : UserCheckRegisterCallBack {
                override fun onResponse(isRegister: Boolean, isPhoneVerified: Boolean, hasState: Boolean,
                                        isEmailVerified: Boolean, phone: String, isPartialUser: Boolean) {
                    generalUserFormData = null
                    if (isRegister) {
                        // A registered user goes to the password screen when neither email nor
                        // phone is verified, or when the server asks for email_password; otherwise
                        // the user goes to the OTP screen.
                        if ((!isEmailVerified && !isPhoneVerified) || loginMethod == "email_password") {
                            flipNextToPasswordScreen()
                        } else {
                            if (loginMethod == "email_otp") {
                                // email_otp shows the email as the OTP destination; every other
                                // method shows the phone returned by the user check.
                                verificationText.text = "${getString(R.string.otp_sent_to)} $email"
                            } else verificationText.text = "${getString(R.string.otp_sent_to)} $phone"
                            flipNextToOTPScreen()
                            otpInputLayout.clearOTP()
                            // Resetting first disposes any running countdown, so two timers never
                            // write to the same label.
                            resetTimerForOTP()
                            startTimerForOTP()
                        }
                    } else {
                        emailEditTextLayout.error = "Account does not exist with this email"
                    }
                }
            })
        }
    }

    /**
     * Sends an EMAIL login or register request, chosen by the last user check, once the password
     * is not blank.
     */
    fun attemptLogin() {
        emailEditTextLayout.error = null
        passwordEditTextLayout.error = null
        val password = passwordEditTextLayout.getEditTextString()
        if (TextUtils.isEmpty(password.trim { it <= ' ' })) {
            passwordEditTextLayout.error = "Password cannot be blank."
            passwordEditTextLayout.requestEditTextFocus()
        } else showLoadingDialog("Logging in..").also { executePost(if (userCheckRegisterType) "LOGIN" else "REGISTER" , "EMAIL") }
    }

    /**
     * Acts only while the OTP screen (child 1) is showing and the activity is in the foreground;
     * an OTP that arrives at any other time is dropped, not queued.
     */
    fun login(it: Pair<String, Boolean>) {
        val otp = it.first
        val registerState = it.second
        if (viewFlipper.displayedChild == 1 && isInForeground) {
            otpInputLayout.setOTP(otp)
            showLoadingDialog("Logging in..")
            loginBasedOnLoginMethod(registerState)
        }
    }

    /**
     * Maps the server's login method to an executePost type; any other loginMethod value sends no
     * request.
     */
    fun loginBasedOnLoginMethod(registerState: Boolean) {
        when (loginMethod) {
            "mobile_otp" ->
                executePost(if (registerState) "LOGIN" else "REGISTER", "PHONE")
            "email_password" ->
                executePost(if (registerState) "LOGIN" else "REGISTER", "EMAIL")
            "email_phone_otp" ->
                executePost(if (registerState) "LOGIN" else "REGISTER", "EMAIL_PHONE")
            "email_otp" ->
                executePost(if (registerState) "LOGIN" else "REGISTER", "EMAIL_OTP")
        }
    }

    fun setSignUpText() {
        // "Sign up" starts at index 23 in this text, and 30 is the full length, so the span covers
        // exactly those seven characters.
        val signUpString = "Don\u2019t have an account? Sign up"
        val spannableString = SpannableString(signUpString)
        spannableString.withClickableSpanAndDrawStateColor({
            flipBackToLandingScreen()}, resources.getColor(R.color.brand_green),
                signUpString.indexOf("Sign up"), 30)
        signUpText.text = spannableString
        signUpText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setForgotPasswordText() {
        val forgotPassString = "Forgot password?"
        val spannableString = SpannableString(forgotPassString)
        spannableString.withClickableSpanAndDrawStateColor({
            gotoForgotPassword()
        }, resources.getColor(R.color.brand_green), 0, 16)
        forgotPasswordText.text = spannableString
        forgotPasswordText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Loads every country and marks the selected one, or "in" when none is selected; the list is
     * cleared before the new items are added, so repeated loads do not duplicate rows.
     */
    fun fetchCountryCodes() {
        addWatcherDisposable(QuadatorModelManager
                .getInstance()
                .apiService
                .countryCodes
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ countryInfoList ->
                    val countryCode = selectedCountryInfo?.code ?: "in"
                    CountryCodeItem
                            .convert(countryInfoList.map { CountryInfo().set(it.code, it.name, it.flag_icon_url, it.phone_code) }, this, countryCode).run {
                                fastAdapterCountryCodes.clear()
                                fastAdapterCountryCodes.add(this)
                                fastAdapterCountryCodes.notifyAdapterDataSetChanged()
                            }
                }, { it.printStackTrace() }))
    }


    /**
     * Builds the login data for the given login type and logs the user in or registers them.
     */
    @SuppressLint("CheckResult")
    fun executePost(loginOrRegister: String, type: String) {
        val eventType = getEventType(loginOrRegister)
        val logInData = when (type) {
            "PHONE" -> {
                finalSource = "Phone"
                LoginData().also {
                    it.set(type = "phone",
                            phone = phoneNumber ?: "",
                            country_code = selectedCountryInfo?.code ?: "in",
                            otp = otpInputLayout.getOTP(),
                            referred_by = quadatorApplication.getPreference("referrer"),
                            is_registration = loginOrRegister == "REGISTER",
                            email = generalUserFormData?.email,
                            first_name = generalUserFormData?.first_name ?: "",
                            last_name = generalUserFormData?.last_name ?: "")
                }
            }
            "EMAIL" -> {
                finalSource = "Email"
                LoginData().also {
                    it.set(type = "email", email = emailEditTextLayout.getEditTextString(),
                            password = passwordEditTextLayout.getEditTextString(),
                            is_registration = loginOrRegister == "REGISTER",
                            referred_by = quadatorApplication.getPreference("referrer"))
                }
            }
            "TRUE_CALLER" -> {
                finalSource = "TrueCaller"
                LoginData().also {
                    it.set(type = "truecaller",
                            referred_by = quadatorApplication.getPreference("referrer"),
                            is_registration = loginOrRegister == "REGISTER",
                            truecaller_signature = trueProfile!!.signature,
                            truecaller_signatureAlgorithm = trueProfile!!.signatureAlgorithm,
                            truecaller_payload = trueProfile!!.payload)
                }
            }
            "EMAIL_OTP" -> {
                finalSource = "Email_Otp"
                LoginData().also {
                    it.set(type = "email_otp", email = emailEditTextLayout.getEditTextString(),
                            otp = otpInputLayout.getOTP(),
                            is_registration = loginOrRegister == "REGISTER",
                            referred_by = quadatorApplication.getPreference("referrer"))
                }
            }
            "EMAIL_PHONE" -> {
                finalSource = "Email_Phone"
                LoginData().also {
                    it.set(type = "email_phone", email = emailEditTextLayout.getEditTextString(),
                            otp = otpInputLayout.getOTP(),
                            is_registration = loginOrRegister == "REGISTER",
                            referred_by = quadatorApplication.getPreference("referrer"))
                }
            }
            else -> LoginData()
        }
        // Stored for updateUserDetailsSuccess, which reuses the type after the profile form is
        // saved.
        this.type = type
        quadatorModelManger
                .authInterface
                .loginOrRegister(logInData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoadingDialog()
                    // privateUser is read back from the auth interface after the call, because the
                    // response value here is only the flag passed on to afterLogin.
                    privateUser = quadatorModelManger.authInterface.privateUser
                    quadatorApplication.setUserDetailsInAppsFlyer(AuthUtil.getInstance().privateUser)
                    quadatorApplication.sendLifeCycleFirstAppOpenEvent(userCheckRegisterType, "Login Screen")
                    // An unverified profile is sent to the completion form with no back icon;
                    // afterLogin then runs from updateUserDetailsSuccess, once the form is saved.
                    if (isProfileNotVerified(privateUser)) {
                        showBack = false
                        flipNextToMyProfileScreen()
                        SnackHelper.showSuccessSnackbar(this, "Please update and verify your profile details")
                    } else {
                        afterLogin(type, loginOrRegister, it, finalSource ?: "")
                    }
                }, { it ->
                    if (it is QuadatorNetworkException) {
                        SnackHelper.handleFormErrors(this, it)
                        val formErrorMessage = SnackHelper.getFormErrorMessage(it)
                        sendEvent(eventType, finalSource ?: "", formErrorMessage, inviter_username = inviterUsername)
                    } else {
                        handleFormErrors(MyErrorHandler.processThrowable(it))
                        sendEvent(eventType, finalSource ?: "", inviter_username = inviterUsername)
                    }
                    dismissLoadingDialog()
                })
    }

    /**
     * isLoginOrSignUp set to true means a sign-up: it makes the final event "Register" and keeps
     * the stored invitation and referrer, which are cleared only on a plain login.
     */
    fun afterLogin(loginMethod: String, eventType: String, isLoginOrSignUp: Boolean,
                           source: String) {
        loginType = eventType
        quadatorApplication.updateUserPlusSubscriptions()
        quadatorApplication.checkAndSetupIntercom(null)
        MessagingModelManager.getInstance().fetchChats(AfterLoginChatsCallback())
        // Sends the stored state code, if one is set, with no result handling.
        stateCode?.let { code ->
            quadatorModelManger.apiService.updateState(StateUpdateInformation().also { it.set(code) })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()
        }
        QuadatorModelManager.getInstance().apiService.fetchFollowedObjectives()
                .enqueue(object : retrofit2.Callback<List<TopologyNode>> {
                    override fun onFailure(call: Call<List<TopologyNode>>, t: Throwable) {
                    }

                    override fun onResponse(call: Call<List<TopologyNode>>, response: Response<List<TopologyNode>>) {
                        try {
                            // Only the first followed objective's uid is kept as the feed goal; an
                            // empty or missing body leaves the preference as it was, and any
                            // exception is ignored.
                            if (response.body() != null && response.body()!!.isNotEmpty()) {
                                quadatorApplication.setPreference("user_feed_goal_id", response.body()!![0].uid)
                            }
                        } catch (e: Exception) {

                        }
                    }
                })
        val loginEvent = LoginEvent()
                .putMethod(loginMethod)
                .putSuccess(true)
                .putCustomAttribute("username",privateUser?.username ?: "")
                .putCustomAttribute("uid", privateUser?.uid ?: "")
        Answers.getInstance().logLogin(loginEvent)
        LogWrapper.uaLog("Login", HashMapBuilder().add("source", loginMethod).build()).sendLog()
        quadatorApplication.updateUserDetailsInSegment(privateUser)
        quadatorApplication.setBugSnagUser(privateUser)
        quadatorApplication.setUXCamUser(privateUser)
        quadatorApplication.setTimeDifference(privateUser?.current_epoch ?: 0)
        quadatorApplication.getWebEngageHelper().login()
        quadatorApplication.setupTestingVariables()
        if (! isLoginOrSignUp) {
            quadatorApplication.setPreference("invitation_id", null)
            quadatorApplication.setPreference("referrer", null)
        }
        // Starts streak setup with this activity; afterStreakSetup reads loginType, so loginType
        // is assigned at the top of afterLogin before this call.
        StreakHelper(AppSharedPreference("com.unacademyapp", quadatorApplication.application)).setup(true, "login", this)
        val preference = quadatorApplication.getPreference("selected_time")
        // A reminder time is stored and scheduled only when none has been saved yet.
        if (preference.isEmpty()) {
            quadatorApplication.setPreference("selected_time", StreakHelper.getDefaultStreakReminderTime())
            ApplicationHelper.setStreakReminder(quadatorApplication, StreakHelper.getDefaultStreakReminderTime())
        }
        sendEvent(if (isLoginOrSignUp) "Register" else "Login", source, "", privateUser?.username ?: "",
                isLoginOrSignUp, localSource, inviterUsername)
        EventBus.getDefault().post(LoginSignupEvent(isLoginOrSignUp, privateUser?.credits ?: 0))
    }

    /**
     * Each disable method swaps in the disabled background and removes the click listener, so a
     * tap does nothing until another part of the code enables the button again.
     */
    fun disableGetOTPButton() {
        getOTPButton.background = ContextCompat.getDrawable(this, R.drawable.disable_ripple)
        getOTPButton.setOnClickListener(null)
    }

    fun disableEmailConfirmButton() {
        emailConfirmButton.background = ContextCompat.getDrawable(this, R.drawable.disable_ripple)
        emailConfirmButton.setOnClickListener(null)
    }

    fun disableOTPSubmitButton() {
        otpSubmitButton.background = ContextCompat.getDrawable(this, R.drawable.disable_ripple)
        otpSubmitButton.setOnClickListener(null)
    }

    /**
     * Every change to the email text is passed to EmailTextConsumer.
     */
    fun emailWatcher() {
        addWatcherDisposable(com.jakewharton.rxbinding2.widget.RxTextView.afterTextChangeEvents(emailEditTextLayout.getEditText())
                .map { it.editable().toString() }
                .subscribe(EmailTextConsumer(this@LoginActivity)))
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun mobileNumberWatcher() {
        addWatcherDisposable(com.jakewharton.rxbinding2.widget.RxTextView.afterTextChangeEvents(phoneEditTextLayout.getEditText())
                .map { it.editable().toString() }
                .map{
                    if (it.length < 8) {
                        disableGetOTPButton()
                    }
                    it
                }
                .filter { it.length >= 8 }
                .subscribe(PhoneNumberTextConsumer(this@LoginActivity)))
    }

    /**
     * Runs the user-check call and stores its results before calling the callback: loginMethod,
     * the registered flag (which also feeds isRegisteredSubject), hasState and the resend text all
     * change first.
     */
    @SuppressLint("CheckResult")
    fun checkIfUserIsRegistered(userCheckData: UserCheckData,
                                        userCheckCallBack: UserCheckRegisterCallBack) {
        showLoadingDialog("Loading ...")
        userCheckData.app_hash = "uI6w7mnt583"
        quadatorModelManger
                .apiService
                .userCheck(userCheckData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoadingDialog()
                    loginMethod = it.loginMethod
                    userCheckRegisterType = it.isRegistered
                    isRegisteredSubject.onNext(it.isRegistered)
                    hasState = it.hasState
                    setStateSpinnerVisibility()
                    setResendTextMessage()
                    userCheckCallBack.onResponse(it.isRegistered, it.isPhoneVerified, it.hasState, it.isEmailVerified, it.phone.orEmpty(), it.isPartialUser)
                    // A success snackbar appears only for phone checks that came back with a
                    // server message.
                    if (it.message != null && userCheckData.phone != null) {
                        SnackHelper.showSuccessSnackbar(this, it.message)
                    }
                }, {
                    dismissLoadingDialog()
                    handleFormErrors(MyErrorHandler.processThrowable(it))
                })
    }

    /**
     * The spinner shows only when the user has no state yet and the country is "in", compared in
     * lower case; for example selected code "US" hides it, while no selection shows it.
     */
    fun setStateSpinnerVisibility() {
        if (hasState || (selectedCountryInfo?.code?.toLowerCase() ?: "in") != "in") {
            stateSpinnerLabel.hide()
            stateSpinner.hide()
        } else {
            stateSpinnerLabel.show()
            stateSpinner.show()
        }
    }

    /**
     * Back goes to the landing screen, while the header's own back arrow returns email-based
     * methods to the email screen.
     */
    fun flipNextToOTPScreen() {
        ApplicationHelper.flipperNextAnimation(applicationContext, viewFlipper)
        viewFlipper.displayedChild = 1
        backPressSubject.onNext(BackAction.TO_LANDING_SCREEN)
        otpHeader.setBackOnClickListener(View.OnClickListener {
            when(loginMethod) {
                "email_otp", "email_phone_otp" -> flipBackToEmailScreen()
                else -> flipBackToLandingScreen()
            }
        })
    }

    fun flipNextToPasswordScreen() {
        ApplicationHelper.flipperNextAnimation(applicationContext, viewFlipper)
        viewFlipper.displayedChild = 3
        backPressSubject.onNext(BackAction.TO_EMAIL_SCREEN)
        passwordLoginHeader.setBackOnClickListener(View.OnClickListener {
            flipBackToEmailScreen()
        })
    }

    fun flipBackToLandingScreen() {
        ApplicationHelper.flipperPreviousAnimation(applicationContext, viewFlipper)
        viewFlipper.displayedChild = 0
        backPressSubject.onNext(BackAction.FINISH)
    }

    fun flipBackToOTPScreen() {
        ApplicationHelper.flipperPreviousAnimation(applicationContext, viewFlipper)
        viewFlipper.displayedChild = 1
        // With no logged-in user, the next back press goes to the landing screen; with a user, it
        // goes to the profile screen.
        backPressSubject
                .onNext(if (this.privateUser == null) BackAction.TO_LANDING_SCREEN else BackAction.TO_PROFILE_SCREEN)
    }

    fun flipBackToEmailScreen() {
        ApplicationHelper.flipperPreviousAnimation(applicationContext, viewFlipper)
        viewFlipper.displayedChild = 2
        backPressSubject.onNext(BackAction.FINISH)
    }

    fun flipBackToMyProfileScreen() {
        ApplicationHelper.flipperNextAnimation(applicationContext, viewFlipper)
        // Uses the forward animation even though it returns to the profile screen.
        viewFlipper.displayedChild = 4
        if (showBack) {
            backPressSubject.onNext(BackAction.TO_LANDING_SCREEN)
        } else {
            backPressSubject.onNext(BackAction.FINISH)
        }
        fillProfileDetails()
    }

    fun flipNextToCountryScreen() {
        ApplicationHelper.flipperNextAnimation(applicationContext, viewFlipper)
        viewFlipper.displayedChild = 5
        // Back and the header arrow both return to the screen the picker was opened from: the
        // profile screen when a user exists, otherwise the landing screen.
        backPressSubject
                .onNext(if (privateUser == null) BackAction.TO_LANDING_SCREEN else BackAction.TO_PROFILE_SCREEN)
        countryCodeHeader.setBackOnClickListener(View.OnClickListener {
            if (privateUser != null) flipBackToMyProfileScreen() else flipBackToLandingScreen()
        })
    }

    fun flipNextToMyProfileScreen() {
        ApplicationHelper.flipperNextAnimation(applicationContext, viewFlipper)
        viewFlipper.displayedChild = 4
        if (showBack) {
            backPressSubject.onNext(BackAction.TO_LANDING_SCREEN)
        } else {
            backPressSubject.onNext(BackAction.FINISH)
        }
        myProfileLoginHeader.setBackOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        fillProfileDetails()
    }

    fun flipNextToEmailScreen() {
        ApplicationHelper.flipperNextAnimation(applicationContext, viewFlipper)
        viewFlipper.displayedChild = 2
        backPressSubject.onNext(BackAction.FINISH)
        // The email screen's header closes the activity, while the system back button reads the
        // FINISH value set just above.
        emailLoginHeader.setBackOnClickListener(View.OnClickListener {
            finish()
        })
    }

    @SuppressLint("SetTextI18n")
    fun startTimerForOTP() {
        timerOTP.show()
        resendText.hide()
        var countDownDuration : Int = 60
        timerOTP.text = "Resend in ${ApplicationHelper.getDurationInClockFormat(countDownDuration.toFloat())}"
        countDownDisposable = Flowable.interval(1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    countDownDuration --
                    if (countDownDuration > 0) {
                        timerOTP.text = "Resend in ${ApplicationHelper.getDurationInClockFormat(countDownDuration.toFloat())}"
                    } else {
                        countDownDisposable?.dispose()
                        showResendText()
                    }
                }, { it.printStackTrace() })

    }

    /**
     * Hides the timer and disposes the running countdown; callers run this before
     * startTimerForOTP, which overwrites countDownDisposable.
     */
    fun resetTimerForOTP() {
        timerOTP.hide()
        countDownDisposable?.dispose()
    }

    fun showResendText() {
        timerOTP.hide()
        resendText.show()
        setResendTextMessage()
        resendText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * For phone-based methods "Resend OTP" (characters 0 to 10) requests otp_type 1 and "Call" (14
     * to 18) requests otp_type 2; every other method gets only the first link.
     */
    fun setResendTextMessage() {
        if (loginMethod == "mobile_otp" || loginMethod == "email_phone_otp") {
            val resendOTPString = "Resend OTP or Call"
            val spannableString = SpannableString(resendOTPString)
            spannableString.withClickableSpanAndDrawStateColor({
                getOTP(1)
            }, resources.getColor(R.color.brand_green), 0, 10)
            spannableString.withClickableSpanAndDrawStateColor({
                getOTP(2)
            }, resources.getColor(R.color.brand_green), 14, 18)
            resendText.text = spannableString
        } else {
            val resendOTPString = "Resend OTP"
            val spannableString = SpannableString(resendOTPString)
            spannableString.withClickableSpanAndDrawStateColor({
                getOTP(1)
            }, resources.getColor(R.color.brand_green), 0, 10)
            resendText.text = spannableString
        }
    }

    /**
     * Re-requests the OTP through the user-check call; mobile_otp sends phone and country, email
     * methods send the email, and any other method sends only the type.
     */
    fun getOTP(otpType: Int) {
        val userCheckData = UserCheckData()
        val email = emailEditTextLayout.getEditTextString()
        userCheckData.otp_type = otpType
        when (loginMethod) {
            "mobile_otp" -> {
                userCheckData.country_code = selectedCountryInfo?.code ?: "in"
                userCheckData.phone = phoneNumber
                userCheckData.otp_type = otpType
            }
            "email_otp", "email_phone_otp" -> userCheckData.email = email
        }
        // The timer restarts only on a successful check; a failure leaves the resend link showing.
        checkIfUserIsRegistered(userCheckData, object : UserCheckRegisterCallBack {
            override fun onResponse(isRegister: Boolean, isPhoneVerified: Boolean, hasState: Boolean,
                                    isEmailVerified: Boolean, phone: String, isPartialUser: Boolean) {
                resetTimerForOTP()
                startTimerForOTP()
            }
        })
    }

    /**
     * Only a plain login with a stored deep link whose text does not contain "login" opens that
     * link; registrations and all other cases go to the default next screen, and this activity
     * always finishes.
     */
    fun afterStreakSetup() {
        quadatorApplication.registerDevice(true)
        val setOnBoardingType = quadatorApplication.getPreference("from_deeplink")
        if (loginType.equals("LOGIN", true) && setOnBoardingType != null
                && setOnBoardingType.isNotEmpty() && !setOnBoardingType.contains("login")) {
            try {
                // The stored link is cleared before dispatch so that it is used at most once.
                QuadatorApplication.getInstance().setPreference("from_deeplink", null)
                val intent = Intent()
                intent.data = Uri.parse(setOnBoardingType)
                // The delegate dispatches from the activity's intent, so the stored URI is
                // installed as this activity's intent first.
                setIntent(intent)
                val list = listOf(AppDeeplinkModuleRegistry())
                val result = BaseDeepLinkDelegate(list).dispatchFrom(this)
                // When no handler matches, the app opens QuadatorReactActivity in a cleared task.
                // An exception falls back to the usual post-login screen.
                if (!result.isSuccessful) {
                    val reactActivityIntent = Intent(this, QuadatorReactActivity::class.java)
                    reactActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(reactActivityIntent)
                } else {
                    LogWrapper.uaLog("Deep Link Open After Login", HashMapBuilder().add("uri", result.uriString).build())
                }
            } catch (e : Exception) {
                sendToCorrectActivity()
            }
        } else {
            sendToCorrectActivity()
        }
        dismissLoadingDialog()
        finish()
    }

    fun sendToCorrectActivity() {
        // Tells the redirection helper whether the user's first onboarding step is marked
        // completed; a missing user or step counts as not completed.
        startActivity(flowRedirectionHelper.getActivityIntentAfterLogin(this.privateUser?.boarding_steps_v3?.firstOrNull()?.completed == true, applicationContext, null, true))
    }
}
