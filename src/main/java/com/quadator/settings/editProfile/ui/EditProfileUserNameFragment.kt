/*
 * Runs the screen for editing the username. The field is prefilled from the profile the view model
 * has cached, and its length is checked both while typing and on submit. A valid name goes to the
 * view model, and the update state stream drives the button spinner, the error display, or a toast
 * and exit on success. The binding exists only between onCreateView and onDestroyView.
 * onViewCreated attaches the insets listener, text watcher, observers and the submit and back
 * handlers, and onDestroyView detaches them before the binding is cleared.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.userModel.ProfileUpdateUserData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.designsystem.platform.widget.UnTextInputLayout
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.settings.R
import com.quadator.settings.api.ProfileItemType
import com.quadator.settings.databinding.FragmentEditProfileUsernameBinding
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import javax.inject.Inject

class EditProfileUserNameFragment : UnAnalyticsFragment() {

    private var _binding: FragmentEditProfileUsernameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must only be used while the
     * view exists.
     */
    val binding: FragmentEditProfileUsernameBinding
        get() = _binding!!

    @Inject
    lateinit var viewModel: EditProfileViewModel

    /**
     * Holds the exact watcher instance so onDestroyView can remove the same object that
     * setUpUserNameEditText added.
     */
    private var textWatcher: TextWatcher? = null

    override fun getScreenNameForFragment() = "Edit Profile - User Name"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEditProfileUsernameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners are detached before _binding is set to null, because the binding getter
        // would throw once it is null.
        binding.submitButton.setOnClickListener(null)
        binding.root.setOnBackPress(null)
        textWatcher?.let { binding.userNameTextBox.removeTextChangedListener(it) }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupKeyboardVisibilityListener()
        setUpUserNameEditText()
        subscribeToObservers()
        binding.userNameTextBox.showKeyboard()

        binding.submitButton.setOnClickListener {
            submit()
        }

        binding.root.setOnBackPress {
            binding.userNameTextBox.hideKeyboard()
            findNavController().popBackStack()
        }
    }

    // Lifts the submit button above the on-screen keyboard while it is shown
    fun setupKeyboardVisibilityListener() {
        // Moves the button by the keyboard height. For example, an 800 px keyboard gives
        // translationY -800, and hiding the keyboard resets it to 0. The insets are returned
        // unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            if (imeVisible) {
                binding.submitButton.translationY = -imeHeight.toFloat()
            } else {
                binding.submitButton.translationY = 0f
            }

            insets
        }
    }

    /**
     * Yields null and does nothing if the field text is null. Otherwise the trimmed name must be 4
     * to 29 characters long. For example, "  abc " trims to "abc", which has length 3 and shows
     * the constraints message. Empty is checked first so that a blank entry gets its own message.
     */
    fun submit() = binding.userNameTextBox.text?.toString()?.trim()?.let { username ->
        binding.userNameTextBox.hideKeyboard()
        when {
            username.isEmpty() -> {
                showTextError(getString(R.string.cant_leave_username_blank))
            }
            username.length < 4 -> {
                showTextError(getString(R.string.username_constraints))
            }
            username.length >= 30 -> {
                showTextError(getString(R.string.over_30_chars))
            }
            else -> {
                viewModel.updateUser(ProfileUpdateUserData(username.toString().trim()))
            }
        }
    }

    /**
     * Reads the cached profile once instead of observing it, so the field stays empty if no
     * profile is loaded yet. The text is set before the watcher is added, so the prefilled value
     * is not length-checked.
     */
    fun setUpUserNameEditText() = binding.apply {
        userNameTextBox.apply {
            (viewModel.profileInfoLiveData.value)?.let { uiModel ->
                uiModel.username?.let { username ->
                    setText(username)
                }
            }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Counts the untrimmed text. For example, 29 letters plus a trailing space
                    // shows the 30-character error while typing, yet would pass submit after
                    // trimming.
                    if ((s?.length ?: 0) >= 30) {
                        showTextError(getString(R.string.over_30_chars))
                    } else {
                        hideTextError()
                    }
                }
            }
            addTextChangedListener(watcher)
            textWatcher = watcher
        }
    }

    fun subscribeToObservers() {
        // Observe update response
        viewModel.updateResponse.observeFreshly(viewLifecycleOwner) { responseApiState ->
            when (responseApiState) {
                is ApiState.Error -> {
                    binding.submitButton.setLoading(false)
                    // Generic and no-internet failures show the short message inline in the field.
                    // Any other server description opens a bottom sheet with the server's title
                    // and description.
                    val shouldShowApiToast = responseApiState.error.errorMessageDesc != NetworkResponse.GENERIC_ERROR_MSG_DESC &&
                        responseApiState.error.errorMessageDesc != NetworkResponse.NO_INTERNET_ERROR_MSG_DESC
                    if (shouldShowApiToast) {
                        val bottomSheetData = InfoBottomSheetFragment.Data(
                            title = responseApiState.error.errorMessage,
                            subTitle = responseApiState.error.errorMessageDesc,
                            iconImage = ImageSource.DrawableSource(R.drawable.ic_spot_bs_can_t_change_username),
                            comboButtonData = UnComboButtonData.Single(
                                buttonStart = UnButtonData(
                                    text = getString(R.string.got_it),
                                    type = UnButtonNew.ButtonType.PRIMARY
                                )
                            )
                        )
                        showBottomSheet(bottomSheetData)
                    } else {
                        showTextError(responseApiState.error.errorMessage)
                    }
                }
                is ApiState.Success -> {
                    binding.submitButton.setLoading(false)
                    showToast(getString(R.string.username_updated))
                    // The event is sent before popping back, while the view model is still
                    // reachable from this screen.
                    viewModel.sendEventOnProfileDetailsUpdated(ProfileItemType.USERNAME)
                    findNavController().popBackStack()
                }
                else -> {
                    // Every state other than Error or Success is treated as still in progress, so
                    // the button shows its loading state.
                    binding.submitButton.setLoading(true)
                }
            }
        }
    }

    /**
     * Both helpers return the input layout so callers can chain on it. Passing null, as
     * hideTextError does, removes the shown error.
     */
    fun showTextError(error: String?): UnTextInputLayout = binding.textInputUser.apply {
        setError(error)
    }

    fun hideTextError(): UnTextInputLayout = binding.textInputUser.apply {
        setError(null)
    }
}
