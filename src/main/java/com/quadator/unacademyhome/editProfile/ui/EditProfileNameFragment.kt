/*
 * Lets the user change their display name. The text box is pre-filled from the view model's
 * profile and flags names of 30 or more characters while typing. Submit rejects blank text, then
 * asks for confirmation in a bottom sheet before sending first and last name to the view model.
 * The observed update response drives that sheet's state: success shows a toast and pops back, and
 * errors appear inline or in a new sheet. viewModel must be assigned before onViewCreated, and
 * every handler relies on the binding existing only between onCreateView and onDestroyView.
 */
package com.quadator.unacademyhome.editProfile.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.userModel.ProfileUpdateUserData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentEditProfileNameBinding
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel
import dagger.android.support.DaggerFragment

class EditProfileNameFragment : DaggerFragment() {
    private var _binding: FragmentEditProfileNameBinding? = null
    /**
     * Holds the confirmation sheet opened by submit, so a later submit can dismiss it and the
     * observer can update its state. Error sheets opened by the observer are not kept here.
     */
    private var bs: ConfirmBs? = null
    private var textWatcher: TextWatcher? = null
    /**
     * Throws once onDestroyView has set _binding to null, so it is valid only while the view
     * exists.
     */
    val binding get() = _binding!!
    lateinit var viewModel: EditProfileViewModel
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
        // Listeners and the watcher are detached while the binding is still set, because after the
        // next line binding would throw.
        binding.submitButton.setOnClickListener(null)
        binding.toolbarIcon.setOnClickListener(null)
        textWatcher?.let { binding.nameTextBox.removeTextChangedListener(it) }
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpNameEditText()
        subscribeToObservers()
        binding.nameTextBox.showKeyboard(requireContext())
        binding.submitButton.setOnClickListener { submit() }
        binding.toolbarIcon.setNavigationOnClickListener {
            hideKeyboard(requireActivity())
            findNavController().popBackStack()
        }
    }

    /**
     * Does nothing if the box has no text object. The expression's value is the text itself, which
     * callers ignore.
     */
    fun submit() = binding.nameTextBox.text?.also { text ->
        hideKeyboard(requireActivity())
        when {
            // Text of only spaces counts as blank.
            text.isBlank() -> showTextError(
                getString(R.string.cant_leave_name_blank)
            )

            else -> {
                // Dismissing any earlier sheet keeps repeated taps from stacking two confirmation
                // sheets.
                bs?.dismiss()
                bs = ConfirmBs.newInstance(
                    title = getString(R.string.update_only_once),
                    desc = getString(R.string.make_sure_name_correct),
                    drawableRes = R.drawable.ic_thinking,
                    btn1Res = getString(R.string.confirm_change)
                ) { bsSubmit() }.also { it.show(childFragmentManager, "confirm_bs") }
            }
        }
    }

    // The first word becomes the first name, everything after the first space the last name
    fun bsSubmit() = binding.nameTextBox.text.toString().trim().let {
        // Example: " Ada Lovelace King " trims to "Ada Lovelace King", giving first "Ada" and last
        // "Lovelace King". A single word "Ada" has no space, so the default "" becomes the last
        // name.
        viewModel.updateUser(
            ProfileUpdateUserData(
                firstName = it.substringBefore(' '),
                lastName = it.substringAfter(' ', "")
            )
        )
    }

    @SuppressLint("SetTextI18n")
    fun setUpNameEditText() = binding.apply {
        // Reads only the current value, so if no profile is loaded yet the box stays empty.
        viewModel.profileInfoLiveData.value?.name?.let {
            nameTextBox.setText(it.trim())
        }
        textWatcher = nameTextBox.afterTextChanged {
            // Length 30 or more shows the warning. Shorter text clears any shown error, including
            // the blank-name error.
            if (it.length >= 30) showTextError(nameTextBox.context.getString(R.string.over_30_chars))
            else hideTextError()
        }
    }

    fun subscribeToObservers() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed.
        viewModel.updateResponse.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> bs?.setState(BsState.LOADING)
                is ApiState.Success -> {
                    bs?.setState(BsState.SUCCESS)
                    Toast.makeText(requireContext(), getString(R.string.name_updated), Toast.LENGTH_SHORT).show()
                    findNavController().popBackStack()
                }

                is ApiState.Error -> {
                    bs?.setState(BsState.SUCCESS)
                    when (it.error.errorMessageDesc) {
                        // Generic and no-internet failures show their message under the text box.
                        // Any other description opens a fresh sheet with the error's title and
                        // description.
                        NetworkResponse.GENERIC_ERROR_MSG_DESC,
                        NetworkResponse.NO_INTERNET_ERROR_MSG_DESC -> {
                            showTextError(it.error.errorMessage)
                        }

                        else -> {
                            ConfirmBs.newInstance(
                                title = it.error.errorMessage,
                                desc = it.error.errorMessageDesc,
                                drawableRes = R.drawable.ic_edit_profile_error,
                                btn1Res = getString(R.string.got_it),
                                false
                            ).show(childFragmentManager, "confirm_bs")
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the error in three places: red text, red border and a visible message. hideTextError
     * reverses all three.
     */
    fun showTextError(errorText: String) = binding.nameTextBox.apply {
        setTextColor(context.getColorFromAttr(R.attr.colorMiscRed))
        setBackgroundResource(R.drawable.bg_button_red_border)
        binding.errorTextView.apply {
            text = errorText
            show()
        }
    }

    /**
     * Restores the primary text colour and the normal selector background, and hides the message.
     */
    fun hideTextError() = binding.nameTextBox.apply {
        setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        binding.errorTextView.hide()
        setBackgroundResource(R.drawable.edit_text_selector)
    }
}
