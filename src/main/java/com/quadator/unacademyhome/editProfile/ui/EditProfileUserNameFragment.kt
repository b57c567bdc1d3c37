/*
 * Lets the user edit their username. The view is inflated into a nullable binding, prefilled from
 * the view model's current profile value, and checked both while typing and on submit. A valid
 * trimmed name goes to viewModel.updateUser, and the fragment reacts to updateResponse. Success
 * shows a toast and pops back, Error shows the message either through ConfirmBs or inline, and any
 * other state sets the button to loading. Listeners set in onViewCreated are cleared in
 * onDestroyView before the binding is dropped, so binding may only be read between onCreateView
 * and onDestroyView.
 */
package com.quadator.unacademyhome.editProfile.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.errorModel.SuccessResponse
import com.quadator.consumption.entitiesModule.userModel.ProfileUpdateUserData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentEditProfileUsernameBinding
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EditProfileUserNameFragment : DaggerFragment() {

    private var _binding: FragmentEditProfileUsernameBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    val binding: FragmentEditProfileUsernameBinding get() = _binding!!

    /**
     * Kept so that onDestroyView can detach the watcher from the text box.
     */
    private var textWatcher: TextWatcher? = null

    @Inject
    lateinit var viewModel: EditProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileUsernameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.submitButton.setOnClickListener(null)
        binding.toolbarIcon.setOnClickListener(null)
        // Listeners are removed while _binding is still set; nulling it first would make binding
        // throw here.
        textWatcher?.let { binding.userNameTextBox.removeTextChangedListener(it) }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUserNameEditText()
        // Observation is tied to viewLifecycleOwner, so it stops with the view that onDestroyView
        // tears down.
        subscribeToObservers()
        showKeyboard(binding.userNameTextBox, requireContext())
        binding.submitButton.setOnClickListener {
            submit()
        }
        binding.toolbarIcon.setNavigationOnClickListener {
            requireActivity().hideKeyboard()
            findNavController().popBackStack()
        }
    }

    /**
     * Checks run on the trimmed text, so "  ab " (5 chars) fails the length rule as "ab".
     * Returns null when the box has no text.
     */
    fun submit(): Any? = binding.userNameTextBox.text?.toString()?.trim()?.let { editable ->
        requireActivity().hideKeyboard()
        // Worked cases: "abc" (3 chars) gets username_constraints, a 30-char name gets
        // over_30_chars, and only names of 4 to 29 chars reach updateUser.
        when {
            editable.isEmpty() -> showTextError(getString(R.string.cant_leave_username_blank))
            editable.length < 4 -> showTextError(getString(R.string.username_constraints))
            editable.length >= 30 -> showTextError(getString(R.string.over_30_chars))
            else -> viewModel.updateUser(
                ProfileUpdateUserData(
                    editable.toString().trim()
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setUpUserNameEditText(): FragmentEditProfileUsernameBinding {
        with(binding.userNameTextBox) {
            // The stored name is set before the watcher is attached, so prefilling does not run
            // the length check. If the profile value is null, the box keeps its inflated text.
            viewModel.profileInfoLiveData.value?.username?.let {
                setText(it)
            }
            textWatcher = afterTextChanged {
                // At 30 or more characters this shows an error; submit() also rejects such names.
                if (it.length >= 30) {
                    showTextError(getString(R.string.over_30_chars))
                } else {
                    hideTextError()
                }
            }
        }
        return binding
    }

    fun subscribeToObservers() {
        viewModel.updateResponse.observeFreshly(viewLifecycleOwner, Observer<ApiState<SuccessResponse>> {
            // Error and Success both clear the loading state before showing their result.
            if (it is ApiState.Error) {
                binding.submitButton.setLoading(false)
                // Generic and no-internet errors appear inline under the text box, while any other
                // description is shown through ConfirmBs with the error's title and description.
                if (it.error.errorMessageDesc != NetworkResponse.GENERIC_ERROR_MSG_DESC &&
                    it.error.errorMessageDesc != NetworkResponse.NO_INTERNET_ERROR_MSG_DESC
                ) {
                    ConfirmBs.newInstance(
                        it.error.errorMessage,
                        it.error.errorMessageDesc,
                        R.drawable.ic_edit_profile_error,
                        getString(R.string.got_it),
                        false
                    ).show(childFragmentManager, "confirm_bs")
                } else {
                    showTextError(it.error.errorMessage)
                }
            } else if (it is ApiState.Success) {
                binding.submitButton.setLoading(false)
                Toast.makeText(requireContext(), getString(R.string.username_updated), Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
            } else {
                // Any state other than Error or Success is treated as a request in flight.
                binding.submitButton.setLoading(true)
            }
        })
    }

    /**
     * The error look is red text, a red-border background and a visible error label; hideTextError
     * reverses all three.
     */
    fun showTextError(errorText: String) = binding.userNameTextBox.apply {
        setTextColor(context.getColorFromAttr(R.attr.colorMiscRed))
        setBackgroundResource(R.drawable.bg_button_red_border)
        binding.errorTextView.text = errorText
        binding.errorTextView.show()
    }

    fun hideTextError() = binding.userNameTextBox.apply {
        setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        binding.errorTextView.hide()
        setBackgroundResource(R.drawable.edit_text_selector)
    }
}
