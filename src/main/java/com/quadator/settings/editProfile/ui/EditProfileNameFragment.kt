/*
 * Screen for editing the user's name as one text field with a submit button. onViewCreated sets
 * up, in order, a window-insets listener that keeps the button above the keyboard, the text field,
 * and an observer on the view model's update response, then opens the keyboard and wires submit
 * and back. Submitting a non-blank name opens a confirm sheet held in bs. The sheet's action
 * splits the name and calls viewModel.updateUser, and the observer drives that sheet's state and
 * then navigates back or shows the error. _binding lives only from onCreateView to onDestroyView.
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
import com.quadator.settings.databinding.FragmentEditProfileNameBinding
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import javax.inject.Inject

class EditProfileNameFragment : UnAnalyticsFragment() {

    private var _binding: FragmentEditProfileNameBinding? = null
    /**
     * Throws if read while _binding is null, so any use after onDestroyView or before onCreateView
     * fails.
     */
    val binding: FragmentEditProfileNameBinding get() = _binding!!
    @Inject
    lateinit var viewModel: EditProfileViewModel
    private var textWatcher: TextWatcher? = null
    /**
     * Kept so submit can dismiss an earlier sheet and the response observer can update the one now
     * showing.
     */
    private var bs: ConfirmBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are cleared here, before _binding is nulled, because the binding getter throws
        // once it is null.
        binding.submitButton.setOnClickListener(null)
        binding.root.setOnBackPress(null)
        // Uses the reference saved in setUpNameEditText, since the listener is an anonymous object
        // that can't be found otherwise.
        textWatcher?.let { binding.nameTextBox.removeTextChangedListener(it) }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupKeyboardVisibilityListener()
        // setup edittext
        setUpNameEditText()
        subscribeToObservers()
        binding.nameTextBox.showKeyboard()
        binding.submitButton.setOnClickListener {
            submit()
        }
        binding.root.setOnBackPress {
            binding.nameTextBox.hideKeyboard()
            findNavController().popBackStack()
        }
    }

    fun setupKeyboardVisibilityListener() {
        binding?.root?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                // The IME bottom inset is the keyboard's height in pixels, so a keyboard of 800 px
                // gives translationY -800f. Hiding the keyboard resets it to 0f.
                val keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

                if (isKeyboardVisible) {
                    // Keyboard is visible
                    binding?.submitButton?.translationY = -keyboardHeight.toFloat()
                } else {
                    // Keyboard is hidden
                    binding?.submitButton?.translationY = 0f
                }
                // Returns the insets unchanged so they are not consumed for other views.
                insets
            }
        }
    }

    /**
     * The whole body runs inside apply on the Editable, so if text is null nothing happens at all.
     * Text such as "   " counts as blank and shows the inline error instead of the sheet.
     */
    fun submit() = binding.nameTextBox.text?.apply {
        binding.nameTextBox.hideKeyboard() // hide keyboard after submit action
        if (isBlank()) {
            showTextError(getString(R.string.cant_leave_name_blank))
        } else {
            // dismiss bs if showing
            bs?.dismiss()

            // confirm bs
            bs = ConfirmBottomSheet.newInstance(
                title = getString(R.string.update_only_once),
                subTitle = getString(R.string.make_sure_name_correct),
                icon = R.drawable.ic_thinking,
                buttonText = getString(R.string.confirm_change),
                submitAction = {
                    bsSubmit()
                }
            )
            // The tag names the sheet inside childFragmentManager.
            bs?.show(childFragmentManager, "confirm_bs")
        }
    }

    fun bsSubmit() {
        // After the trim, "Ada Lovelace King" gives first "Ada" and last "Lovelace King". "Ada"
        // alone gives last "" through the default of substringAfter. "Ada  King" gives last "
        // King", because only the first space splits.
        val user = binding.nameTextBox.text.toString().trim()
        val data = ProfileUpdateUserData(
            firstName = user.substringBefore(' '),
            lastName = user.substringAfter(' ', ""),
        )
        viewModel.updateUser(userUpdateData = data)
    }

    fun setUpNameEditText(): FragmentEditProfileNameBinding {
        return binding.apply {
            nameTextBox.apply {
                // set initial value
                viewModel.profileInfoLiveData.value?.name?.let {
                    // Prefills only when the profile LiveData already holds a value with a
                    // non-null name.
                    setText(it.trim())
                }
                // text change listener
                textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Text of 30 or more characters shows the error and 29 hides it. This only
                        // marks the field: it stops neither typing nor submit.
                        if ((s?.length ?: 0) >= 30) {
                            showTextError(context.getString(R.string.over_30_chars))
                        } else {
                            hideTextError()
                        }
                    }
                }.also {
                    addTextChangedListener(it)
                }
            }
        }
    }

    fun subscribeToObservers() {
        // Bound to viewLifecycleOwner, so the callback stops when the view is destroyed along with
        // the binding it touches.
        viewModel.updateResponse.observeFreshly(viewLifecycleOwner) { responseApiState ->
            when (responseApiState) {
                is ApiState.Loading -> {
                    // The calls go through bs?, so they do nothing unless submit has created a
                    // sheet.
                    bs?.setState(1)
                }
                is ApiState.Success -> {
                    bs?.setState(0)
                    showToast(getString(R.string.name_updated))
                    viewModel.sendEventOnProfileDetailsUpdated(profileItemType = ProfileItemType.NAME)
                    // Returns to the previous screen only after the toast and the profile-updated
                    // event for the NAME item.
                    findNavController().popBackStack()
                }
                is ApiState.Error -> {
                    bs?.setState(0)
                    // Generic and no-internet errors appear inline on the field. Any other error
                    // opens an info sheet with the server message, its description, an image and
                    // one primary "got it" button.
                    if (
                        responseApiState.error.errorMessageDesc == NetworkResponse.GENERIC_ERROR_MSG_DESC ||
                        responseApiState.error.errorMessageDesc == NetworkResponse.NO_INTERNET_ERROR_MSG_DESC
                    ) {
                        showTextError(responseApiState.error.errorMessage)
                    } else {
                        showBottomSheet(
                            InfoBottomSheetFragment.Data(
                                responseApiState.error.errorMessage,
                                responseApiState.error.errorMessageDesc,
                                ImageSource.DrawableSource(R.drawable.ic_spot_bs_can_t_change_username),
                                UnComboButtonData.Single(
                                    UnButtonData(
                                        text = getString(R.string.got_it),
                                        type = UnButtonNew.ButtonType.PRIMARY
                                    )
                                )
                            )
                        )
                    }
                }
                // A null state leaves the screen as it is.
                null -> Unit
            }
        }
    }

    override fun getScreenNameForFragment(): String {
        return "Edit Profile - Name"
    }

    /**
     * Passing null clears the error, the same as hideTextError. The layout is returned so calls
     * can be chained.
     */
    fun showTextError(message: String?): UnTextInputLayout {
        return binding.textInputName.apply {
            error = message
        }
    }

    fun hideTextError(): UnTextInputLayout {
        return binding.textInputName.apply {
            error = null
        }
    }
}
