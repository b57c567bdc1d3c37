/*
 * Runs an email OTP verification screen: it starts the view model's resend timer, takes the code
 * the user types, and verifies it with the email and password from the navigation args. Setup runs
 * in order: setupUi wires the views and buttons and starts the timer, then setupObservers renders
 * timer ticks and the verify result. A verify click is checked locally first and only then sent to
 * the view model. Each result is cleared after it is handled, a success pops back to the
 * edit-profile home screen, and onDestroyView cancels the timer and drops the binding.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.settings.R
import com.quadator.settings.api.ProfileItemType
import com.quadator.settings.common.OtpType
import com.quadator.settings.common.datamodel.ResendPhoneOtpTimerData
import com.quadator.settings.common.helper.setReachOutEmailText
import com.quadator.settings.common.views.OTPInputLayout
import com.quadator.settings.databinding.FragmentEditProfileEmailOtpVerificationBinding
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EditProfileEmailOtpVerificationFragment : UnAnalyticsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentEditProfileEmailOtpVerificationBinding? = null
    val binding get() = _binding!!

    val args: EditProfileEmailOtpVerificationFragmentArgs by navArgs()
    /**
     * lateinit, so it must be injected before onViewCreated runs setupUi, or the first access
     * throws.
     */
    @Inject
    lateinit var viewModel: EditProfileViewModel
    override fun getScreenNameForFragment(): String {
        return "Auth - Email OTP Verification"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentEditProfileEmailOtpVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    fun setupUi() {
        setSubTitle()
        setupOtpFillListener()
        // The timer restarts on every view creation and is cancelled again in onDestroyView.
        viewModel.timerStart()
        binding.incOtpView.viewOtpContainer.requestFocusAndShowKeyboard()
        binding.tvHelpEmail.setReachOutEmailText()
        binding.btnResendOtp.setOnClickListener { handleResendOtpClick() }
        binding.btnVerifyOtp.setOnClickListener { handleVerifyOtpClick() }
    }

    fun setupObservers() {
        // Null timer data is skipped, so handleResendOtpTimerDataChange always gets a value.
        viewModel.resendOtpTimerData.observe(viewLifecycleOwner) { it?.let(::handleResendOtpTimerDataChange) }
        viewModel.updateResponse.observe(viewLifecycleOwner, ::handleUpdateResponseChange)
    }

    /**
     * A null state is ignored; Error and Success stop the button spinner, and any other state,
     * such as in-flight, shows it.
     */
    fun handleUpdateResponseChange(state: ApiState<SuccessResponse>?) {
        state?.let {
            if (it is ApiState.Error) {
                binding.btnVerifyOtp.setLoading(false)
                binding.tvOtpError.text = it.error.errorMessage
                binding.tvOtpError.show()
                // Clearing the handled error keeps it from being shown again, for example when a
                // recreated view re-observes the LiveData.
                viewModel.clearUpdateResponse()
            } else if (it is ApiState.Success) {
                binding.btnVerifyOtp.setLoading(false)
                // isRefresh is true when the cached profile has a null or empty email.
                val isUserEmailRemoved = viewModel.profileInfoLiveData.value?.email.isNullOrEmpty()
                viewModel.sendEventOnProfileDetailsUpdated(
                    profileItemType = ProfileItemType.EMAIL,
                    isRefresh = isUserEmailRemoved,
                )
                viewModel.clearUpdateResponse()
                // Pops back to editProfileHomeFragment and keeps that screen, since inclusive is
                // false.
                findNavController().popBackStack(R.id.editProfileHomeFragment, false)
            } else
                binding.btnVerifyOtp.setLoading(true)
        }
    }

    fun setSubTitle() {
        val email = args.email
        val subTitle = getString(R.string.we_ve_sent_an_otp_to, email)
        binding.viewContent.setSubTitle(subTitle)
    }

    fun setupOtpFillListener() {
        binding.incOtpView.root.otpInputInterface = object : OTPInputLayout.OTPInputInterface {
            override fun onOTPFillChange(otpFilled: Boolean) {
                // Any change to how full the input is removes the error styling and hides the
                // error text.
                binding.incOtpView.root.setColorAndBackground(false)
                binding.tvOtpError.hide()
            }
        }
    }

    /**
     * There are three cases: a running timer shows the countdown; a stopped timer before a resend
     * shows the prompt and button, loading while isResendingMessageOtp; after a resend it shows
     * the resent message and hides the button.
     */
    fun handleResendOtpTimerDataChange(data: ResendPhoneOtpTimerData) {
        if (data.isTimerRunning) {
            setTimerText(data.timerMillisUntilFinished)
        } else {
            if (!data.isOtpResent) {
                showOtpResendActionWithMessage(isOtpSending = data.isResendingMessageOtp)
            } else {
                showOtpResentMessage()
                binding.btnResendOtp.hide()
            }
        }
    }

    fun setTimerText(millisUntilFinished: Long) {
        // The conversion truncates, so 4999 ms shows as 4 seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        val timerValue = getString(R.string.resend_otp_in, seconds)
        binding.tvResendInfo.text = timerValue
    }

    fun showOtpResendActionWithMessage(isOtpSending: Boolean) {
        binding.tvResendInfo.text = getString(R.string.didnt_receive_the_otp)
        binding.tvResendInfo.setTextColor(
            binding.tvResendInfo.context.getColorFromAttr(R.attr.colorTextPrimary)
        )
        binding.btnResendOtp.setLoading(isOtpSending)
        binding.btnResendOtp.show()
    }

    fun showOtpResentMessage() {
        binding.tvResendInfo.text = getString(R.string.we_have_resent_otp)
        binding.tvResendInfo.setTextColor(
            binding.tvResendInfo.context.getColorFromAttr(R.attr.colorTextPrimary)
        )
    }

    fun handleResendOtpClick() {
        // Resend always asks for the MESSAGE OTP type and reuses the original email and password.
        viewModel.resendEmailOtp(args.password, args.email, OtpType.MESSAGE)
    }

    fun handleVerifyOtpClick() {
        // No request is made while the OTP input is incomplete.
        if (validateFields()) {
            val otp = binding.incOtpView.root.getOTP()
            viewModel.verifyEmailOtp(otp = otp, email = args.email, password = args.password)
        }
    }

    /**
     * Returns true only when the input is filled, and it sets or clears the error styling to
     * match.
     */
    fun validateFields(): Boolean {
        if (!binding.incOtpView.root.isFilled()) {
            binding.incOtpView.root.setColorAndBackground(true)
            binding.tvOtpError.text = getString(R.string.enter_otp)
            binding.tvOtpError.show()
            return false
        } else {
            binding.incOtpView.root.setColorAndBackground(false)
            binding.tvOtpError.hide()
            return true
        }
    }

    override fun onDestroyView() {
        // The listener is removed while the binding is still available, before _binding is nulled.
        this.binding.btnVerifyOtp.setOnClickListener(null)
        _binding = null
        viewModel.timerCancel()
        super.onDestroyView()
    }

}
