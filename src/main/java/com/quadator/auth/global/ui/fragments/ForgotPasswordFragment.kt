/*
 * Shows the password-reset confirmation screen for the email passed in navigation arguments and
 * lets the user open an email app or request the reset link again. The resend button sends that
 * same email to the view model. The view model's response state then drives the resend button's
 * loading indicator, an error display with a retry option, or a success toast. The binding is
 * inflated in onCreateView, and setupUi and setupObservers run after that in onViewCreated.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.quadator.auth.R
import com.quadator.auth.common.utils.openEmailApp
import com.quadator.auth.common.utils.setLoading
import com.quadator.auth.common.utils.setPasswordResetEmailInfoText
import com.quadator.auth.common.utils.setReachOutEmailText
import com.quadator.auth.common.utils.showError
import com.quadator.auth.databinding.FragmentForgotPasswordBinding
import com.quadator.auth.global.viewmodel.ForgotPasswordViewModel
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponseV2
import com.quadator.consumption.networkingModule.ApiState
import javax.inject.Inject

class ForgotPasswordFragment : UnAnalyticsFragment() {

    val args: ForgotPasswordFragmentArgs by navArgs()

    @Inject
    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * The non-null accessor throws NullPointerException if it is used before onCreateView or after
     * onDestroyView, so only code that runs while the view exists may touch it.
     */
    val binding: FragmentForgotPasswordBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        } else {
            // Reuse the existing binding; detach its root from the previous parent first
            container?.removeView(binding.root)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        // Clearing the binding before calling super drops the fragment's references to the
        // destroyed view hierarchy. The next onCreateView then inflates a fresh binding.
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String {
        return "Auth - Forgot Password"
    }

    fun setupUi() {
        with(binding) {
            // The info text is built from args.email, the same address that handleResendLinkClick
            // sends again.
            tvInfo.setPasswordResetEmailInfoText(args.email)

            btnOpenEmail.setOnClickListener {
                handleOpenEmailClick()
            }

            btnResendLink.setOnClickListener {
                handleResendLinkClick()
            }

            tvHelpEmail.setReachOutEmailText()
        }
    }

    fun setupObservers() {
        // Observing against viewLifecycleOwner ties the callbacks to the view's lifetime rather
        // than the fragment's. This keeps them in step with the window in which binding is valid.
        forgotPasswordViewModel.forgotPasswordResponse.observe(viewLifecycleOwner, ::handleForgotPasswordResponseChange)
    }

    fun handleForgotPasswordResponseChange(forgotPasswordResponse: ApiState<SuccessResponseV2>) {
        // Only Loading turns the indicator on, and every other state turns it off. For example,
        // Loading followed by Success shows the spinner, then hides it and shows the toast.
        val isLoading = forgotPasswordResponse is ApiState.Loading
        binding.btnResendLink.setLoading(isLoading)
        if (forgotPasswordResponse is ApiState.Error) {
            // handleResendLinkClick is passed as the retry action, so retrying repeats the request
            // with the same email.
            showError(forgotPasswordResponse.error, ::handleResendLinkClick)
            // The response is cleared only after an Error or Success has been handled. Loading and
            // other states are left as they are.
            forgotPasswordViewModel.clearForgotPasswordResponse()
        } else if (forgotPasswordResponse is ApiState.Success) {
            showToast(getString(R.string.email_resent_successfully))
            forgotPasswordViewModel.clearForgotPasswordResponse()
        }
    }

    fun handleOpenEmailClick() {
        requireContext().openEmailApp()
    }

    fun handleResendLinkClick() {
        forgotPasswordViewModel.forgotPassword(args.email)
    }
}
