/*
 * Shows an OTP entry screen that confirms the mobile number passed in as a navigation argument,
 * and runs verification and resend through the injected view model. onViewCreated sets up window
 * insets, then the UI, then the observers. The UI step starts the view model's resend timer, and
 * resendOtpTimerData updates switch the resend area between a countdown, a resend button and a
 * resent notice. Tapping verify checks the OTP input locally and then calls verifyPhoneOtp.
 * updateResponse then reports loading, error or success, and success posts an event, reports the
 * profile update and pops back to the edit profile home. When the view is destroyed the binding is
 * nulled and the timer is cancelled.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.entitiesModule.commonModels.MobileVerifiedEvent
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.settingModel.VerifyPhoneData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.settings.R
import com.quadator.settings.api.ProfileItemType
import com.quadator.settings.common.OtpType
import com.quadator.settings.common.datamodel.ResendPhoneOtpTimerData
import com.quadator.settings.common.helper.setReachOutEmailText
import com.quadator.settings.common.views.OTPInputLayout
import com.quadator.settings.databinding.FragmentEditProfilePhoneOtpVerificationBinding
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class EditProfilePhoneOtpVerificationFragment : UnAnalyticsFragment() {
    @Inject
    lateinit var viewModel: EditProfileViewModel
    val args: EditProfilePhoneOtpVerificationFragmentArgs by navArgs()
    /**
     * Nullable and cleared in onDestroyView, so every access goes through ?. and any callback that
     * arrives late does nothing.
     */
    private var binding: FragmentEditProfilePhoneOtpVerificationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditProfilePhoneOtpVerificationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindowInsets()
        setupUi()
        setupObservers()
    }

    fun setupWindowInsets() {
        binding?.root?.let { root ->
            // System bars pad the root; the keyboard height pads the footer
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, windowInsets ->
                val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The root keeps its own bottom padding, because the bottom edge is handled by
                // padding the footer with the keyboard inset instead.
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, view.paddingBottom)
                binding?.viewFooter?.setPadding(
                    binding?.viewFooter?.paddingLeft ?: 0,
                    binding?.viewFooter?.paddingTop ?: 0,
                    binding?.viewFooter?.paddingRight ?: 0,
                    imeInsets.bottom
                )

                // The insets are returned unconsumed, so child views still receive them.
                windowInsets
            }
        }
    }

    fun setupUi() {
        setSubTitle()
        setupOtpFillListener()
        // Starts the countdown that feeds resendOtpTimerData. The countdown is cancelled in
        // onDestroyView.
        viewModel.timerStart()
        binding?.incOtpView?.viewOtpContainer?.requestFocusAndShowKeyboard()
        binding?.tvHelpEmail?.setReachOutEmailText()

        binding?.btnResendOtp?.setOnClickListener {
            handleResendOtpClick()
        }

        binding?.btnVerifyOtp?.setOnClickListener {
            handleVerifyOtpClick()
        }
    }

    fun setupObservers() {
        with(viewModel) {
            resendOtpTimerData.observe(viewLifecycleOwner) {
                // Null emissions are ignored.
                it?.let(::handleResendOtpTimerDataChange)
            }
            updateResponse.observe(viewLifecycleOwner) {
                handleUpdateResponseChange(it)
            }
        }
    }

    fun handleUpdateResponseChange(it: ApiState<SuccessResponse>?) {
        it?.let { state ->
            when (state) {
                is ApiState.Success -> {
                    binding?.btnVerifyOtp?.setLoading(false)
                    // This is read before the response is cleared and before navigating. A missing
                    // or empty stored mobile number marks a first verification rather than a
                    // change of number.
                    val isVerification =
                        (viewModel.profileInfoLiveData.value?.mobileNumber.isNullOrEmpty())
                    EventBus.getDefault().post(MobileVerifiedEvent())
                    viewModel.sendEventOnProfileDetailsUpdated(
                        ProfileItemType.MOBILE,
                        isVerification
                    )
                    viewModel.clearUpdateResponse()
                    // Pops back to editProfileHomeFragment and keeps it, because inclusive is
                    // false. This screen and any screens above the home are removed.
                    findNavController().popBackStack(R.id.editProfileHomeFragment, false)
                }

                is ApiState.Error -> {
                    binding?.apply {
                        btnVerifyOtp.setLoading(false)
                        tvOtpError.text = state.error.errorMessage
                        tvOtpError.show()
                    }
                    viewModel.clearUpdateResponse()
                }

                else -> {
                    // Any other state, such as loading, shows the verify button's spinner.
                    binding?.btnVerifyOtp?.setLoading(true)
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        // Stops the countdown so it no longer drives resendOtpTimerData once the view is gone.
        viewModel.timerCancel()
        super.onDestroyView()
    }

    fun setSubTitle() {
        val mobileNumber = args.mobile
        val otpSentMsg = getString(R.string.we_ve_sent_an_otp_to, mobileNumber)
        binding?.viewContent?.setSubTitle(otpSentMsg)
    }

    fun setupOtpFillListener() {
        binding?.incOtpView?.root?.otpInputInterface = object : OTPInputLayout.OTPInputInterface {
            override fun onOTPFillChange(isFilled: Boolean) {
                // Any change in fill state clears the highlight and the error text left by
                // validateFields or by a failed verification.
                binding?.incOtpView?.root?.setColorAndBackground(false)
                binding?.tvOtpError?.hide()
            }

        }
    }

    fun handleResendOtpTimerDataChange(data: ResendPhoneOtpTimerData) {
        // The resend area has three states. While the timer runs it shows a countdown. Once the
        // timer stops it shows the resend button if no OTP has been resent yet, and otherwise it
        // shows the resent notice and hides the button.
        if (data.isTimerRunning) {
            setTimerText(data.timerMillisUntilFinished)
        } else {
            if (data.isOtpResent.not()) {
                showOtpResendActionsWithMessage(
                    data.isResendingMessageOtp,
                    data.isResendingCallOtp
                )
            } else {
                showOtpResentMessage()
                binding?.btnResendOtp?.hide()
            }
        }
    }

    fun setTimerText(timerMillisUntilFinished: Long) {
        // toSeconds truncates the value, so 4,900 ms remaining shows as 4 seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timerMillisUntilFinished)
        binding?.tvResendInfo?.text = getString(R.string.resend_otp_in, seconds)
    }

    fun showOtpResendActionsWithMessage(
        isResendingMessageOtp: Boolean,
        isResendingCallOtp: Boolean
    ) {
        binding?.apply {
            tvResendInfo.text = getString(R.string.didnt_receive_the_otp)
            tvResendInfo.setTextColor(tvResendInfo.context.getColorFromAttr(R.attr.colorTextPrimary))
            // The button shows a spinner while a message OTP resend is in progress.
            btnResendOtp.setLoading(isResendingMessageOtp)
            btnResendOtp.show()
        }
    }

    fun showOtpResentMessage() {
        binding?.tvResendInfo?.apply {
            text = getString(R.string.we_have_resent_otp)
            setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        }
    }

    fun handleResendOtpClick() {
        // Always requests the new OTP by message, to the number taken from the navigation
        // arguments.
        viewModel.resendPhoneOtp(args.mobile, OtpType.MESSAGE)
    }

    fun handleVerifyOtpClick() {
        if (validateFields()) {
            binding?.btnVerifyOtp?.setLoading(true)
            // otp is null if the binding has already been cleared.
            val data = VerifyPhoneData(
                otp = binding?.incOtpView?.root?.getOTP(),
                phone = args.mobile
            )
            viewModel.verifyPhoneOtp(data = data)
        }
    }

    /**
     * Returns false when the OTP input does not report itself filled; in that case it highlights
     * the input and shows the enter OTP message. Otherwise it clears both and returns true. With
     * no binding, the method also returns true.
     */
    fun validateFields(): Boolean {
        binding?.apply {
            return if (incOtpView.root.isFilled().not()) {
                incOtpView.root.setColorAndBackground(true)
                tvOtpError.text = getString(R.string.enter_otp)
                tvOtpError.show()
                false
            } else {
                incOtpView.root.setColorAndBackground(false)
                tvOtpError.hide()
                true
            }
        }
        return true
    }

    override fun getScreenNameForFragment(): String {
        // A fixed screen name returned to the base fragment.
        return "Auth - Phone OTP Verification"
    }
}
