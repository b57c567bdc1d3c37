/*
 * Lets the user edit their profile bio and sends the trimmed text to the shared
 * EditProfileViewModel. On view creation the fragment wires the keyboard inset listener, the
 * length watcher and the response observer. It then prefills the box from the view model's profile
 * info and opens the keyboard. The loading spinner, error text and navigation back are driven only
 * by updateResponse states, not by the submit click itself. onDestroyView detaches the listeners
 * while the binding still exists, and only then clears it.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.userModel.ProfileUpdateUserData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.designsystem.platform.widget.UnTextInputLayout
import com.quadator.settings.R
import com.quadator.settings.api.ProfileItemType
import com.quadator.settings.databinding.FragmentEditProfileBioBinding
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import kotlinx.coroutines.Job
import javax.inject.Inject

class EditProfileBioFragment : UnAnalyticsFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window makes checkNotNull throw IllegalStateException.
     */
    private var _binding: FragmentEditProfileBioBinding? = null
    val binding: FragmentEditProfileBioBinding
        get() = checkNotNull(_binding)
    private var textWatcher: TextWatcher? = null

    override fun getScreenNameForFragment(): String {
        return "Edit Profile - Bio"
    }

    @Inject
    lateinit var viewModel: EditProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileBioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners are removed before _binding is nulled, because binding is unusable
        // afterwards.
        textWatcher?.let { binding.bioTextBox.removeTextChangedListener(it) }
        binding.submitButton.setOnClickListener(null)
        binding.root.setOnBackPress(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupKeyboardVisibilityListener()
        setUpBioEditText()
        subscribeToObservers()
        binding.bioTextBox.showKeyboard()
        binding.submitButton.setOnClickListener { submit() }
        // The back handler hides the keyboard first so it does not linger over the previous screen
        // after popBackStack.
        binding.root.setOnBackPress {
            binding.bioTextBox.hideKeyboard()
            findNavController().popBackStack()
        }
    }

    // Keeps the submit button above the keyboard while it is shown
    fun setupKeyboardVisibilityListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val isKeyboardVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())
            val keyboardHeight =
                windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom.toFloat()

            if (isKeyboardVisible) {
                // The button moves up by the IME bottom inset, e.g. an 800px keyboard gives
                // translationY -800.
                binding.submitButton?.translationY = -keyboardHeight
            } else {
                binding.submitButton?.translationY = 0f
            }
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    fun submit(): Job? {
        // When the box has no text the call is skipped and null is returned, so no update Job
        // starts. " hello " is sent as "hello".
        return binding.bioTextBox.text?.let {
            binding.bioTextBox.hideKeyboard()
            viewModel.updateUser(
                ProfileUpdateUserData(
                    bio = it.toString().trim()
                )
            )
        }
    }

    fun subscribeToObservers() {
        // Error stops the spinner and shows the server message under the box. Success toasts,
        // reports a BIO change and leaves the screen.
        viewModel.updateResponse.observeFreshly(viewLifecycleOwner) { response ->
            when (response) {
                is ApiState.Error -> {
                    binding.submitButton.setLoading(false)
                    showTextError(response.error.errorMessage)
                }
                is ApiState.Success -> {
                    binding.submitButton.setLoading(false)
                    showToast(getString(R.string.bio_updated))
                    viewModel.sendEventOnProfileDetailsUpdated(ProfileItemType.BIO)
                    findNavController().popBackStack()
                }
                else -> {
                    // Any state other than Error or Success is treated as in progress and shows
                    // the button spinner.
                    binding.submitButton.setLoading(true)
                }
            }
        }
    }

    fun setUpBioEditText() = binding.apply {
        textWatcher = bioTextBox.doAfterTextChanged {
            // The error appears once the length exceeds 150, e.g. 150 chars clears it. It only
            // toggles the error, and submit() sends the text regardless.
            if ((it?.length ?: 0) > 150) {
                showTextError(
                    requireContext().getString(R.string.you_re_over_the_150_characters_limit)
                )
            } else {
                hideTextError()
            }
        }
        (viewModel.profileInfoLiveData.value)?.bio?.let {
            bioTextBox.setText(it)
        }
    }

    /**
     * Both helpers return the input layout from apply, which allows chaining on it.
     */
    fun showTextError(message: String?): UnTextInputLayout = binding.textInputBio.apply {
        setError(message)
    }

    fun hideTextError(): UnTextInputLayout = binding.textInputBio.apply {
        setError(null)
    }
}
