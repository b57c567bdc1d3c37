/*
 * Lets the user create a new password for the email passed in navigation args, using the shared
 * EditProfileViewModel. The click handler validates the trimmed input and calls updatePassword.
 * The result then comes back through updateResponse, which this fragment observes. After every
 * handled Error or Success the response is cleared, so that a replayed value does not repeat the
 * toast or the navigation. A text watcher removes the validation error on each edit and brings
 * back the helper message.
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
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.settings.R
import com.quadator.settings.api.ProfileItemType
import com.quadator.settings.common.helper.isValidNewPassword
import com.quadator.settings.databinding.FragmentEditProfileCreatePasswordBinding
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import javax.inject.Inject

class EditProfileCreatePasswordFragment : UnAnalyticsFragment() {

    private var _binding: FragmentEditProfileCreatePasswordBinding? = null
    /**
     * Holds a value only while the view exists; access after onDestroyView throws
     * IllegalStateException.
     */
    val binding get() = checkNotNull(_binding)
    @Inject
    lateinit var viewModel: EditProfileViewModel
    /**
     * Only the email argument is read, and it is passed to updatePassword.
     */
    val args by navArgs<EditProfilePasswordEditFragmentArgs>()

    override fun getScreenNameForFragment(): String = "Edit Profile - Create Password"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileCreatePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // On a fresh start this drops any leftover result in the shared view model, so a stale
        // Success cannot pop the screen at once. After recreation the pending state is kept so it
        // can still be handled.
        if (savedInstanceState == null) viewModel.clearUpdateResponse()
        setupObservers()
    }

    fun setupUi() {
        setPasswordEditTextListener()
        binding.editPassword.showKeyboard()
        binding.btnCreatePassword.setOnClickListener { handleCreateClick() }
    }

    fun setupObservers() {
        viewModel.updateResponse.observe(viewLifecycleOwner) {
            handleUpdateResponseChange(it)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun handleUpdateResponseChange(state: ApiState<SuccessResponse>?) {
        when (state) {
            // Null is the cleared state set by clearUpdateResponse and needs no UI change.
            null -> Unit
            is ApiState.Error -> {
                binding.btnCreatePassword.setLoading(false)
                binding.inputPassword.error = state.error.errorMessage
                // Clearing here stops the same error from being shown again when the observer
                // re-subscribes.
                viewModel.clearUpdateResponse()
            }
            is ApiState.Success -> {
                binding.btnCreatePassword.setLoading(false)
                showToast(getString(R.string.password_created))
                // A missing profile counts as no password set. For example, isPasswordSet false
                // sends true with the PASSWORD event.
                val isPasswordSet = viewModel.profileInfoLiveData.value?.isPasswordSet ?: false
                viewModel.sendEventOnProfileDetailsUpdated(ProfileItemType.PASSWORD, !isPasswordSet)
                viewModel.clearUpdateResponse()
                // Pops every screen above editProfileHomeFragment; false keeps the home screen
                // itself on the stack.
                findNavController().popBackStack(R.id.editProfileHomeFragment, false)
            }
            else -> {
                binding.btnCreatePassword.setLoading(true)
            }
        }
    }

    fun handleCreateClick() {
        if (validateFields()) {
            val password = getPasswordInputText()
            // Nothing is sent when validation fails; the error is already shown by validateFields.
            viewModel.updatePassword(args.email, "", password)
        }
    }

    fun validateFields(): Boolean {
        var isError = false

        // The check runs on the trimmed text, so "  abc  " is validated as "abc".
        if (!getPasswordInputText().isValidNewPassword()) {
            isError = true
            setPasswordErrorText(getString(R.string.new_password_condition))
        }

        return !isError
    }

    fun setPasswordEditTextListener() {
        binding.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Every keystroke clears a shown error, so the message only lasts until the next
                // edit.
                setPasswordErrorText(null)
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    /**
     * The helper message and the error are shown in turn, never together: a non-null error hides
     * the helper, and null restores it.
     */
    fun setPasswordErrorText(error: String?) {
        with(binding) {
            if (error != null) {
                tvPasswordHelperMessage.hide()
                inputPassword.error = error
                inputPassword.isErrorEnabled = true
            } else {
                inputPassword.error = null
                inputPassword.isErrorEnabled = false
                tvPasswordHelperMessage.show()
            }
        }
    }

    fun getPasswordInputText() = binding.editPassword.text.toString().trim()
}
