/*
 * Drives the screen where a user enters the OTP sent to their phone, showing the number from the
 * navigation args as a subtitle. Clicks on resend, call and verify go to MobileLoginOtpViewModel.
 * Results come back through three LiveData streams, observed with viewLifecycleOwner. Those
 * streams drive the resend timer text, the resend controls, inline OTP errors, an error bottom
 * sheet and, on a successful login, PostLogin. The binding exists only between onCreateView and
 * onDestroyView, and every UI method depends on it.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.quadator.auth.R
import com.quadator.auth.common.constants.OtpType
import com.quadator.auth.common.datamodel.ResendPhoneOtpTimerData
import com.quadator.auth.common.repository.PostLogin
import com.quadator.auth.common.utils.setLoading
import com.quadator.auth.common.utils.setReachOutEmailText
import com.quadator.auth.common.utils.showError
import com.quadator.auth.common.views.OTPInputLayout
import com.quadator.auth.databinding.FragmentMobileLoginOtpBinding
import com.quadator.auth.global.event.GlobalAuthEvents
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.MobileLoginOtpViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MobileLoginOtpFragment : UnAnalyticsFragment() {

    /**
     * Throws NullPointerException if read while _binding is null, that is before onCreateView or
     * after onDestroyView.
     */
    val binding get() = _binding!!
    private var _binding: FragmentMobileLoginOtpBinding? = null
    val args: MobileLoginOtpFragmentArgs by navArgs()

    @Inject lateinit var postLogin: PostLogin

    @Inject lateinit var globalAuthEvents: GlobalAuthEvents

    @Inject lateinit var mobileLoginOtpViewModel: MobileLoginOtpViewModel
    @Inject lateinit var globalLoginViewModel: GlobalLoginViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the existing binding, detaching its root from the old parent first
        if (_binding == null) {
            _binding = FragmentMobileLoginOtpBinding.inflate(inflater, container, false)
        } else {
            container?.removeView(binding.root)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so their callbacks stop with the view and
        // never reach a cleared binding.
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        // Releases the view hierarchy; any later access through binding throws.
        _binding = null
        super.onDestroyView()
    }

    fun setupUi() {
        setSubTitle()
        setupOtpFillListener()

        binding.incOtpView.viewOtpContainer.requestFocusAndShowKeyboard()
        binding.tvHelpEmail.setReachOutEmailText()

        binding.btnResendOtp.setOnClickListener { handleResendOtpClick() }
        binding.btnGetCall.setOnClickListener { handleGetCallClick() }
        binding.btnVerifyOtp.setOnClickListener { handleVerifyOtpClick() }
    }

    fun setupObservers() {
        mobileLoginOtpViewModel.resendOtpTimerData.observe(viewLifecycleOwner) {
            // A null timer value is ignored and leaves the resend area unchanged.
            it?.let { handleResendOtpTimerDataChange(it) }
        }

        mobileLoginOtpViewModel.loginResponse.observe(viewLifecycleOwner) {
            handleLoginResponseChange(it)
        }

        mobileLoginOtpViewModel.errorBottomSheetData.observe(viewLifecycleOwner) {
            handleErrorBottomSheetDataChange(it)
        }
    }

    fun setSubTitle() {
        // With phoneCode "91" and phone "5550100" this gives "+91 5550100". A null or blank code
        // leaves " 5550100", and trim removes the leading space.
        val phoneNumber = "${
            args.phoneCode?.takeIf { it.isNotBlank() }?.let { "+${args.phoneCode}" } ?: ""
        } ${args.phone}".trim()

        binding.viewContent.setSubTitle(getString(R.string.we_ve_sent_an_otp_to, phoneNumber))
    }

    fun setupOtpFillListener() {
        binding.incOtpView.root.setOtpInputInterface(object :
            OTPInputLayout.OTPInputInterface {
            // Runs on every fill change, whether the OTP became filled or was cleared. Either way
            // it drops the error styling and hides the error text; isFilled is not checked.
            override fun onOTPFillChange(isFilled: Boolean) {
                binding.incOtpView.root.setColorAndBackground(false)
                binding.tvOtpError.hide()
            }
        })
    }

    fun handleResendOtpTimerDataChange(data: ResendPhoneOtpTimerData) {
        // The branch order sets precedence: a running timer always shows the countdown. Otherwise,
        // if no OTP has been resent, the resend buttons appear with their loading states. Only
        // when an OTP was resent are the buttons hidden behind the confirmation message.
        when {
            data.isTimerRunning -> {
                setTimerText(data.timerMillisUntilFinished)
            }
            !data.isOtpResent -> {
                showOtpResendActionsWithMessage(
                    data.isResendingMessageOtp,
                    data.isResendingCallOtp
                )
            }
            else -> {
                showOtpResentMessage()
                binding.groupResendActions.hide()
            }
        }
    }

    fun setTimerText(timerMillisUntilFinished: Long) {
        // toSeconds truncates, so 4999 ms shows as 4 seconds.
        val time = TimeUnit.MILLISECONDS.toSeconds(timerMillisUntilFinished)
        binding.tvResendInfo.text = getString(R.string.resend_otp_in, time)
    }

    fun showOtpResendActionsWithMessage(
        isMessageOtpLoading: Boolean,
        isCallOtpLoading: Boolean
    ) = binding.run {
        tvResendInfo.apply {
            text = getString(R.string.didnt_receive_the_otp)
            setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        }
        // Each button shows its own spinner, so a message resend and a call request can be shown
        // loading independently.
        btnResendOtp.setLoading(isMessageOtpLoading)
        btnGetCall.setLoading(isCallOtpLoading)
        groupResendActions.show()
    }

    fun showOtpResentMessage() {
        binding.run {
            tvResendInfo.apply {
                text = getString(R.string.we_have_resent_otp)
                setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
            }
        }
    }

    fun handleLoginResponseChange(loginResponse: ApiState<LoginResponse>?) {
        // The verify spinner shows only for Loading; null, Error and Success all turn it off.
        binding.btnVerifyOtp.setLoading(loginResponse == ApiState.Loading)

        when (loginResponse) {
            is ApiState.Error -> {
                // Uses the same error styling that validateFields applies, then shows the server's
                // message below the OTP input.
                binding.incOtpView.root.setColorAndBackground(true)
                binding.tvOtpError.apply {
                    text = loginResponse.error.errorMessage
                    show()
                }
            }
            is ApiState.Success -> {
                // Passes the login data to PostLogin with fixed medium labels and the deferred URL
                // and inviter kept by GlobalLoginViewModel.
                postLogin.execute(
                    requireActivity() as AppCompatActivity,
                    loginResponse.data,
                    false,
                    "PHONE",
                    "Phone",
                    globalLoginViewModel.deferredUrl,
                    globalLoginViewModel.inviterUsername
                )
                // LiveData replays its latest value to a new observer, so clearing it stops a
                // recreated view from running PostLogin a second time.
                mobileLoginOtpViewModel.clearLoginResponse()
            }
            else -> {}
        }
    }

    fun handleErrorBottomSheetDataChange(errorData: NetworkResponse.ErrorData?) {
        // A null value, such as after clearing, does nothing.
        errorData ?: return
        // The retry action of the error sheet runs verification again with the current OTP.
        showError(errorData, ::handleVerifyOtpClick)
        // Cleared after showing so the sheet is not shown again when the observer reattaches.
        mobileLoginOtpViewModel.clearErrorBottomSheetData()
    }

    fun handleResendOtpClick() {
        // Only the message resend logs this analytics event; the call path does not.
        globalAuthEvents.sendOnboardingOTPRequested(
            isFirstTime = false,
            loginMedium = "Mobile",
            resend = true
        )
        mobileLoginOtpViewModel.resendOtp(
            phone = args.phone,
            countryCode = args.countryCode,
            otpType = OtpType.MESSAGE
        )
    }

    fun handleGetCallClick() {
        mobileLoginOtpViewModel.resendOtp(
            phone = args.phone,
            countryCode = args.countryCode,
            otpType = OtpType.CALL
        )
    }

    fun handleVerifyOtpClick() {
        // A failed check stops both the analytics event and the login request.
        if (validateFields()) {
            globalAuthEvents.sendOnboardingOTPSubmitted(
                isFirstTime = false,
                loginMedium = "Mobile",
                isAutoFill = false
            )
            val otp = binding.incOtpView.root.otp
            mobileLoginOtpViewModel.login(
                phone = args.phone,
                countryCode = args.countryCode,
                otp = otp,
                backend = args.backend,
                email = args.email
            )
        }
    }

    fun validateFields(): Boolean = with(binding) {
        when {
            // An incomplete OTP gets error styling and the "enter OTP" message and returns false;
            // a complete one clears both and returns true.
            !incOtpView.root.isFilled -> {
                incOtpView.root.setColorAndBackground(true)
                tvOtpError.apply {
                    text = getString(R.string.enter_otp)
                    show()
                }
                false
            }
            else -> {
                incOtpView.root.setColorAndBackground(false)
                tvOtpError.hide()
                true
            }
        }
    }

    /**
     * Name this screen reports to the analytics base fragment.
     */
    override fun getScreenNameForFragment(): String = "Auth - Mobile Login OTP"
}
