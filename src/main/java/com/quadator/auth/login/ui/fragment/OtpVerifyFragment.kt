/*
 * Runs the OTP verification screen of the login flow, using the auth data passed in the navigation
 * args for every request. A code reaches verification by typing it, by tapping submit, or by SMS
 * autofill through the receiver, which fills the OTP boxes and so fires the same submit path. The
 * view model's pageState flow drives the submit button's loading state, the error display and the
 * hand-off of a successful response to postLogin. Its resendOtpTimerData flow drives the resend
 * countdown and the resend buttons. The binding exists only between onCreateView and
 * onDestroyView, and the SMS receiver is registered in onViewCreated and unregistered in
 * onDestroyView.
 */
package com.quadator.auth.login.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.quadator.auth.R
import com.quadator.auth.common.constants.LoginMethod
import com.quadator.auth.common.constants.OtpType
import com.quadator.auth.common.datamodel.ResendEmailOtpTimerData
import com.quadator.auth.common.repository.PostLogin
import com.quadator.auth.common.utils.TermsPrivacyPolicyClickListener
import com.quadator.auth.common.utils.setTermsAndPrivacyPolicy
import com.quadator.auth.common.utils.writeToUsEmailText
import com.quadator.auth.common.views.OTPInputLayout
import com.quadator.auth.databinding.FragmentMainVerifyOtpBinding
import com.quadator.auth.login.analytics.OtpVerifyEvents
import com.quadator.auth.login.viewmodel.LoginFlowViewModel
import com.quadator.auth.login.viewmodel.OtpVerifyViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.web.api.WebNavData
import com.quadator.web.api.WebNavigation
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OtpVerifyFragment : UnAnalyticsFragment(), TermsPrivacyPolicyClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var _binding: FragmentMainVerifyOtpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every caller must run while
     * the view exists.
     */
    val binding: FragmentMainVerifyOtpBinding get() = _binding!!

    @Inject
    lateinit var viewModel: OtpVerifyViewModel

    @Inject
    lateinit var navigation: NavigationInterface

    @Inject
    lateinit var webNavigation: WebNavigation

    @Inject
    lateinit var otpVerifyEvents: OtpVerifyEvents

    @Inject
    lateinit var postLogin: PostLogin

    @Inject
    lateinit var loginFlowViewModel: LoginFlowViewModel

    /**
     * The authData from these args supplies the login method, the OTP target, the registered flag
     * and the Google flow flag used throughout the screen.
     */
    val args by navArgs<OtpVerifyFragmentArgs>()

    /**
     * Handles the SMS Retriever broadcast and passes the message text on only when the status is
     * SUCCESS; any other status is ignored.
     */
    private val otpReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extrasBundle = intent.extras
                val status = extrasBundle?.get(SmsRetriever.EXTRA_STATUS) as Status
                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                    val sms = extrasBundle?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                    onOtpMessageReceived(sms)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainVerifyOtpBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Google flow flag is set before the observers and click listeners start, so it is in
        // place before any verify or resend call.
        viewModel.setGooglePhoneNoFlow(args.authData.isGoogleFlow)
        initUi()
        initObservers()
        // This registration is paired with the unregisterReceiver call in onDestroyView.
        addAutomaticOtpRetrieverListener()
        setupKeyboardVisibilityListener()
    }

    /**
     * Lifts the submit button by the keyboard's bottom inset so it stays above the keyboard; an
     * 800 px inset gives translationY -800, and a hidden keyboard resets it to 0. The insets are
     * returned unconsumed, so child views still receive them.
     */
    fun setupKeyboardVisibilityListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            if (isKeyboardVisible) {
                binding.btnSubmit.translationY = -imeInsets.bottom.toFloat()
            } else {
                binding.btnSubmit.translationY = 0f
            }
            insets
        }
    }

    override fun onDestroyView() {
        // Listeners are detached while the binding is still set, because they cannot be reached
        // once _binding is null.
        binding.headerContainer.setOnBackPress(null)
        binding.tvHelpEmail.movementMethod = null
        _binding = null
        activity?.unregisterReceiver(otpReceiver)
        super.onDestroyView()
    }

    /**
     * Records an autofill submit event, then fills the boxes, which triggers submission through
     * onOTPFillChange.
     */
    fun onOtpMessageReceived(message: String?) {
        if (!message.isNullOrEmpty()) {
            otpVerifyEvents.sendOTPSubmitEvent(
                loginMethod = args.authData.loginMethod,
                autoFill = true,
            )
            // Takes the second space-separated word as the code, so "Code 482913 for login" gives
            // "482913"; a message with one word gives an empty string.
            val otp = message.split(" ").getOrNull(1).orEmpty()
            binding.viewOtpContainer.setOTP(otp)
        }
    }

    fun initUi() {
        initHeader()
        initHelpText()
        initButtonClickListener()
        binding.viewOtpContainer.requestFocusAndShowKeyboard()
    }

    fun initHeader() {
        binding.headerContainer.setOnBackPress {
            // When there is nothing on the back stack to pop, as on the first destination, the
            // host activity is finished instead.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
        // The subtitle is only replaced when there is a target to name; otherwise the layout's own
        // text stays.
        if (args.authData.otpSentTo.isNotEmpty()) {
            binding.headerContainer.setSubTitle(
                requireContext().getString(R.string.we_ve_sent_an_otp_to, args.authData.otpSentTo)
            )
        }
    }

    fun initHelpText() {
        // Registered users get a help link that opens in a web view using the application context.
        // New users get terms and privacy links, whose clicks come back to onTermsClick and
        // onPrivacyPolicyClick.
        if (args.authData.isRegistered) {
            binding.tvHelpEmail.writeToUsEmailText {
                context?.applicationContext?.let {
                    webNavigation.openUrlInWebView(
                        it,
                        WebNavData("https://www.learnportal.example/helpcenter", "", true, true)
                    )
                }
            }
        } else {
            binding.tvHelpEmail.setTermsAndPrivacyPolicy(this)
        }
    }

    fun initButtonClickListener() {
        // Both resend buttons make the same view model call and differ only in OtpType; progress
        // comes back through resendOtpTimerData.
        binding.btnResendOtp.setOnClickListener {
            viewModel.resendOtp(otpType = OtpType.MESSAGE, authData = args.authData)
        }
        binding.btnCall.setOnClickListener {
            viewModel.resendOtp(otpType = OtpType.CALL, authData = args.authData)
        }
        binding.btnSubmit.setOnClickListener { handleSubmitClick() }
        // Filling every box, whether typed or set from an SMS, submits automatically just as
        // tapping the button does.
        binding.viewOtpContainer.setOtpInputInterface(object : OTPInputLayout.OTPInputInterface {
            override fun onOTPFillChange(isFilled: Boolean) {
                if (isFilled) {
                    handleSubmitClick()
                }
            }
        })
    }

    fun initObservers() {
        // launchWhenStarted pauses collection while the view is stopped; null page states are
        // skipped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.pageState.collect {
                it?.let { handlePageState(apiState = it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.resendOtpTimerData.collect {
                handleResendOtpTimerDataChange(it)
            }
        }
    }

    fun handlePageState(apiState: ApiState<LoginResponse>) {
        // The button shows loading only for Loading, so Success and Error both clear it before
        // their own handling.
        binding.btnSubmit.setLoading(apiState is ApiState.Loading)
        if (apiState is ApiState.Success) {
            handleVerifyOtp(verifyOtpResponse = apiState.data)
        } else if (apiState is ApiState.Error) {
            handleOtpInputError(error = apiState.error.errorMessage)
        }
    }

    /**
     * A non-empty error highlights the boxes and shows the message. Null or empty clears the
     * highlight and hides the label, leaving its old text hidden.
     */
    fun handleOtpInputError(error: String?) {
        binding.run {
            if (error.isNullOrEmpty().not()) {
                viewOtpContainer.setColorAndBackground(true)
                tvOtpError.text = error
            } else {
                viewOtpContainer.setColorAndBackground(false)
            }
            tvOtpError.showIf(error.isNullOrEmpty().not())
        }
    }

    /**
     * Hands the response to postLogin together with the login method, mapped to an auth flow type
     * and a final source, and with the deferred URL and inviter username kept by the shared login
     * flow view model.
     */
    fun handleVerifyOtp(verifyOtpResponse: LoginResponse) {
        postLogin.execute(
            requireActivity() as AppCompatActivity,
            verifyOtpResponse,
            verifyOtpResponse.isRegistered,
            LoginMethod.toAuthFlowType(args.authData.loginMethod),
            LoginMethod.toFinalSource(args.authData.loginMethod),
            loginFlowViewModel.deferredUrl,
            loginFlowViewModel.inviterUsername,
        )
    }

    fun addAutomaticOtpRetrieverListener() {
        activity?.let {
            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)

            // On API 33 and above, ContextCompat is used with RECEIVER_EXPORTED because the
            // broadcast comes from another app. On both branches SEND_PERMISSION limits delivery
            // to senders that hold that permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ContextCompat.registerReceiver(
                    it,
                    otpReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED
                )
            } else {
                it.registerReceiver(otpReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            }
            // Starts listening for a matching SMS, which then arrives as a broadcast to
            // otpReceiver.
            SmsRetriever.getClient(it).let { client ->
                client.startSmsRetriever()
                    .addOnSuccessListener {
                    }
                    .addOnFailureListener {
                    }
            }
        }
    }

    fun handleResendOtpTimerDataChange(data: ResendEmailOtpTimerData) {
        data.run {
            if (isTimerRunning) {
                handleTimerRunning(data)
            } else {
                handleTimerFinished(data)
            }
        }
    }

    fun handleTimerRunning(data: ResendEmailOtpTimerData) {
        binding.resendContainer.hide()
        // Converting to whole seconds truncates, so 29,500 ms left shows as 29.
        val timerSeconds = TimeUnit.MILLISECONDS.toSeconds(data.timerMillisUntilFinished)
        binding.tvResendOtpInfo.text = getString(R.string.resend_otp_in, timerSeconds)
    }

    /**
     * Once the timer has stopped, the button loading states are set first, then the info text. The
     * resend buttons stay visible only until an OTP has been resent.
     */
    fun handleTimerFinished(data: ResendEmailOtpTimerData) {
        handleResendingOtp(
            isResendingOtp = data.isResendingOtp,
            resendOtpType = data.resendOtpType
        )
        handleOtpResent(
            isOtpResent = data.isOtpResent,
            resendOtpType = data.resendOtpType
        )
        binding.resendContainer.showIf(!data.isOtpResent)
    }

    fun handleResendingOtp(isResendingOtp: Boolean, resendOtpType: OtpType?) {
        // Only the button whose type is being resent shows loading; both stop once isResendingOtp
        // is false.
        binding.btnResendOtp.setLoading(
            isResendingOtp && resendOtpType == OtpType.MESSAGE
        )
        binding.btnCall.setLoading(
            isResendingOtp && resendOtpType == OtpType.CALL
        )
    }

    fun handleOtpResent(isOtpResent: Boolean, resendOtpType: OtpType?) {
        if (isOtpResent) {
            // A CALL resend shows the calling text, while MESSAGE or a null type shows the resent
            // text.
            val text = if (resendOtpType == OtpType.CALL) R.string.auth_we_are_calling else R.string.we_have_resent_otp
            binding.tvResendOtpInfo.text = getString(text)
        } else {
            binding.tvResendOtpInfo.text = getString(R.string.didnt_receive_the_otp)
        }
    }

    fun handleSubmitClick() {
        // The current digits are sent together with the fill flag, so the view model sees whether
        // the boxes are incomplete.
        viewModel.verifyOtp(
            context = requireContext(),
            otp = binding.viewOtpContainer.getOTP(),
            authData = args.authData,
            isOtpFilled = binding.viewOtpContainer.isFilled
        )
    }

    override fun onTermsClick() {
        navigation.appNavigation.goToTermsConditionsScreen(requireContext())
    }

    override fun onPrivacyPolicyClick() {
        navigation.appNavigation.goToPrivacyPolicyScreen(requireContext())
    }

    /**
     * A fixed screen name returned for the analytics base fragment.
     */
    override fun getScreenNameForFragment(): String {
        return "Login - OTP Verify"
    }
}
