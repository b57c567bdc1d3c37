/*
 * A bottom sheet that takes a phone number or email for sign-in, offers one-tap sign-in through
 * the TruecallerSDK, and hands the user on to LoginActivity. Its ViewFlipper has three pages,
 * addressed by index: phone input at 0, country select at 1 and email input at 2. Clicks on those
 * views lead to server checks, and the results (loginMethod, userCheckRegisterType, phone, email)
 * are stored in fields that gotoLoginScreen copies into its intent. A shared TruecallerSDK profile
 * takes another path: executePost clears two local tables and logs in, then afterLogin updates
 * analytics, preferences and goals and opens the next screen. Arguments must be set before
 * onCreateView, because extractArgs reads them there and renderViews acts on the mode they set.
 */
package com.quadator.consumption.unacademyapp

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.obromex.android.sdk.ITrueCallback
import com.obromex.android.sdk.TrueError
import com.obromex.android.sdk.TrueProfile
import com.obromex.android.sdk.TruecallerSDK
import com.obromex.android.sdk.TruecallerSdkScope
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.messagingModule.modelmanager.MessagingModelManager
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.consumption.oldNetworkingModule.exceptions.QuadatorNetworkException
import com.quadator.consumption.oldNetworkingModule.models.LoginData
import com.quadator.consumption.oldNetworkingModule.models.LoginResponse
import com.quadator.consumption.oldNetworkingModule.models.PublicUser
import com.quadator.consumption.oldNetworkingModule.models.UserCheckData
import com.quadator.consumption.oldNetworkingModule.models.UserCheckResponse
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager
import com.quadator.consumption.oldNetworkingModule.utils.MyErrorHandler
import com.quadator.consumption.unacademyapp.adapterItems.CountryCodeItem
import com.quadator.consumption.unacademyapp.events.FollowedGoalsFetch
import com.quadator.consumption.unacademyapp.events.LoginSignupEvent
import com.quadator.consumption.unacademyapp.features.login.CountrySelectBSView
import com.quadator.consumption.unacademyapp.features.login.EmailInputBSView
import com.quadator.consumption.unacademyapp.features.login.PhoneInputBSView
import com.quadator.consumption.unacademyapp.helpers.ABHelper
import com.quadator.consumption.unacademyapp.helpers.PlusSubscriptionCheckHelper
import com.quadator.consumption.unacademyapp.helpers.SnackHelper
import com.quadator.consumption.unacademyapp.helpers.StreakHelper
import com.quadator.consumption.unacademyapp.models.HashMapBuilder
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper
import com.quadator.consumption.unacademyapp.utils.AuthUtil
import com.quadator.consumption.unacademyapp.utils.LogWrapper
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication
import com.quadator.consumption.unacademyapp.utils.revamp.FlowRedirectionHelper
import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements CountryCodeItem.ParentInterface so the country page can report a choice through
 * onCountrySelect, and ITrueCallback so the TruecallerSDK can return profile results to this
 * fragment.
 */
class LoginDialog : BottomSheetDialogFragment(), CountryCodeItem.ParentInterface, ITrueCallback {
    //Views
    private lateinit var mainContainer: LinearLayout
    /**
     * The flip methods pick pages by child index (0 phone, 1 country select, 2 email), so the
     * child order in the layout matters. The keyboard layout listener also rewrites this view's
     * padding on every layout pass.
     */
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var phoneInputBSView: PhoneInputBSView
    private lateinit var countrySelectBSView: CountrySelectBSView
    private lateinit var emailInputBSView: EmailInputBSView
    private lateinit var tvAwardCredits: TextView
    /**
     * Visible only when the current user is anonymous; see checkAndShowCreditMsg.
     */
    private lateinit var llAwardCredits: LinearLayout
    // Data entities
    private var mode = MODE_NORMAL
    /**
     * Stays null until a country is picked or passed in the arguments. While it is null, phone
     * user checks fall back to the country code "IN".
     */
    private var selectedCountryInfo: CountryInfo? = null
    /**
     * Holds a single listener; each call to addOnDialogDismissListener replaces the previous one.
     */
    private var loginDialogCallbacks: LoginDialogCallback? = null
    /**
     * Set in onSuccessProfileShared and read with !! in executePost, so the "TRUE_CALLER" branch
     * of executePost must run only after a profile has arrived.
     */
    private var trueProfile: TrueProfile? = null
    /**
     * Filled from the user-check response. onEmailContinueClick compares it with "email_password"
     * and "email_otp", and gotoLoginScreen forwards it as "login_method".
     */
    private var loginMethod = ""
    private var removeClose = false
    /**
     * Text for the next screen, built from the user-check outcome just before gotoLoginScreen is
     * called.
     */
    var verificationTextMessage = ""
    private var privateUser: PrivateUser? = null
    /**
     * Passed to both input views in renderViews.
     */
    private var isSignUpWallExp = false
    /**
     * Holds loginResponse.credits after a login; afterLogin stores it and posts it.
     */
    private var creditsAwarded = 0

    /**
     * Set to true only when the pre-check in onPhoneContinueClick fails with a
     * QuadatorNetworkException. It is never reset, so every later intent from this instance
     * carries true.
     */
    var openRegisterScreen = false
    /**
     * Filled asynchronously by fetchReferer. If the login finishes first, sendEvent receives the
     * empty default.
     */
    private var inviterUsername = ""

    /**
     * Receives the login-or-register string passed to afterLogin.
     */
    private var loginType: String? = ""
    /**
     * Set to "TrueCaller" only in the TRUE_CALLER branch of executePost. Otherwise it stays null,
     * and afterLogin receives "".
     */
    private var finalSource: String? = null
    private var deferredUrl: String? = ""
    /**
     * Assigned only in extractArgs, and only when arguments exist. gotoLoginScreen and afterLogin
     * read it, so arguments must be present before either runs; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localSource: String
    /**
     * When it equals "Login Screen", the plain analytics events are sent; any other value sends
     * the LPS variants with sourceSection.
     */
    private var bottomSheetSourceScreen: String? = ""
    private var type: String? = null
    /**
     * Prefilled from "phone_param" and later overwritten with the phone held by UserCheckData; it
     * appears in the OTP message.
     */
    var phoneNumber: String? = null
    /**
     * The trimmed text from the phone field. gotoLoginScreen sends it as "phone_param" only when
     * fromPhoneInput is true.
     */
    private var phone: String? = null
    /**
     * Prefilled from "email_param" and replaced with the trimmed email field text. gotoLoginScreen
     * sends it when fromPhoneInput is false.
     */
    private var email: String? = null
    private var sourceSection: String? = null
    /**
     * The is_registered value from the last user check, forwarded as
     * "user_check_registration_type". It stays false when no check ran, as on the TruecallerSDK
     * path.
     */
    private var userCheckRegisterType = false
    /**
     * Assigned in renderViews. afterLogin checks isInitialized before logging with it.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    val quadatorApplication: QuadatorApplication by lazy{ QuadatorApplication.getInstance()}
    val quadatorModelManger: QuadatorModelManager by lazy{ QuadatorModelManager.getInstance()}
    /**
     * Only the latest user-check subscription is kept, because each check overwrites this field.
     * It is disposed in onDestroyView so a late result does not reach destroyed views.
     */
    private var userCheckDisposable: Disposable? = null

    /**
     * Applies LoginDialogTheme. setStyle only has an effect when called before the dialog is
     * created, which is why it runs in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //SET STYLE
        setStyle(STYLE_NORMAL,R.style.LoginDialogTheme)
    }

    /**
     * The call order matters. Views must be bound before extractArgs, because setSelectedCountry
     * touches countrySelectBSView. Listeners must be set before renderViews may open the email
     * page, and renderViews acts on the mode that extractArgs set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.dialog_login,container, false)
        initViews(view)
        extractArgs()
        setupListeners()
        renderViews()
        //Setup adjust-pan fallback
        view.viewTreeObserver.addOnGlobalLayoutListener(listener@{
            // Runs on every global layout pass. It compares the visible window frame with the
            // screen height to detect the soft keyboard, then pads the flipper's bottom so the
            // inputs stay above it.
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            // If the screen height cannot be read, only this layout pass is skipped and the
            // padding keeps its previous value.
            val screenHeight = try {
                ApplicationHelper.getScreenHeightPixels(context)
            } catch(ex: Exception) {
                return@listener //Let's not crash here.
            }
            // The keyboard counts as showing only when the visible bottom sits more than 100
            // pixels above the screen height; smaller gaps are ignored.
            val isKeyboardShowing = rect.bottom < screenHeight - 100
            val paddingBase = ApplicationHelper.dpToPixels(16f)
            val paddingKeyboard = ApplicationHelper.dpToPixels(48f)
            // Example: screenHeight 2000, rect.bottom 1200 and a 100-pixel nav bar give 700. At
            // density 3, paddingKeyboard is 144, so the bottom padding becomes 844.
            val keyboardHeight = screenHeight - rect.bottom - (if(QuadatorApplication.getInstance().hasNavBar) QuadatorApplication.getInstance().softMenuBarHeightInPixels else 0)
            val paddingKeyboardValue = if(isKeyboardShowing) keyboardHeight + paddingKeyboard else 0
            // The top padding is always 16dp; the bottom padding is 0 whenever the keyboard is not
            // detected.
            viewFlipper.setPadding(0,paddingBase,0,paddingKeyboardValue)
        })
        return view
    }

    /**
     * Called by countrySelectBSView. It stores the choice, refreshes the flag and the "+code"
     * prefix on the phone field, and returns to page 0.
     */
    override fun onCountrySelect(countryInfo: CountryInfo) {
        selectedCountryInfo = countryInfo
        renderSelectedCountryUi()
        //Take back to Phone View
        flipBackToPhoneView()
    }

    /**
     * Notifies the LoginDialogCallback on any dismissal, including dismissals that do not go
     * through closeDialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        emitLoginSignUpDialogDismissEvent()
    }

    /**
     * Falls back to the full LoginActivity with no phone data and fromPhoneInput false.
     */
    override fun onFailureProfileShared(trueError: TrueError) {
        gotoLoginScreen(false)
    }

    /**
     * All three signed fields are required because executePost copies them into LoginData. This
     * path always sends "LOGIN", so the registration flag is false.
     */
    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        this.trueProfile = trueProfile
        if (trueProfile.signature != null && trueProfile.signatureAlgorithm != null && trueProfile.payload != null) {
            executePost("LOGIN", "TRUE_CALLER")
        } else {
            SnackHelper.showErrorSnackbar(activity as MainBaseActivity?, "Could not login with true caller. Please try again")
        }
    }

    override fun onVerificationRequired(trueError: TrueError?) {
    }

    /**
     * Only one listener is kept; see loginDialogCallbacks.
     */
    fun addOnDialogDismissListener(loginDialogCallbacks: LoginDialogCallback){
        this.loginDialogCallbacks = loginDialogCallbacks
    }

    /**
     * Tells checkIfUserIsRegistered which input view gets the loader and the error. TRUE_CALLER
     * matches only the empty branches.
     */
    enum class Initiator {
        PHONE, EMAIL, TRUE_CALLER
    }

    /**
     * Implemented by hosts that want to know when the sheet goes away.
     */
    interface LoginDialogCallback {
        fun onDialogDismiss()
    }

    /**
     * Binds every lateinit view. It must run before any listener, render or flip code touches
     * them.
     */
    fun initViews(view: View) {
        mainContainer = view.findViewById(R.id.main_container)
        viewFlipper = view.findViewById(R.id.view_flipper)
        phoneInputBSView = view.findViewById(R.id.phone_input_bs_view)
        countrySelectBSView = view.findViewById(R.id.country_select_bs_view)
        emailInputBSView = view.findViewById(R.id.email_input_bs_view)
        tvAwardCredits = view.findViewById(R.id.tv_award_credits)
        llAwardCredits = view.findViewById(R.id.ll_award_credits)
    }

    /**
     * Returns early without arguments, which keeps the defaults and leaves localSource unassigned.
     * Keys that fall back to the field's own value keep that value when the key is absent.
     */
    fun extractArgs() {
        if(arguments == null)
            return
        //Extract arguments
        mode = arguments?.getInt("login_bs_mode", mode)?: MODE_NORMAL
        deferredUrl = arguments?.getString("deferred_url") ?: ""
        // Defaults to "Splash" when no "source" key is present; newInstance never sets this key.
        localSource = arguments?.getString("source") ?: "Splash"
        removeClose = arguments?.getBoolean("remove_close", false) ?: false
        isSignUpWallExp = arguments?.getBoolean("is_signup_wall_exp", false) ?: false
        bottomSheetSourceScreen = arguments?.getString("bottom_sheet_source_screen") ?: bottomSheetSourceScreen
        phoneNumber = arguments?.getString("phone_param") ?: phoneNumber
        email = arguments?.getString("email_param") ?: email
        sourceSection = arguments?.getString("source_section") ?: sourceSection
        // Holds a Gson JSON string of CountryInfo, the same encoding gotoLoginScreen writes into
        // its intent under this key.
        val arg_selected_country_info_string = arguments?.getString("selected_country_info")
        if(arg_selected_country_info_string != null) {
            val countryInfo = Gson().fromJson(arg_selected_country_info_string, CountryInfo::class.java)
            setSelectedCountry(countryInfo)
        }
        // The landing event is skipped only when the sheet was opened from "Login Screen". Because
        // extractArgs runs in onCreateView, each recreated view sends it again.
        if(bottomSheetSourceScreen != "Login Screen"){
            sendLoginLandingEventWithLps(sourceSection?:"")
        }
    }

    /**
     * Each input view's clicks are routed to the flip, close and continue handlers. Everything set
     * here is removed in onDestroyView.
     */
    fun setupListeners() {
        //Phone View Listeners
        phoneInputBSView.setOnCloseClickListener { closeDialog() }
        phoneInputBSView.setOnEmailClickListener { gotoLoginScreen(false) }
        phoneInputBSView.setOnCountryCodeClickListener { flipNextToCountrySelectView() }
        phoneInputBSView.setOnContinueClickListener { onPhoneContinueClick() }
        //Country Select View Listeners
        countrySelectBSView.setOnCountrySelectListener(this)
        // The country page's back click returns to page 0; it does not change the current
        // selection.
        countrySelectBSView.setOnBackClickListener { flipBackToPhoneView() }
        //Email View Listeners
        emailInputBSView.setOnCloseClickListener { closeDialog() }
        // While the email loader is on, the switch back to the phone page is ignored, so the page
        // cannot change during a request.
        emailInputBSView.setOnPhoneClickListener {
            if(!emailInputBSView.isLoaderEnabled()){
                flipBackToPhoneView()
            }
        }
        emailInputBSView.setOnContinueClickListener { onEmailContinueClick() }
    }

    /**
     * In MODE_NORMAL, a usable TruecallerSDK starts the profile request and hides the phone input.
     * Otherwise the dialog hands off to LoginActivity and closes. MODE_EDIT_PHONE prefills page 0,
     * and MODE_EDIT_EMAIL prefills the email and flips to page 2. Any other mode leaves page 0
     * empty.
     */
    fun renderViews() {
        checkAndShowCreditMsg()
        //SET TRUECALLER SDK
        initTrueCaller()
        if (mode == MODE_NORMAL) {
            if(TruecallerSDK.getInstance().isUsable){
                getTrueCallerProfile()
                hide(phoneInputBSView)
            } else {
                gotoLoginScreen(false)
            }
        }
        else if(mode == MODE_EDIT_PHONE){
            phoneInputBSView.phoneEditTextLayout.editText.setText(phoneNumber)
        } else if(mode == MODE_EDIT_EMAIL){
            emailInputBSView.emailEditTextLayout.editText.setText(email)
            flipNextToEmailView()
        }
        // Runs in every mode, so the inviter lookup starts even on the paths that hand off at
        // once.
        fetchReferer()
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        phoneInputBSView.setIsForSignUpWallExp(isSignUpWallExp)
        emailInputBSView.setIsForSignUpWallExp(isSignUpWallExp)
    }

    /**
     * Asks the server for the inviter only when the "invitation_id" preference is non-empty. A
     * failure leaves inviterUsername at its current value.
     */
    fun fetchReferer() {
        val invitationId = QuadatorApplication.getInstance().getPreference("invitation_id")
        if(!ApplicationHelper.isNullOrEmpty(invitationId)) {
            quadatorModelManger.apiService.fetchUserFromReferrer(invitationId).enqueue(object :
                Callback<PublicUser> {
                override fun onResponse(call: Call<PublicUser>, response: Response<PublicUser>) {
                    // body() is null on a non-successful HTTP status, so inviterUsername then
                    // becomes "".
                    inviterUsername = response.body()?.username?:""
                }

                override fun onFailure(call: Call<PublicUser>, t: Throwable) {

                }
            })
        }
    }

    /**
     * Html.fromHtml turns markup in the string resource into styled text.
     */
    fun checkAndShowCreditMsg() {
        val privateUser = AuthUtil.getInstance().privateUser
        if (privateUser != null && privateUser.isAnonymous) {
            llAwardCredits.visibility = View.VISIBLE
            tvAwardCredits.text = Html.fromHtml(getString(R.string.we_add_200_credits))
        } else {
            llAwardCredits.visibility = View.GONE
        }
    }

    /**
     * Does nothing while no country is selected, so the field keeps its current flag and code.
     */
    fun renderSelectedCountryUi() {
        val countryInfo = selectedCountryInfo
        if(countryInfo != null){
            // A missing flag URL is passed on as an empty string.
            phoneInputBSView.phoneEditTextLayout.setCountryFlag(countryInfo.flag_icon_url ?: "")
            phoneInputBSView.phoneEditTextLayout.setCountryCode("+" + countryInfo.phone_code)
        }
    }

    /**
     * Also updates the country page, so that page and the phone field show the same selection.
     */
    fun setSelectedCountry(countryInfo: CountryInfo?){
        selectedCountryInfo = countryInfo
        renderSelectedCountryUi()
        countrySelectBSView.setSelectedCountry(countryInfo)
    }

    /**
     * Hides the keyboard before dismissing. dismissAllowingStateLoss lets this run from async
     * callbacks even after the host has saved its state.
     */
    fun closeDialog(){
        ApplicationHelper.hideKeyboard(viewFlipper)
        dismissAllowingStateLoss()
        emitLoginSignUpDialogDismissEvent()
    }

    fun emitLoginSignUpDialogDismissEvent(){
        loginDialogCallbacks?.onDialogDismiss()
    }

    /**
     * Disposes the pending user check and clears the view listeners before the views are torn
     * down, so no callback reaches this fragment afterwards.
     */
    override fun onDestroyView() {
        userCheckDisposable?.dispose()
        removeListeners()
        phoneInputBSView.removeContinueClickListener()
        countrySelectBSView.setOnCountrySelectListener(null)
        super.onDestroyView()
    }

    fun removeListeners(){
        phoneInputBSView.removeAllListeners()
        countrySelectBSView.removeListeners()
        emailInputBSView.removeListeners()
    }

    /**
     * The guard avoids replaying the back animation when page 0 is already showing.
     */
    fun flipBackToPhoneView(){
        if(viewFlipper.displayedChild != 0) {
            ApplicationHelper.flipperPreviousAnimation(activity?.applicationContext, viewFlipper)
            viewFlipper.displayedChild = 0
        }
    }

    fun flipNextToEmailView(){
        //View Flipper Animation
        ApplicationHelper.flipperNextAnimation(activity, viewFlipper)
        viewFlipper.displayedChild = 2
    }

    /**
     * Hides the keyboard from the phone field before flipping to page 1.
     */
    fun flipNextToCountrySelectView(){
        //Hide Keyboard first
        ApplicationHelper.hideKeyboard(phoneInputBSView)
        //View Flipper Animation
        ApplicationHelper.flipperNextAnimation(activity, viewFlipper)
        viewFlipper.displayedChild = 1
    }

    /**
     * Flow: analytics event, loader on, error cleared, then the UserCheckData is built and
     * infoCheck runs. Any response then leads to the user check and finally to LoginActivity with
     * the phone.
     */
    fun onPhoneContinueClick(){
        if(bottomSheetSourceScreen != "Login Screen"){
            sendClickContinueEventWithLps("Phone", sourceSection?:"")
        } else {
            sendClickContinueEvent("Phone")
        }
        //SHOW LOADER
        phoneInputBSView.setLoaderEnabled(true)
        //CLEAR ERROR
        val phoneEditTextLayout = phoneInputBSView.phoneEditTextLayout
        phoneEditTextLayout.clearErrorAndSetMode(CustomEditTextLayout.MODE_FOCUSED)
        //ALL GOOD; PROCEED
        var phone: String = phoneInputBSView.phoneEditTextLayout.editTextString
        this.phone = phone.trim()
        val userCheckData = UserCheckData()
        // The country code falls back to "IN" when none is selected. this.phone was assigned on
        // the line above, so the !! cannot fail here.
        userCheckData.set(selectedCountryInfo?.code ?: "IN", null, this.phone!!, null, 1, false)
        // The value held by UserCheckData after set becomes phoneNumber, which the OTP message
        // below uses.
        phoneNumber = userCheckData.phone
        // The body of this response is ignored, and any response moves on to the user check. A
        // failure of type QuadatorNetworkException opens LoginActivity with open_register_screen
        // set. Any other failure shows a network error on the phone field.
        quadatorModelManger.apiService.infoCheck("",userCheckData.phone)
            .enqueue(object: Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    phoneInputBSView.setLoaderEnabled(false)
                    // The callback goes to LoginActivity whatever isRegistered is. The
                    // registration state travels separately, in userCheckRegisterType, which is
                    // set before this callback runs.
                    checkIfUserIsRegistered(userCheckData, object : UserCheckRegisterCallBack {
                        override fun onResponse(isRegistered: Boolean, phone_verified: Boolean, has_state: Boolean, is_email_verified: Boolean, phone: String?) {
                            verificationTextMessage = getString(R.string.otp_sent_to) + " " + phoneNumber
                            gotoLoginScreen(true)
                        }
                    }, Initiator.PHONE)
                }
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    phoneInputBSView.setLoaderEnabled(false)
                    if(t is QuadatorNetworkException){
                        openRegisterScreen = true
                        gotoLoginScreen(true)
                    } else {
                        phoneEditTextLayout.showError("Please check your network connection")
                    }
                }
            })
    }

    /**
     * Builds the intent from the current fields. fromPhoneInput decides between phone plus country
     * and email. Without a context nothing is started, but the dialog still closes.
     */
    fun gotoLoginScreen(fromPhoneInput: Boolean){
        val context = this.context
        if (context != null) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("deferred_url", deferredUrl)
            intent.putExtra("source", localSource)
            intent.putExtra("remove_close", removeClose)
            intent.putExtra("opened_from_bottom_sheet", true)
            intent.putExtra("bottom_sheet_source_screen", bottomSheetSourceScreen)
            intent.putExtra("verification_text_message", verificationTextMessage)
            intent.putExtra("login_method", loginMethod)
            intent.putExtra("user_check_registration_type", userCheckRegisterType)
            intent.putExtra("open_register_screen", openRegisterScreen)
            if(fromPhoneInput) {
                intent.putExtra("phone_param", phone)
                // The country travels as Gson JSON, or as null when nothing is selected;
                // extractArgs reads the same format.
                intent.putExtra("selected_country_info", if(selectedCountryInfo != null) Gson().toJson(selectedCountryInfo) else null)
            } else {
                intent.putExtra("email_param", email)
            }
            // If the first start throws, it is retried once with FLAG_ACTIVITY_NEW_TASK, which a
            // non-activity context requires. A second failure is not caught.
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            // When the host is itself LoginActivity it is finished, so the new instance replaces
            // it instead of stacking on top.
            if(activity is LoginActivity) {
                (activity as LoginActivity?)!!.finish()
            }
        }
        // Runs even when context is null, so the sheet always closes here.
        closeDialog()
    }

    /**
     * Sends analytics, then runs the user check with the trimmed email and otp_type 1. It moves on
     * only for registered accounts.
     */
    fun onEmailContinueClick(){
        if(bottomSheetSourceScreen != "Login Screen"){
            sendClickContinueEventWithLps("Email", sourceSection?:"")
        } else {
            sendClickContinueEvent("Email")
        }
        //SHOW LOADER
        emailInputBSView.setLoaderEnabled(true)
        val emailEditTextLayout = emailInputBSView.emailEditTextLayout
        // The trimmed email is kept in the field so that gotoLoginScreen forwards it as
        // "email_param".
        email = emailEditTextLayout.editTextString.trim()
        //CLEAR ERROR
        emailEditTextLayout.clearErrorAndSetMode(CustomEditTextLayout.MODE_FOCUSED)
        val userCheckData = UserCheckData()
        userCheckData.email = email
        userCheckData.otp_type = 1
        checkIfUserIsRegistered(userCheckData, object : UserCheckRegisterCallBack {
            @SuppressLint("SetTextI18n")
            override fun onResponse(isRegistered: Boolean, phone_verified: Boolean, has_state: Boolean, is_email_verified: Boolean, phone: String?) {
                // Example outcomes for a registered account: "email_otp" gives "otp_sent_to" plus
                // the email, "email_password" asks for a password, and any other method uses the
                // phone returned by the check.
                if (isRegistered) {
                    if(loginMethod != "email_password"){
                        verificationTextMessage = if( loginMethod == "email_otp") getString(R.string.otp_sent_to) + " " + email else getString(R.string.otp_sent_to) + " " + phone
                        gotoLoginScreen(false)
                    }
                    else{
                        // Uses the field's current untrimmed text rather than the trimmed email
                        // field.
                        verificationTextMessage = "Enter password for " + emailEditTextLayout.editTextString
                        gotoLoginScreen(false)
                    }
                }
                else
                {
                    // An unregistered email keeps the user on the sheet, with an error shown and
                    // the continue button disabled.
                    emailEditTextLayout.showError("Account does not exist with this email")
                    emailInputBSView.disableEmailContinueButton()
                }
            }

        }, Initiator.EMAIL)
    }

    /**
     * Passing this as the callback makes the SDK report results to onSuccessProfileShared and
     * onFailureProfileShared. The integer options are passed to the builder exactly as written.
     */
    fun initTrueCaller() {
        val trueScope = TruecallerSdkScope.Builder(requireContext(), this)
                .consentMode(128)
                .buttonColor(requireContext().getColorFromAttr(R.attr.colorBaseSurface))
                .buttonTextColor(Color.WHITE)
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(1)
                .buttonShapeOptions(2048)
                .consentTitleOption(3)
                .footerType(256)
                .build()
        // Must run before getInstance is used in renderViews and getTrueCallerProfile.
        TruecallerSDK.init(trueScope)

    }

    /**
     * Returns quietly when the SDK is not usable. Any exception from the request falls back to
     * LoginActivity.
     */
    fun getTrueCallerProfile() {
        try {
            if (!TruecallerSDK.getInstance().isUsable) {
                return
            }
            TruecallerSDK.getInstance().getUserProfile(this)
            hide(phoneInputBSView.getContinueButton())
        } catch (e: Exception) {
            gotoLoginScreen(false)
        }
    }

    /**
     * Turns on the initiator's loader and subscribes on the io scheduler, delivering on the main
     * thread. On success it stores loginMethod and userCheckRegisterType before calling the
     * callback, so gotoLoginScreen sees the fresh values.
     */
    @SuppressLint("CheckResult")
    fun checkIfUserIsRegistered(
            userCheckData: UserCheckData,
            userCheckCallBack: UserCheckRegisterCallBack,
            initiator: Initiator) {
        when (initiator) {
            Initiator.PHONE -> phoneInputBSView.setLoaderEnabled(true)
            Initiator.EMAIL -> emailInputBSView.setLoaderEnabled(true)
            else -> {
            }
        }
        // A fixed app_hash value is attached to every user-check request.
        userCheckData.app_hash= "uI6w7mnt583"
        userCheckDisposable = quadatorModelManger.apiService.userCheck(userCheckData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userCheckResponse: UserCheckResponse ->
                phoneInputBSView.setLoaderEnabled(false)
                emailInputBSView.setLoaderEnabled(false)
                // These assignments must come before the callback, because the callback reads
                // loginMethod and then builds the intent.
                loginMethod = userCheckResponse.login_method
                userCheckRegisterType = userCheckResponse.is_registered
                userCheckCallBack.onResponse(userCheckResponse.is_registered, userCheckResponse.is_phone_verified, userCheckResponse.has_state, userCheckResponse.is_email_verified, userCheckResponse.phone)
                when (initiator) {
                    Initiator.PHONE -> phoneInputBSView.setLoaderEnabled(false)
                    Initiator.EMAIL -> emailInputBSView.setLoaderEnabled(false)
                    else -> {
                    }
                }
            }) { throwable: Throwable ->
                var errorMessage = SnackHelper.getFormErrorMessage(
                    MyErrorHandler.processThrowable(throwable)
                )
                // Falls back to a generic message when the processed error yields blank text.
                if (errorMessage.isBlank()) {
                    errorMessage = "Something went wrong! Please try again later."
                }
                // The error goes to the field of the view that started the check, and its continue
                // button is disabled until the view re-enables it.
                when (initiator) {
                    Initiator.PHONE -> {
                        phoneInputBSView.setLoaderEnabled(false)
                        phoneInputBSView.phoneEditTextLayout.showError(errorMessage)
                        phoneInputBSView.disablePhoneContinueButton()
                    }
                    Initiator.EMAIL -> {
                        emailInputBSView.setLoaderEnabled(false)
                        emailInputBSView.emailEditTextLayout.showError(errorMessage)
                        emailInputBSView.disableEmailContinueButton()
                    }
                    else -> {
                    }
                }
            }
    }

    /**
     * Acts only when the host is a SignUpWallActivity. With any other host the cast throws, the
     * exception is swallowed, and the call does nothing.
     */
    fun setLoading(loading: Boolean) {
        try {
            (activity as SignUpWallActivity?)!!.getButton().setLoading(loading)
        }
        catch (e : Exception){}
    }

    /**
     * Only "TRUE_CALLER" fills LoginData; any other type sends an empty LoginData. The chain
     * clears the generic planner items table, then the planner sync info table, then calls
     * logInOrRegister, with results delivered on the main thread.
     */
    @SuppressLint("CheckResult")
    fun executePost(loginOrRegister: String, type: String) {
        setLoading(true)
        val loginData: LoginData
        when(type) {
            "TRUE_CALLER" -> {
                finalSource = "TrueCaller"
                loginData = LoginData()
                // The registration flag is true only for "REGISTER". The stored "referrer"
                // preference and the three signed TrueProfile fields go with the request.
                loginData.set(
                        "truecaller",
                        null,
                        null,
                        null,
                        null,
                        null,
                        loginOrRegister == "REGISTER",
                        null,
                        null,
                        null,
                        null,
                        quadatorApplication.getPreference("referrer"),
                        null,
                        null,
                        null,
                        null,
                        trueProfile!!.signature,
                        trueProfile!!.signatureAlgorithm,
                        trueProfile!!.payload,
                        true)
            }
            else -> {
                loginData = LoginData()
            }
        }
        this.type = type
        // The tables are cleared before the login request. If either clear throws, the login is
        // not attempted and the error branch runs.
        Single.fromCallable {
            QuadatorApplication.getInstance().genericPlannerItemHelper.nukeTable()
        }
            .flatMap {
                Single.fromCallable { QuadatorApplication.getInstance().plannerSyncInfoHelper.nukeTable() }
                    .subscribeOn(Schedulers.io())
            }
            .flatMap {
                AuthUtil.getInstance().logInOrRegister(
                    loginData
                ).subscribeOn(Schedulers.io())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loginResponse: LoginResponse ->
                setLoading(false)
                // Records the login time and empties the cached "user_me" preference.
                QuadatorApplication.getInstance().setLongPreference("last_me_time", System.currentTimeMillis())
                QuadatorApplication.getInstance().setPreference("user_me", "")
                // Reads the user from AuthUtil after logInOrRegister has completed, and then
                // passes it to every later step.
                privateUser = AuthUtil.getInstance().privateUser
                PlusSubscriptionCheckHelper.updateSubscriptionTimeForAllGoals(privateUser)
                quadatorApplication.setUserDetailsInAppsFlyer(privateUser)
                creditsAwarded = loginResponse.credits
                afterLogin(type, loginOrRegister, loginResponse.is_registered, finalSource?:"", creditsAwarded)
            }, { throwable: Throwable ->
                if (throwable is QuadatorNetworkException) {
                    SnackHelper.handleFormErrors(activity as MainBaseActivity?, throwable)
                } else {
                    (activity as MainBaseActivity?)!!.handleFormErrors(MyErrorHandler.processThrowable(throwable))
                }
                setLoading(false)
                AuthUtil.getInstance().updateAccessToken(null)
            })
    }

    /**
     * Runs the post-login side effects: chat fetch, followed goals, analytics, user identifiers,
     * referral cleanup, the default reminder and events. afterStreakSetup, called partway through,
     * opens the next screen and closes the dialog, but the rest of this method still runs
     * synchronously after it.
     */
    @SuppressLint("CheckResult")
    fun afterLogin(type: String, login_type: String, isRegistered: Boolean, finalSource: String, creditsAwarded: Int) {
        loginType = login_type
        quadatorApplication.checkAndSetupIntercom(null)
        // The chat fetch result and any error are ignored.
        MessagingModelManager.getInstance().fetchChats(object :
            DisposableSingleObserver<Boolean>() {
            override fun onSuccess(hasChat: Boolean) {

            }

            override fun onError(e: Throwable) {

            }
        })
        // When the list is non-empty, it is saved and the first goal's uid becomes
        // "user_feed_goal_id". A null or empty list and any error are ignored.
        QuadatorApplication.getInstance().userService.fetchUserFollowedGoalRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list: List<TopologyNode>? ->
                if (list != null && !list.isEmpty()) {
                    setFollowedObjective(list)
                    quadatorApplication.setPreference("user_feed_goal_id", list[0].uid)
                }
            }, { throwable: Throwable? -> })
        // LOG LOGIN EVENT
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.METHOD, type)
        params.putBoolean(FirebaseAnalytics.Param.SUCCESS, true)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, if (privateUser?.username != null) privateUser?.username else "")
        params.putString(FirebaseAnalytics.Param.ITEM_ID, if (privateUser?.uid != null) privateUser?.uid else "")
        // Logging is skipped when renderViews never assigned firebaseAnalytics.
        if (this::firebaseAnalytics.isInitialized) {
            firebaseAnalytics.logEvent("login", params)
        }
        LogWrapper.uaLog("Login", HashMapBuilder().add("source", type).build())
            .sendLog()
        quadatorApplication.apply {
            setUserDetailsInSegment(privateUser)
            setBugsnagUser(privateUser, isBugsnagSetup)
            setEmbraceUser(privateUser)
            setAppRecordingParamsOfUser(privateUser)
            setTimeDifference(privateUser?.currentEpoch ?: 0)
            webEngageHelper.login()
        }
        // The invitation and referrer preferences are cleared only when the response reports
        // is_registered as false.
        if (!isRegistered) {
            quadatorApplication.setPreference("invitation_id", null)
            quadatorApplication.setPreference("referrer", null)
        }
        // Starts the next activity and dismisses the dialog. The remaining steps below still run,
        // in order, in this call.
        afterStreakSetup()
        // The default streak reminder time is written only when no "selected_time" value exists
        // yet.
        val reminderTime: CharSequence = quadatorApplication.getPreference("selected_time")
        // Set the default reminder only if none is set yet
        if (reminderTime.isEmpty()) {
            quadatorApplication.setPreference(
                "selected_time",
                StreakHelper.getDefaultStreakReminderTime()
            )
        }
        val userId = if (privateUser != null) privateUser!!.username else ""
        // Example: isRegistered true gives "Register"; false gives "Login".
        val userHandle = if (isRegistered) "Register" else "Login"
        sendEvent(
            userHandle, finalSource, "", userId ?: "", isRegistered, localSource, inviterUsername
        )
        // Maps the login type to an onboarding label; for example "TRUE_CALLER" becomes
        // "Truecaller", and an unknown type becomes "".
        QuadatorApplication.getInstance().onboardingEvents.sendOnboardingLoginSuccessful(isRegistered, when(type){
            "EMAIL" -> "Email"
            "PHONE" -> "Mobile"
            "EMAIL_OTP" -> "Email"
            "EMAIL_PHONE" -> "Email"
            "TRUE_CALLER" -> "Truecaller"
            else -> ""
        })
        //FOR ANALYTICS
        quadatorApplication.setIntPreference("signup_credits", creditsAwarded)
        // Check of A/B exp for Plus subscription home optimization...
        if(privateUser?.plusSubscriptions?.isEmpty() == true) {
            // Runs only when plusSubscriptions is non-null and empty; a null list skips the check.
            ABHelper.checkAndActivityPlusHomeOptimizationAB()
        }
        // Posts the registration state and the credits so subscribers can react to the completed
        // login.
        EventBus.getDefault().post(LoginSignupEvent(isRegistered, creditsAwarded))
    }

    /**
     * Serializes the list with Moshi on the io scheduler, stores it under "followed_objective",
     * and posts FollowedGoalsFetch only after the write. Errors are swallowed.
     */
    @SuppressLint("CheckResult")
    fun setFollowedObjective(topologyList: List<TopologyNode>?) {
        Completable.fromAction {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            // Builds the parameterized List of TopologyNode type so Moshi serializes each element
            // with the right adapter.
            val type = Types.newParameterizedType(MutableList::class.java, TopologyNode::class.java)
            val jsonAdapter: JsonAdapter<List<TopologyNode>> = moshi.adapter(type)
            val topologyJson = jsonAdapter.toJson(topologyList)
            QuadatorApplication.getInstance().setPreference("followed_objective", topologyJson)
        }
                .subscribeOn(Schedulers.io())
                .subscribe({ EventBus.getDefault().post(FollowedGoalsFetch()) }, { throwable: Throwable? -> })
    }

    /**
     * FlowRedirectionHelper picks the target intent from the logged-in user. finishAffinity then
     * closes the host and the activities below it in its task. requireActivity throws if the
     * fragment is detached.
     */
    fun sendToCorrectActivity() {
        val privateUser = privateUser
        val activity = requireActivity()
        val intent = FlowRedirectionHelper.getActivityIntentAfterLogin(privateUser, activity, "", true)
        startActivity(intent)
        this.activity?.finishAffinity()
    }

    /**
     * Registers the device, then opens the next screen, then closes this dialog.
     */
    fun afterStreakSetup() {
        quadatorApplication.registerDevice(true)
        sendToCorrectActivity()
        closeDialog()
    }

    //SYSTEM METHODS
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the activity result to the TruecallerSDK so it can deliver the profile
        // callbacks. Any exception is printed and otherwise ignored.
        try {
            TruecallerSDK.getInstance()
                    .onActivityResultObtained(requireActivity(), resultCode, data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The MODE_* values are read by extractArgs from "login_bs_mode" and select the branch taken
     * in renderViews.
     */
    companion object {
        val MODE_NORMAL = 1
        val MODE_EDIT_PHONE = 2
        val MODE_EDIT_EMAIL = 3

        /**
         * source is stored as "bottom_sheet_source_screen", not as "source", so localSource ends
         * up "Splash". remove_close is always true for dialogs created here.
         */
        fun newInstance(loginMode: Int, deferredUrl: String?, source: String?, fromLoginSignup: Boolean): LoginDialog {
            val loginDialog = LoginDialog()
            val args = Bundle()
            args.putString("deferred_url", deferredUrl)
            args.putString("bottom_sheet_source_screen", source)
            args.putBoolean("remove_close", true)
            args.putInt("login_bs_mode", loginMode)
            args.putBoolean("is_signup_wall_exp", fromLoginSignup)
            loginDialog.arguments = args
            return loginDialog
        }
    }
}
