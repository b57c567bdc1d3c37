/*
 * Lets the user enter a new email address and starts the change flow for it. Pressing continue
 * checks that the text is not empty and contains "@". It then asks the view model whether the
 * profile uses Google login. A true answer opens the password screen; otherwise an OTP is mailed
 * to the typed address. The update response observer then shows the error on the field or opens
 * OTP verification, and the button stays in its loading state until then.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.settings.R
import com.quadator.settings.common.views.CustomEditTextLayout
import com.quadator.settings.databinding.FragmentEditProfileEmailBinding
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel

import javax.inject.Inject

class EditProfileEmailFragment : UnAnalyticsFragment() {

    private var _binding: FragmentEditProfileEmailBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var viewModel: EditProfileViewModel

    private var privateUser: PrivateUser? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEmailEditText()
        // The stored update response is cleared only on a fresh start, so a result left from an
        // earlier visit cannot at once navigate or show an error; after recreation a pending
        // result is still delivered.
        if (savedInstanceState == null) viewModel.clearUpdateResponse()
        subscribeToObservers()
        setupKeyboardVisibilityListener()
        binding.tvSubTitle.text = getString(R.string.change_email_address)
        binding.tvTitle.text = getString(R.string.edit_email_address)
        binding.editCustomText.getEditText().showKeyboard()
        binding.btnContinue.setOnClickListener {
            gotoNextPage()
        }

        binding.root.onBackPress = {
            binding.editCustomText.getEditText().hideKeyboard()
            findNavController().popBackStack()
        }
    }

    // Lifts the continue button above the soft keyboard while it is shown
    fun setupKeyboardVisibilityListener() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { _, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // A keyboard 800 px tall gives imeHeight 800 and moves the button up by 800 px; when
            // the keyboard is hidden the button returns to its layout position.
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (imeVisible) {
                binding.btnContinue.translationY = -imeHeight.toFloat()
            } else {
                binding.btnContinue.translationY = 0f
            }
            // Returning the insets unconsumed lets the views below still receive them.
            insets
        }
    }

    fun subscribeToObservers() {
        // Reacts to the answer requested by gotoNextPage; the false branch keeps the loading
        // state, which the update response observer later clears.
        viewModel.isGoogleLogin.observeFreshly(viewLifecycleOwner) {
            if (it) {
                binding.btnContinue.setLoading(false)
                gotoPasswordEditScreen()
            } else {
                viewModel.sendMailOtp(binding.editCustomText.getEditTextString(), null)
            }
        }

        // LiveData hands a new observer its latest value, which is why handled results are cleared
        // below.
        viewModel.updateResponse.observe(viewLifecycleOwner) {
            handleSaveResponseChange(it)
        }
    }

    fun handleSaveResponseChange(apiState: ApiState<SuccessResponse>?) {
        // A null state, such as a cleared result, changes nothing.
        apiState?.let {
            when (apiState) {
                is ApiState.Error -> {
                    binding.btnContinue.setLoading(false)
                    binding.editCustomText.requestFocus()
                    binding.editCustomText.showError(apiState.error.errorMessage)
                    // Clearing keeps the error from being shown again when the view observes
                    // afresh.
                    viewModel.clearUpdateResponse()
                }
                is ApiState.Success -> {
                    binding.btnContinue.setLoading(false)
                    // Cleared before navigating so that coming back here does not reopen the OTP
                    // screen.
                    viewModel.clearUpdateResponse()
                    gotoOtpScreen()
                }
                else -> {
                    // Any other state means the request is still running.
                    binding.btnContinue.setLoading(true)
                }
            }
        }
    }

    fun gotoNextPage() {
        // Drops an earlier error first so each press validates from a clean field.
        binding.editCustomText.clearErrorAndSetMode(CustomEditTextLayout.MODE_FOCUSED)
        val email = binding.editCustomText.getEditTextString()
        // "" gives the empty message, "name.mail" gives the invalid one, and "a@b" gives "" and
        // passes.
        val errorMessage = when {
            TextUtils.isEmpty(email) -> {
                getString(R.string.you_can_t_leave_your_email_address_empty)
            }
            !isEmailValid(email) -> {
                getString(R.string.error_invalid_email)
            }
            else -> ""
        }
        if (errorMessage.isNotEmpty()) {
            binding.editCustomText.requestFocus()
            binding.editCustomText.showError(errorMessage)
        } else {
            binding.btnContinue.setLoading(true)
            // The Google-login check uses the email saved in the profile, not the typed one. It
            // runs with an empty email, which reports no Google login, when none is loaded.
            viewModel.checkGoogleLogin(viewModel.profileInfoLiveData.value?.email.orEmpty())
        }
    }

    fun gotoPasswordEditScreen() {
        val email = binding.editCustomText.getEditTextString()
        // The typed email, not the profile one, is carried to the password screen.
        findNavController().navigate(
            EditProfileEmailFragmentDirections.goToEditEmailPassword(email)
        )
    }

    fun gotoOtpScreen() {
        val email: String = binding.editCustomText.getEditTextString()
        // Password is null because this path skips the password step.
        findNavController().safeNavigate(
            EditProfileEmailFragmentDirections.goToEditEmailOtpVerification(email, null)
        )
    }

    fun isEmailValid(email: String): Boolean {
        // Any text with an "@" passes, including "@" alone.
        return email.contains("@")
    }

    fun setUpEmailEditText() = binding.apply {
        editCustomText.apply {
            setCountryCodeLayoutVisibility(false)
            getEditText().hint = getString(R.string.your_email_address)
            getEditText().inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
            // The field is prefilled only if the profile is already loaded when the view is
            // created; otherwise it starts empty.
            viewModel.profileInfoLiveData.value?.email?.let {
                binding.editCustomText.getEditText().setText(it)
            }
            getEditText().showKeyboard()
        }
    }

    override fun onDestroyView() {
        // Listeners are detached while binding is still set, since its getter throws once _binding
        // is null.
        binding.btnContinue.setOnClickListener(null)
        binding.root.onBackPress = null
        _binding = null
        super.onDestroyView()
    }

    override fun getScreenNameForFragment(): String = "Edit Profile - Email"
}
