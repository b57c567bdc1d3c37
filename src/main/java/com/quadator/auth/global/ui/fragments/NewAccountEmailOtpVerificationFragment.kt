/*
 * Runs the email OTP step of new-account signup. It reads the pending password-account data from
 * the shared login view model and lets the user submit or resend a code. Clicks call into the
 * verification view model, which publishes LiveData for the resend timer, the verify result and
 * error-sheet data. Those values come back through the handler methods registered in
 * setupObservers. A successful verify navigates to the account-info destination, and both the
 * stored verify response and the error-sheet data are cleared once they have been handled.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.auth.R
import com.quadator.auth.common.datamodel.NewAccountData
import com.quadator.auth.common.datamodel.ResendEmailOtpTimerData
import com.quadator.auth.common.utils.setLoading
import com.quadator.auth.common.utils.setReachOutEmailText
import com.quadator.auth.common.utils.showError
import com.quadator.auth.common.views.OTPInputLayout
import com.quadator.auth.databinding.FragmentNewAccountEmailOtpVerificationBinding
import com.quadator.auth.global.event.GlobalAuthEvents
import com.quadator.auth.global.viewmodel.GlobalLoginViewModel
import com.quadator.auth.global.viewmodel.NewAccountEmailOtpVerificationViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NewAccountEmailOtpVerificationFragment : UnAnalyticsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * fails its non-null assertion.
     */
    private var _binding: FragmentNewAccountEmailOtpVerificationBinding? = null
    val binding: FragmentNewAccountEmailOtpVerificationBinding
        get() = _binding!!

    @Inject
    lateinit var newAccountEmailOtpVerificationViewModel: NewAccountEmailOtpVerificationViewModel
    @Inject
    lateinit var globalLoginViewModel: GlobalLoginViewModel
    @Inject
    lateinit var globalAuthEvents: GlobalAuthEvents

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When a binding already exists, its root is first removed from the container and then
        // returned again, so the same view is not attached twice.
        if (_binding == null)
            _binding = FragmentNewAccountEmailOtpVerificationBinding.inflate(inflater, container, false)
        else
            container?.removeView(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the view tree, and later clicks or observer calls
        // must not touch binding.
        _binding = null
        super.onDestroyView()
    }

    fun setupUi() {
        setSubTitle()
        setupOtpFillListener()
        binding.incOtpView.viewOtpContainer.requestFocusAndShowKeyboard()
        binding.tvHelpEmail.setReachOutEmailText()
        binding.btnResendOtp.setOnClickListener { handleResendOtpClick() }
        binding.btnVerifyOtp.setOnClickListener { handleVerifyOtpClick() }
    }

    fun setupObservers() {
        newAccountEmailOtpVerificationViewModel.resendOtpTimerData.observe(viewLifecycleOwner, ::handleResendOtpTimerDataChange)
        // Null values are skipped, so a cleared response never reaches the handler.
        newAccountEmailOtpVerificationViewModel.signupOtpVerifyResponse.observe(viewLifecycleOwner) { it?.let(::handleSignupOtpVerifyResponseChange) }
        newAccountEmailOtpVerificationViewModel.errorBottomSheetData.observe(viewLifecycleOwner, ::handleErrorBottomSheetDataChange)
    }

    fun setSubTitle() {
        val email = getNewAccountData()?.email
        if (email != null) {
            val subtitle = getString(R.string.we_ve_sent_an_otp_to, email)
            binding.viewContent.setSubTitle(subtitle)
        }
    }

    fun setupOtpFillListener() {
        // Any change in fill state drops the error styling and hides the error text, so a message
        // from an earlier attempt disappears as soon as the user edits the code.
        binding.incOtpView.root.otpInputInterface = object : OTPInputLayout.OTPInputInterface {
            override fun onOTPFillChange(isFilled: Boolean) {
                binding.incOtpView.root.setColorAndBackground(false)
                binding.tvOtpError.hide()
            }
        }
    }

    /**
     * A running timer shows the countdown. A stopped timer before any resend shows the resend
     * button, spinning while a resend is in flight. A stopped timer after a resend shows a
     * confirmation and hides the button.
     */
    fun handleResendOtpTimerDataChange(otpTimerData: ResendEmailOtpTimerData) {
        if (otpTimerData.isTimerRunning) {
            setTimerText(otpTimerData.timerMillisUntilFinished)
        } else {
            if (otpTimerData.isOtpResent.not())
                showOtpResendActionWithMessage(otpTimerData.isResendingOtp)
            else {
                showOtpResentMessage()
                binding.btnResendOtp.hide()
            }
        }
    }

    fun setTimerText(timerMillisUntilFinished: Long) {
        // Conversion truncates, so 29999 ms is shown as 29 seconds.
        val timerTime = TimeUnit.MILLISECONDS.toSeconds(timerMillisUntilFinished)
        val content = getString(R.string.resend_otp_in, timerTime)
        binding.tvResendInfo.text = content
    }

    fun showOtpResendActionWithMessage(isResendingOtp: Boolean) {
        binding.tvResendInfo.apply {
            text = getString(R.string.didnt_receive_the_otp)
            setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        }
        binding.btnResendOtp.setLoading(isResendingOtp)
        binding.btnResendOtp.show()
    }

    fun showOtpResentMessage() {
        binding.tvResendInfo.apply {
            text = getString(R.string.we_have_resent_otp)
            setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        }
    }

    fun handleSignupOtpVerifyResponseChange(signupOtpVerifyResponse: ApiState<SuccessResponseV2>) {
        // The verify button spins only while the state is Loading, and every other state stops it.
        val isLoading = (signupOtpVerifyResponse == ApiState.Loading)
        binding.btnVerifyOtp.setLoading(isLoading)
        when (signupOtpVerifyResponse) {
            is ApiState.Error -> {
                // The server's error message is shown under the OTP field, which switches to its
                // error styling.
                binding.incOtpView.root.setColorAndBackground(true)
                binding.tvOtpError.text = signupOtpVerifyResponse.error.errorMessage
                binding.tvOtpError.show()
            }

            is ApiState.Success -> {
                // LiveData hands its current value to observers of a re-created view, so the
                // handled Success is cleared after navigating rather than kept.
                goToUserDetailsAdditionScreen()
                newAccountEmailOtpVerificationViewModel.clearSignupOtpVerifyResponse()
            }

            else -> { /* Do nothing */ }
        }
    }

    fun handleErrorBottomSheetDataChange(errorData: NetworkResponse.ErrorData?) {
        if (errorData != null) {
            // Retrying from the error sheet submits the OTP again
            showError(errorData, ::handleVerifyOtpClick)
            // Cleared after showing so the same sheet is not raised again when the view is
            // re-created.
            newAccountEmailOtpVerificationViewModel.clearErrorBottomSheetData()
        }
    }

    fun goToUserDetailsAdditionScreen() {
        val action =
            NewAccountEmailOtpVerificationFragmentDirections.goToNewAccountInfoUpdate()
        findNavController().navigate(action)
    }

    fun handleResendOtpClick() {
        // Without password-account data the resend click does nothing, and no analytics event is
        // sent.
        val data = getNewAccountData() ?: return
        globalAuthEvents.sendOnboardingOTPRequested(true, "Email", true)
        newAccountEmailOtpVerificationViewModel.resendOtp(data.email, data.signupToken)
    }

    fun handleVerifyOtpClick() {
        // Submission happens only when every OTP digit is filled; validateFields also updates the
        // error display either way.
        if (validateFields()) {
            val otp = binding.incOtpView.root.otp
            // This return happens after validation has already cleared any error, so a missing
            // account leaves the screen looking ready but nothing is sent.
            val data = getNewAccountData() ?: return
            globalAuthEvents.sendOnboardingOTPSubmitted(true, "Email", false)
            newAccountEmailOtpVerificationViewModel.verifySignupOtp(data.email, otp, data.signupToken)
        }
    }

    fun validateFields(): Boolean {
        // An unfilled code shows error styling with the enter-OTP prompt and returns false, while
        // a filled code clears both and returns true.
        return if (!binding.incOtpView.root.isFilled) {
            binding.incOtpView.root.setColorAndBackground(true)
            binding.tvOtpError.run {
                text = getString(R.string.enter_otp)
                show()
            }
            false
        } else {
            binding.incOtpView.root.setColorAndBackground(false)
            binding.tvOtpError.hide()
            true
        }
    }

    fun getNewAccountData(): NewAccountData.PasswordAccountData? {
        // The as? cast yields null when newAccountData is null or a different NewAccountData kind.
        // That makes both click handlers no-ops and leaves the subtitle unset.
        return globalLoginViewModel.newAccountData as? NewAccountData.PasswordAccountData
    }

    override fun getScreenNameForFragment(): String =
        "Auth - New Account Email OTP Verification"
}
