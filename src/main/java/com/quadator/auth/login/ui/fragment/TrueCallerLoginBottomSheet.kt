/*
 * A bottom sheet that asks the SDK for a shared caller profile, sends a valid profile to
 * LoginFlowViewModel for sign-in, and hands a successful login result to PostLogin. When the SDK
 * is unusable, throws, or fails to share a profile, it falls back to the legacy login screen
 * through AuthNavigation. That fallback prefers a phone number and country code captured from the
 * SDK's activity result over the ones passed in arguments. Arguments are read in onCreateView
 * before initUI starts the SDK, so deferredUrl and the fallback numbers are set before any
 * fallback navigation can run. Login state reaches handleLoginResponse both from a LiveData
 * observer and from the callback given to loginWithTrueCaller.
 */
package com.quadator.auth.login.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obromex.android.sdk.ITrueCallback
import com.obromex.android.sdk.TrueError
import com.obromex.android.sdk.TrueProfile
import com.obromex.android.sdk.TruecallerSDK
import com.quadator.auth.R
import com.quadator.auth.api.AuthNavigation
import com.quadator.auth.common.repository.PostLogin
import com.quadator.auth.common.utils.initTrueCaller
import com.quadator.auth.login.analytics.ExperimentLoginSignupEvents
import com.quadator.auth.login.viewmodel.LoginFlowViewModel
import com.quadator.auth.login.viewmodel.TrueCallerLoginViewModel
import com.quadator.auth.usecase.IsTrueCallerLoading
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.core.util.isTrue
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Acts as its own SDK callback: initUI passes this instance to the SDK, whose results arrive in
 * onSuccessProfileShared, onFailureProfileShared and onVerificationRequired.
 */
class TrueCallerLoginBottomSheet : BottomSheetDialogFragment(), ITrueCallback {

    @Inject
    lateinit var loginFlowViewModel: LoginFlowViewModel

    @Inject
    lateinit var authNavigation: AuthNavigation

    @Inject
    lateinit var isTrueCallerLoading: IsTrueCallerLoading

    @Inject
    lateinit var experimentLoginSignupEvents: ExperimentLoginSignupEvents

    /**
     * Invoked only when the SDK activity result carries no phone number, after the dialog has been
     * closed; null means nobody is notified.
     */
    private var onDialogDismiss: (() -> Unit)? = null

    @Inject
    lateinit var postLogin: PostLogin

    @Inject
    lateinit var viewModel: TrueCallerLoginViewModel
    /**
     * Read from arguments and passed to the legacy login screen on fallback, while PostLogin uses
     * the view model's copy of the same value.
     */
    private var deferredUrl = ""
    /**
     * Set only by onActivityResult from the result extras; gotoLoginScreen prefills from it only
     * when both this and countryCodeTrueCaller are non-empty.
     */
    private var phoneNoTrueCaller: String? = null
    /**
     * Number taken from arguments, used whenever the SDK-provided pair is incomplete or was not
     * requested.
     */
    private var phoneNo: String? = null
    /**
     * Nullable because extractArgs reads it through a safe call on arguments, which yields null
     * when no bundle was set.
     */
    private var isGooglePhoneNoFlow: Boolean? = false
    private var countryCode: String? = null
    private var countryCodeTrueCaller: String? = null

    fun setOnDialogDismiss(onDialogDismiss: (() -> Unit)?) {
        this.onDialogDismiss = onDialogDismiss
    }

    /**
     * Injection runs before super.onAttach so every lateinit field is set before any later
     * lifecycle callback reads it.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LoginDialogTheme)
    }

    /**
     * Returns the superclass's default view. extractArgs must run before initUI, because initUI
     * can navigate straight away using the values extractArgs stores.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        extractArgs()
        initUI()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDataObservers()
    }

    override fun onDestroy() {
        // Clears the SDK when the fragment is destroyed, after this fragment was handed to it in
        // initUI.
        TruecallerSDK.clear()
        super.onDestroy()
    }

    /**
     * Hands this fragment to initTrueCaller, then requests the profile only if the SDK reports
     * itself usable. An unusable SDK or a thrown exception sends the user to legacy login with the
     * argument values and isRegistering false.
     */
    fun initUI() {
        context?.let {
            it.initTrueCaller(this)
        }
        if (TruecallerSDK.getInstance().isUsable) {
            try {
                getTrueCallerProfile()
                // The viewed event is sent only once the profile request has returned without
                // throwing.
                sendTrueCallerViewedEvent()
            } catch (exception: Exception) {
                gotoLoginScreen(false, false)
            }
        } else {
            gotoLoginScreen(false, false)
        }
    }

    fun extractArgs() {
        viewModel.deferredUrl = arguments?.getString("deferred_url").orEmpty()
        deferredUrl = arguments?.getString("deferred_url").orEmpty()
        viewModel.fromSignupExperimentScreen = arguments?.getBoolean(FROM_SIGNUP_EXPERIMENT_SCREEN).isTrue()
        phoneNo = arguments?.getString("phone_no")
        countryCode = arguments?.getString("country_code")
        isGooglePhoneNoFlow = arguments?.getBoolean("is_google_phone_no_flow")
    }

    fun initDataObservers() {
        // The observer is tied to the view lifecycle, so it stops delivering once the view is
        // destroyed; null states are skipped.
        loginFlowViewModel.trueCallerLoginData.observe(viewLifecycleOwner) { state ->
            state?.let { handleLoginResponse(it) }
        }
    }

    fun getTrueCallerProfile() {
        try {
            if (TruecallerSDK.getInstance().isUsable) {
                TruecallerSDK.getInstance().getUserProfile(this)
            }
        } catch (exception: Exception) {
            gotoLoginScreen(false, false)
        }
    }

    /**
     * Uses the SDK pair only when asked and when both parts are non-empty. For example,
     * usePhoneFromTrueCaller true with a country code but an empty number falls through to phoneNo
     * and countryCode from arguments.
     */
    fun gotoLoginScreen(isRegistering: Boolean, usePhoneFromTrueCaller: Boolean = false) {
        context?.let { context ->
            val isValidTruecallerCredentials = usePhoneFromTrueCaller && !countryCodeTrueCaller.isNullOrEmpty() && !phoneNoTrueCaller.isNullOrEmpty()
            if (isValidTruecallerCredentials) {
                authNavigation.gotoLegacyLogin(
                    context,
                    deferredUrl,
                    phoneNoTrueCaller,
                    countryCodeTrueCaller,
                    isRegistering,
                    isGooglePhoneNoFlow
                )
            } else {
                authNavigation.gotoLegacyLogin(
                    context,
                    deferredUrl,
                    phoneNo,
                    countryCode,
                    isRegistering,
                    isGooglePhoneNoFlow
                )
            }
            // The dialog closes after navigation is started. The slide-in animation is applied
            // only when the sheet was opened from the signup experiment screen.
            closeDialog()
            if (viewModel.fromSignupExperimentScreen) {
                requireActivity().overridePendingTransition(R.anim.signup_experiment_slide_in_bottom, R.anim.hold)
            }
        }
    }

    /**
     * The state-loss variant lets dismissal succeed even after onSaveInstanceState; any exception
     * raised here is discarded.
     */
    fun closeDialog() {
        try {
            dismissAllowingStateLoss()
        } catch (exception: Exception) {
        }
    }

    /**
     * A profile missing its signature, algorithm or payload, or one arriving after the fragment is
     * detached, gets an error toast and closes the sheet without any login attempt.
     */
    override fun onSuccessProfileShared(profile: TrueProfile) {
        try {
            if (profile.signature == null ||
                profile.signatureAlgorithm == null ||
                profile.payload == null ||
                !isAdded
            ) {
                showToast(R.string.auth_true_caller_login_error)
                closeDialog()
                return
            }
            sendTrueCallerClickedEvent()

            // Each state from the login call is handled here and also mirrored into
            // isTrueCallerLoading, which is true only while the state is Loading.
            loginFlowViewModel.loginWithTrueCaller(profile) { state ->
                handleLoginResponse(state)
                lifecycleScope.launch {
                    isTrueCallerLoading.setLoading(state is ApiState.Loading)
                }
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Success runs PostLogin on the hosting activity with the view model's deferred URL and then
     * closes the sheet. Error shows the server message, and any other state, such as Loading, is
     * ignored here.
     */
    fun handleLoginResponse(state: ApiState<LoginResponse>) {
        when (state) {
            is ApiState.Success<LoginResponse> -> {
                try {
                    lifecycleScope.launch {
                        // Checked inside the coroutine because the fragment may detach between the
                        // state arriving and the coroutine running, and requireActivity would
                        // throw if it had.
                        if (isAdded) {
                            val activity = requireActivity() as AppCompatActivity
                            postLogin.execute(
                                activity,
                                state.data,
                                state.data.isRegistered,
                                "TRUE_CALLER",
                                "TrueCaller",
                                viewModel.deferredUrl,
                                viewModel.inviterUsername
                            )
                            closeDialog()
                        } else {
                            showToast(R.string.auth_true_caller_login_error)
                            closeDialog()
                        }
                    }
                } catch (exception: Exception) {
                }
            }
            is ApiState.Error -> {
                showToast(state.error.errorMessage)
            }
            else -> Unit
        }
    }

    /**
     * Falls back to legacy login, prefilling from the SDK-provided number only when
     * onActivityResult captured both it and the country code.
     */
    override fun onFailureProfileShared(trueError: TrueError) {
        if (!countryCodeTrueCaller.isNullOrEmpty() && !phoneNoTrueCaller.isNullOrEmpty()) {
            gotoLoginScreen(false, true)
        } else {
            gotoLoginScreen(false, false)
        }
    }

    /**
     * No action is taken when the SDK reports that further verification is required.
     */
    override fun onVerificationRequired(trueError: TrueError?) {
    }

    /**
     * Captures the number and country code from the result extras first; without extras, earlier
     * values are kept. With a number, the result is forwarded to the SDK. Without one, the user
     * counts as choosing another method: the event is logged, the sheet is closed and
     * onDialogDismiss is invoked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        try {
            intent?.extras?.let {
                countryCodeTrueCaller = it.getString(TRUEPROFILE_COUNTRY_CODE)
                phoneNoTrueCaller = it.getString(TRUEPROFILE_PHONE_NUMBER)
            }
            if (!phoneNoTrueCaller.isNullOrEmpty()) {
                TruecallerSDK.getInstance().onActivityResultObtained(requireActivity(), requestCode, resultCode, intent)
            } else {
                loginFlowViewModel.sendLoginUsingAnotherMethodEvent()
                closeDialog()
                onDialogDismiss?.invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendTrueCallerViewedEvent() {
        loginFlowViewModel.sendTrueCallerViewedEvent()
    }

    fun sendTrueCallerClickedEvent() {
        loginFlowViewModel.sendTrueCallerClickedEvent()
    }

    companion object {
        /**
         * Stores every parameter in the arguments bundle so the values survive fragment recreation
         * and are read back by extractArgs.
         */
        fun newInstance(
            deferredUrl: String?,
            fromSignupExperimentScreen: Boolean = false,
            phoneNo: String? = null,
            countryCode: String? = null,
            isGooglePhoneNoFlow: Boolean = false,
        ): TrueCallerLoginBottomSheet {
            return TrueCallerLoginBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("deferred_url", deferredUrl)
                    putBoolean(FROM_SIGNUP_EXPERIMENT_SCREEN, fromSignupExperimentScreen)
                    putString("phone_no", phoneNo)
                    putString("country_code", countryCode)
                    putBoolean("is_google_phone_no_flow", isGooglePhoneNoFlow)
                }
            }
        }

        /**
         * Bundle key shared by newInstance and extractArgs.
         */
        private const val FROM_SIGNUP_EXPERIMENT_SCREEN = "FROM_SIGNUP_EXPERIMENT_SCREEN"
        /**
         * Extra keys that onActivityResult reads from the returned intent.
         */
        private const val TRUEPROFILE_PHONE_NUMBER = "TRUEPROFILE_PHONE_NUMBER"
        private const val TRUEPROFILE_COUNTRY_CODE = "TRUEPROFILE_COUNTRY_CODE"
    }
}
