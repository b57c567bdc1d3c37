/*
 * Shows the screen confirming that a password reset email was sent to the address from the
 * navigation arguments, with buttons to open an email app or ask for the link again. Views are
 * wired in onViewCreated: setupUi fills the texts and click listeners, then setupObservers ties
 * the view model's forgotPasswordResponse to the resend button's loading state and to error or
 * success feedback. A resend click calls forgotPassword with the same email, and its result comes
 * back through that observer rather than as a return value.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.settings.R
import com.quadator.settings.common.helper.openEmailApp
import com.quadator.settings.common.helper.setLoading
import com.quadator.settings.common.helper.setPasswordResetEmailInfoText
import com.quadator.settings.common.helper.setReachOutEmailText
import com.quadator.settings.common.helper.showError
import com.quadator.settings.databinding.FragmentForgotPasswordSettingBinding
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import javax.inject.Inject

class EditProfileForgotPasswordFragment : UnAnalyticsFragment() {

    /**
     * Kept across view recreations, because onCreateView inflates it only the first time and later
     * calls return the same root.
     */
    private lateinit var binding: FragmentForgotPasswordSettingBinding
    /**
     * Read from the fragment's arguments, and its email is used both for the info text and for
     * every resend request.
     */
    val args: EditProfileForgotPasswordFragmentArgs by navArgs()

    @Inject
    lateinit var forgotPasswordViewModel: EditProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reuse the existing view, detaching it from its previous parent
        if (!::binding.isInitialized) {
            binding = FragmentForgotPasswordSettingBinding.inflate(inflater, container, false)
        } else {
            container?.removeView(binding.root)
        }
        return binding.root
    }

    override fun getScreenNameForFragment(): String = "Auth - Forgot Password"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    fun setupUi() {
        with(binding) {
            tvInfo.setPasswordResetEmailInfoText(args.email)

            btnOpenEmail.setOnClickListener { handleOpenEmailClick() }

            btnResendLink.setOnClickListener { handleResendLinkClick() }

            tvHelpEmail.setReachOutEmailText()
        }
    }

    fun setupObservers() {
        forgotPasswordViewModel.forgotPasswordResponse.observe(viewLifecycleOwner) {
            handleForgotPasswordResponseChange(it)
        }
    }

    fun handleForgotPasswordResponseChange(state: ApiState<SuccessResponseV2>?) {
        // Only Loading shows the button's loading state, so null, Error and Success all turn it
        // off.
        val loading = state is ApiState.Loading
        with(binding) {
            btnResendLink.setLoading(loading)
            if (state is ApiState.Error) {
                // The retry action given to showError repeats the resend with the same email.
                showError(state.error, { handleResendLinkClick() })
                // Cleared right after the error is shown, so the handled result does not stay as
                // the current state.
                forgotPasswordViewModel.clearForgotPasswordResponse()
            } else if (state is ApiState.Success) {
                showToast(getString(R.string.email_resent_successfully))
                forgotPasswordViewModel.clearForgotPasswordResponse()
            }
        }

    }

    fun handleOpenEmailClick() {
        requireContext().openEmailApp()
    }

    fun handleResendLinkClick() {
        forgotPasswordViewModel.forgotPassword(args.email)
    }
}
