/*
 * Lets the user edit their profile bio. It fills the text box from the view model's cached
 * profile, marks text longer than 150 characters with a red error style, and on submit sends the
 * trimmed text to the view model's updateUser. The view model's updateResponse then sets the
 * button's loading state, shows an error, or shows a toast and pops back on success. The binding
 * exists only between onCreateView and onDestroyView, so every helper here must run while the view
 * is alive.
 */
package com.quadator.unacademyhome.editProfile.ui

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.userModel.ProfileUpdateUserData
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentEditProfileBioBinding
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.Job

class EditProfileBioFragment : DaggerFragment() {

    lateinit var viewModel: EditProfileViewModel
    private var _binding: FragmentEditProfileBioBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView sets _binding to null.
     */
    val binding: FragmentEditProfileBioBinding get() = _binding!!
    private var textWatcher: TextWatcher? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditProfileBioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed before _binding is cleared, because binding would throw once it is
        // null.
        textWatcher?.let {
            binding.bioTextBox.removeTextChangedListener(it)
        }
        binding.submitButton.setOnClickListener(null)
        binding.toolbarIcon.setOnClickListener(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before subscribeToObservers so the box is styled and filled before any update
        // response arrives.
        setUpBioEditText()
        subscribeToObservers()
        binding.bioTextBox.showKeyboard(requireContext())
        binding.submitButton.setOnClickListener {
            submit()
        }
        // The keyboard is hidden before popping so it does not stay open over the previous screen.
        binding.toolbarIcon.setNavigationOnClickListener {
            hideKeyboard(requireActivity())
            findNavController().popBackStack()
        }
    }

    /**
     * Returns the Job from updateUser, or null when the box has no text. Blank input is still
     * sent, as an empty string after trimming. The loading spinner is not started here; it comes
     * from the observer's else branch.
     */
    fun submit(): Job? {
        val bioTextBox = binding.bioTextBox
        return if (bioTextBox.text != null) {
            hideKeyboard(requireActivity())
            viewModel.updateUser(
                requestPayload = ProfileUpdateUserData(
                    bio = bioTextBox.text.toString().trim()
                )
            )
        } else null
    }

    fun subscribeToObservers() {
        // Bound to viewLifecycleOwner so callbacks stop before onDestroyView clears the binding.
        viewModel.updateResponse.observeFreshly(viewLifecycleOwner, Observer {
            when (it) {
                null -> {
                }
                is ApiState.Error -> {
                    binding.submitButton.setLoading(false)
                    // A server error reuses the same red styling as the length check, with the
                    // server's message in place of the length warning.
                    showTextError(it.error.errorMessage)
                }
                is ApiState.Success -> {
                    binding.submitButton.setLoading(false)
                    Toast.makeText(requireContext(), getString(R.string.bio_updated), Toast.LENGTH_SHORT).show()
                    findNavController().popBackStack()
                }
                else -> {
                    // Any state other than null, Error or Success is shown as loading on the
                    // button.
                    binding.submitButton.setLoading(true)
                }
            }
        })
    }

    fun setUpBioEditText(): FragmentEditProfileBioBinding = binding.apply {
        // The watcher is attached before the stored bio is set below. This means an existing bio
        // over 150 characters is flagged as soon as the screen opens.
        textWatcher = bioTextBox.afterTextChanged {

            // Errors are shown above length 150. This only restyles the box; typing is not
            // blocked and submit does not check length.
            if (it.length > 150) {
                showTextError(requireContext().getString(R.string.you_re_over_the_150_characters_limit))
            } else
                hideTextError()

        }
        // Reads the cached value once. If the profile has not loaded yet, or its bio is null, the
        // box stays empty.
        viewModel.profileInfoLiveData.value?.let { profileUIModel ->
            profileUIModel.bio?.let { userBio ->
                bioTextBox.setText(userBio)
            }
        }
    }

    /**
     * Returns the text box so callers can chain on it; the error text may be null.
     */
    fun showTextError(errorText: String?): AppCompatEditText = binding.run {
        bioTextBox.setTextColor(bioTextBox.context.getColorFromAttr(R.attr.colorMiscRed))
        bioTextBox.setBackgroundResource(R.drawable.bg_button_red_border)
        errorTextView.text = errorText
        errorTextView.show()
        bioTextBox
    }

    /**
     * Undoes showTextError by restoring the primary text colour and the selector background.
     */
    fun hideTextError(): AppCompatEditText = binding.run {
        bioTextBox.setTextColor(bioTextBox.context.getColorFromAttr(R.attr.colorTextPrimary))
        errorTextView.hide()
        bioTextBox.setBackgroundResource(R.drawable.edit_text_selector)
        bioTextBox
    }
}
