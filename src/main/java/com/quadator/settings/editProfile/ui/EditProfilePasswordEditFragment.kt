/*
 * Lets the user enter a new password for the email received through navigation arguments, checks
 * it locally, asks the view model to send an email OTP, and on success opens OTP verification with
 * the email and password. setupUi wires the text watcher, the save button and the initial field
 * values, and setupObservers sends each updateResponse state to handleSaveResponseChange. Every
 * helper reads the binding, so they may only run between onCreateView and onDestroyView.
 * setPasswordErrorText shows either the password error or the helper message, never both.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.settings.R
import com.quadator.settings.common.helper.isValidNewPassword
import com.quadator.settings.common.helper.setReachOutEmailText
import com.quadator.settings.databinding.FragmentEditProfilePasswordEditBinding
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import javax.inject.Inject

class EditProfilePasswordEditFragment : UnAnalyticsFragment() {

    @Inject
    lateinit var viewModel: EditProfileViewModel
    private var _binding: FragmentEditProfilePasswordEditBinding? = null
    /**
     * Throws if read after onDestroyView has nulled the backing field, so listeners and observers
     * must not outlive the view.
     */
    val binding get() = _binding!!
    val args by navArgs<EditProfilePasswordEditFragmentArgs>()

    override fun getScreenNameForFragment() = "Edit Profile - Email Password Edit"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfilePasswordEditBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun setupUi() {
        setPasswordEditTextListener()
        // The save click and the success navigation read the email back from this view, not from
        // args.
        binding.tvEmail.text = args.email
        binding.editPassword.showKeyboard()
        binding.tvHelpEmail.setReachOutEmailText()
        binding.btnCreateAccount.setOnClickListener {
            handleSaveClick()
        }
    }

    fun setupObservers() {
        // Tied to viewLifecycleOwner so responses stop reaching a destroyed binding.
        viewModel.updateResponse.observe(viewLifecycleOwner) { handleSaveResponseChange(it) }
    }

    /**
     * A null state does nothing. Error and Success stop the button loading and clear the response
     * in the view model.
     */
    fun handleSaveResponseChange(state: ApiState<SuccessResponse>?) {
        when (state) {
            is ApiState.Error -> {
                binding.btnCreateAccount.setLoading(false)
                // The server's message replaces the helper text under the password field.
                setPasswordErrorText(state.error.errorMessage)
                viewModel.clearUpdateResponse()
            }
            is ApiState.Success -> {
                binding.btnCreateAccount.setLoading(false)
                viewModel.clearUpdateResponse()
                // The password is read again from the field when the response arrives, so an edit
                // made while the request was loading is the one passed on.
                findNavController().safeNavigate(
                    EditProfilePasswordEditFragmentDirections.goToEditEmailOtpVerification(
                        email = binding.tvEmail.text.toString(),
                        password = getPasswordInputText()
                    )
                )
            }
            null -> {
                //ignore
            }
            else -> {
                // Any other state keeps the button in its loading state until Error or Success
                // arrives.
                binding.btnCreateAccount.setLoading(true)
            }
        }
    }

    fun handleSaveClick() {
        val email = binding.tvEmail.text.toString()
        // Only the password is checked. The email shown comes from navigation arguments and is
        // sent as it is.
        val validationPassed = validateFields()
        if (validationPassed) {
            val password = getPasswordInputText()
            viewModel.sendMailOtp(email, password)
        }
    }

    fun validateFields(): Boolean {
        // The flag is true when the check fails, so the negated return gives true only for a valid
        // password. For example, an invalid password sets the flag to true, shows the rule text
        // and returns false.
        var validationPassed = false
        if (!getPasswordInputText().isValidNewPassword()) {
            validationPassed = true
            setPasswordErrorText(getString(R.string.new_password_condition))
        }
        return validationPassed.not()
    }

    fun setPasswordEditTextListener() {
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the error and brings back the helper message, so a stale server
                // or validation error never stays after typing.
                setPasswordErrorText(null)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * A non-null message hides the helper text and enables the field's error. Null reverses both.
     */
    fun setPasswordErrorText(s: String?) = binding.run {
        if (s != null) {
            tvPasswordHelperMessage.hide()
            inputPassword.error = s
            inputPassword.isErrorEnabled = true
        } else {
            inputPassword.error = null
            inputPassword.isErrorEnabled = false
            tvPasswordHelperMessage.show()
        }
    }

    /**
     * Trimmed before both validation and sending, so " abc " is checked and sent as "abc".
     */
    fun getPasswordInputText() = binding.editPassword.text.toString().trim()
}
