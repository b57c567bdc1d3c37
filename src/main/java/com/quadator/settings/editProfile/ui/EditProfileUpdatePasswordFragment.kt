/*
 * Lets a user change their password or start a forgot-password flow, both keyed on the email from
 * the navigation args. Save checks the new password locally, shows a loading state and asks the
 * view model to update. Forgot asks the view model to send a reset request instead. Both requests
 * report through the single updateResponse stream, and the saveClicked flag tells the observer
 * which one finished: a save success returns to the edit-profile home screen, and any other
 * success opens the forgot-password screen with the email. Errors from either request appear in
 * one shared message view, which hides again as soon as either field is edited.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.settings.R
import com.quadator.settings.api.ProfileItemType
import com.quadator.settings.common.helper.isValidNewPassword
import com.quadator.settings.databinding.FragmentEditProfileUpdatePasswordBinding
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import javax.inject.Inject

class EditProfileUpdatePasswordFragment : UnAnalyticsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, for example from a callback that runs after the view is gone.
     */
    private var _binding: FragmentEditProfileUpdatePasswordBinding? = null
    val binding: FragmentEditProfileUpdatePasswordBinding
        get() = _binding!!

    /**
     * True after a save click that passes validation, false after a forgot click or view teardown;
     * it is read only when a Success arrives, to choose between the two navigation paths.
     */
    private var saveClicked = false

    val args: EditProfilePasswordEditFragmentArgs by navArgs()
    @Inject
    lateinit var viewModel: EditProfileViewModel
    /**
     * Both inputs are trimmed, so surrounding spaces never reach validation or the request.
     */
    val oldPasswordInputText: String get() = binding.editOldPassword.text.toString().trim()
    val newPasswordInputText: String get() = binding.editNewPassword.text.toString().trim()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileUpdatePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // Runs only on a fresh start, not after a restore, and before the observer is registered,
        // because LiveData hands its current value to a new observer at once.
        if (savedInstanceState == null) viewModel.clearUpdateResponse()
        setupObservers()
    }

    fun setupUi() {
        // Each field ends up with two text listeners: these clear the field's inline error, and
        // the ones registered below hide the shared server error.
        setPasswordEditTextListener()

        binding.run {
            tvPasswordErrorMessage.hide()

            editOldPassword.doOnTextChanged { _, _, _, _ ->
                tvPasswordErrorMessage.hide()
            }

            editNewPassword.doOnTextChanged { _, _, _, _ ->
                tvPasswordErrorMessage.hide()
            }

            btnSave.setOnClickListener {
                handleSaveClick()
            }

            btnForgotPassword.setOnClickListener {
                handleForgotClick()
            }
        }
    }

    fun setupObservers() {
        viewModel.updateResponse.observe(viewLifecycleOwner) {
            handleUpdateResponseChange(it)
        }
    }

    fun handleUpdateResponseChange(state: ApiState<SuccessResponse>?) {
        // A null state means there is nothing to show, so it is ignored.
        state ?: return
        when (state) {
            is ApiState.Error -> {
                binding.tvPasswordErrorMessage.text = state.error.errorMessage
                binding.tvPasswordErrorMessage.show()
                binding.btnSave.setLoading(false)
                viewModel.clearUpdateResponse()
            }
            is ApiState.Success -> {
                binding.btnSave.setLoading(false)
                binding.tvPasswordErrorMessage.hide()
                if (saveClicked) {
                    showToast(getString(R.string.password_updated))
                    // An absent profile counts as no password set, so the event then receives true
                    // as its second argument.
                    val isPasswordSet = viewModel.profileInfoLiveData.value?.isPasswordSet ?: false
                    viewModel.sendEventOnProfileDetailsUpdated(
                        ProfileItemType.PASSWORD,
                        !isPasswordSet
                    )
                    viewModel.clearUpdateResponse()
                    // Pops back to editProfileHomeFragment and keeps it, because inclusive is
                    // false, which removes this screen and any others above the home screen.
                    findNavController().popBackStack(R.id.editProfileHomeFragment, false)
                } else {
                    // Forgot-password request succeeded
                    viewModel.clearUpdateResponse()
                    val destination = EditProfileUpdatePasswordFragmentDirections
                        .goToForgotPassword(args.email)
                    findNavController().navigate(destination)
                }
            }
            else -> {
                // Any state other than Error or Success keeps the save button loading, and this
                // applies to forgot requests as well as saves.
                binding.btnSave.setLoading(true)
            }
        }
    }

    fun handleSaveClick() {
        // When validation fails, nothing is sent and no loading state is set; the inline error is
        // shown instead.
        if (validateFields()) {
            val oldPassword = oldPasswordInputText
            val newPassword = newPasswordInputText
            binding.btnSave.setLoading(true)
            saveClicked = true
            viewModel.updatePassword(args.email, oldPassword, newPassword)
        }
    }

    fun handleForgotClick() {
        saveClicked = false
        viewModel.forgotPassword(args.email)
    }

    /**
     * Only the new password is checked, through isValidNewPassword; on failure its field shows the
     * condition text and the method returns false.
     */
    fun validateFields(): Boolean {
        var isError = false

        val oldPassword = oldPasswordInputText

        val newPassword = newPasswordInputText
        if (!newPassword.isValidNewPassword()) {
            isError = true
            setNewPasswordErrorText(getString(R.string.new_password_condition))
        }

        return !isError
    }

    fun setPasswordEditTextListener() {
        binding.run {
            editOldPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setOldPasswordErrorText(null)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })

            editNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setNewPasswordErrorText(null)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
        }
    }

    /**
     * Null clears the field's error and shows the shared helper text again; a non-null value hides
     * the helper and shows the error under the field.
     */
    fun setOldPasswordErrorText(errorText: String?) {
        if (errorText != null) {
            binding.tvPasswordHelperMessage.hide()
            binding.inputOldPassword.error = errorText
            binding.inputOldPassword.isErrorEnabled = true
        } else {
            binding.inputOldPassword.error = null
            binding.inputOldPassword.isErrorEnabled = false
            binding.tvPasswordHelperMessage.show()
        }
    }

    /**
     * Mirrors the old-password version for the new-password field; both share one helper view, so
     * clearing either error shows the helper again.
     */
    fun setNewPasswordErrorText(errorText: String?) {
        if (errorText != null) {
            binding.tvPasswordHelperMessage.hide()
            binding.inputNewPassword.error = errorText
            binding.inputNewPassword.isErrorEnabled = true
        } else {
            binding.inputNewPassword.error = null
            binding.inputNewPassword.isErrorEnabled = false
            binding.tvPasswordHelperMessage.show()
        }
    }

    override fun getScreenNameForFragment(): String = "Edit Profile - Update Password"

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding destroyed views, and resetting
        // saveClicked means a later view starts with no pending save.
        _binding = null
        saveClicked = false
        super.onDestroyView()
    }
}
