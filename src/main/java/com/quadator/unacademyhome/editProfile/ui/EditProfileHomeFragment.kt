/*
 * Shows the user's profile fields as a list and sends each tap to an edit, verification or
 * photo-upload flow. Three view model streams feed the screen: access-control state toggles the
 * loader and shows a retryable error, profile info rebuilds the injected controller's models, and
 * upload state shows a loader, error or toast. Taps on name and photo are gated by flags read from
 * the latest successful access-control value, and if that value is missing, the tap does nothing.
 * The view binding, and everything that touches it, is usable only between onCreateView and
 * onDestroyView.
 */
package com.quadator.unacademyhome.editProfile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import com.quadator.consumption.basestylemodule.ErrorBottomSheet
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentEditProfileHomeBinding
import com.quadator.unacademyhome.editProfile.EditProfileEvents
import com.quadator.unacademyhome.editProfile.epoxy.controllers.EditProfileHomeController
import com.quadator.unacademyhome.editProfile.epoxy.controllers.ProfileItemType
import com.quadator.unacademyhome.editProfile.epoxy.listeners.EditProfileHomeClickListener
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class EditProfileHomeFragment : DaggerFragment(), EditProfileHomeClickListener {

    companion object {
        /**
         * Request code handed to gotoProfileImageUploadActivity when the user confirms the photo
         * update.
         */
        const val IMAGE_UPLOAD_REQUEST = 9
    }

    private var _binding: FragmentEditProfileHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    /**
     * Not injected, so it must be assigned before onViewCreated runs; setupObservers reads it
     * straight away.
     */
    lateinit var viewModel: EditProfileViewModel

    @Inject
    lateinit var controller: EditProfileHomeController

    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var editProfileEvents: EditProfileEvents

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditProfileHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the binding still exists, because it is nulled on the next line.
        binding.profileItemList.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            handleBackClick()
        }
        // Every observer is tied to viewLifecycleOwner, so it stops with the view and is
        // registered again for each new view.
        setupObservers()
    }

    fun setupObservers() {
        // The controller is attached before any profile data arrives, so later requestModelBuild
        // calls render into this list.
        binding.profileItemList.setController(controller)
        viewModel.accessControlLiveData.observe(viewLifecycleOwner) { apiState ->
            when (apiState) {
                is ApiState.Loading -> {
                    binding.loader.startLoader()
                }
                is ApiState.Error -> {
                    binding.loader.stopLoader()
                    showError(apiState.error) {
                        // On retry, the access-control data is requested again with true passed.
                        viewModel.getAccessControlData(true)
                    }
                }
                is ApiState.Success -> {
                    binding.loader.stopLoader()
                }
            }
        }

        // A null profile value is ignored, so the controller keeps the models it built last.
        viewModel.profileInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                controller.setProfileUIModel(it)
                controller.requestModelBuild()
            }
        }

        viewModel.imageUploadLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.loader.startLoader()
                }
                is ApiState.Error -> {
                    binding.loader.stopLoader()
                    // On retry, the whole photo flow restarts, so the permission check and the
                    // confirmation sheet run again.
                    showError(it.error) {
                        checkAndPickImage()
                    }
                }
                is ApiState.Success -> {
                    binding.loader.stopLoader()
                    Toast.makeText(requireContext(), getString(R.string.pic_updated), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun showError(error: NetworkResponse.ErrorData, onTryAgain: () -> Unit) {
        // The error code picks the sheet image. For example, "E546" gives
        // ic_edit_profile_too_large, and any other code, null included, gives the generic image.
        val errorImage = when (error.errorCode) {
            "E547" -> R.drawable.ic_edit_profile_inappropriate
            "E546" -> R.drawable.ic_edit_profile_too_large
            else -> R.drawable.ic_error_something_wrong
        }
        ErrorBottomSheet.show(
            childFragmentManager, error.errorMessage, error.errorMessageDesc,
            onTryAgain = onTryAgain, mainImage = errorImage
        )
    }

    /**
     * The type arrives as a string and is matched against enum names. A value that matches no
     * branch does nothing.
     */
    override fun onProfileItemClicked(profileItemType: String, isVerified: Boolean) {
        when {
            profileItemType == ProfileItemType.AVATAR.name -> {
                checkAndPickImage()
            }
            profileItemType == ProfileItemType.EMAIL.name -> {
                navigationInterface.appNavigation.launchEmailVerificationActivity(requireActivity(), isVerified)
            }
            profileItemType == ProfileItemType.MOBILE.name -> {
                navigationInterface.appNavigation.launchMobileVerificationActivity(requireActivity(), isVerified)
            }
            profileItemType == ProfileItemType.BIO.name -> {
                // Navigation happens only while this fragment is the current destination. From any
                // other destination the action id may not resolve, and navigate would throw; a
                // rapid second tap is one way to get there.
                findNavController().currentDestination?.let {
                    if (it.id == R.id.editProfileHomeFragment) {
                        findNavController().navigate(EditProfileHomeFragmentDirections.goToEditBio())
                    }
                }
            }
            profileItemType == ProfileItemType.USERNAME.name -> {
                findNavController().currentDestination?.let {
                    if (it.id == R.id.editProfileHomeFragment) {
                        findNavController().navigate(EditProfileHomeFragmentDirections.goToEditUsername())
                    }
                }
            }
            profileItemType == ProfileItemType.NAME.name -> {
                changeName()
            }
        }
    }

    fun changeName() {
        // Nothing happens unless access control has loaded successfully and includes a name flag.
        // A null flag is treated the same as missing data.
        getAccessControl()?.let {
            it.profileEditAllowInfo?.name?.let { allowed ->
                if (!allowed) {
                    // The disallowed event is logged with the current goal's uid and name, which
                    // may be null, and the field label.
                    editProfileEvents.sendEditProfileDisallowed(viewModel.currentGoal?.uid, viewModel.currentGoal?.name, "Name")
                    ConfirmBs.newInstance(
                        title = getString(R.string.cant_update_name),
                        body = getString(R.string.cant_change_name),
                        mainImage = R.drawable.ic_edit_profile_error,
                        centerCtaText = getString(R.string.got_it),
                        closeVisible = false
                    ).show(childFragmentManager, "confirm_bs")
                } else {
                    findNavController().currentDestination?.let {
                        if (it.id == R.id.editProfileHomeFragment) {
                            findNavController().navigate(EditProfileHomeFragmentDirections.goToEditName())
                        }
                    }
                }
            }
        }
    }

    fun getAccessControl(): AccessControl? {
        // Only a Success value yields data. Loading, Error or an unset value all return null,
        // which callers treat as "do nothing".
        return if (viewModel.accessControlLiveData.value is ApiState.Success<AccessControl>) {
            (viewModel.accessControlLiveData.value as ApiState.Success<AccessControl>).data
        } else {
            null
        }
    }

    fun checkAndPickImage() {
        getAccessControl()?.let {
            it.profileEditAllowInfo?.profilePicture?.let { allowed ->
                if (allowed) {
                    // Kept so the confirm action can dismiss its own sheet
                    var confirmBs: ConfirmBs? = null
                    confirmBs = ConfirmBs.newInstance(
                        title = getString(R.string.update_only_once),
                        body = getString(R.string.give_best_shot),
                        mainImage = R.drawable.ic_thinking,
                        centerCtaText = getString(R.string.continue_txt),
                        closeVisible = true,
                        clickListener = {
                            confirmBs?.dismissAllowingStateLoss()
                            navigationInterface.appNavigation.gotoProfileImageUploadActivity(requireActivity(), IMAGE_UPLOAD_REQUEST)
                        }
                    )
                    confirmBs.show(childFragmentManager, "confirm_bs")
                } else {
                    // Logs the same disallowed event as changeName, but labelled for the photo
                    // field.
                    editProfileEvents.sendEditProfileDisallowed(viewModel.currentGoal?.uid, viewModel.currentGoal?.name, "Photo")
                    ConfirmBs.newInstance(
                        title = getString(R.string.cant_update_pic),
                        body = getString(R.string.cant_change_pic),
                        mainImage = R.drawable.ic_edit_profile_name_error,
                        centerCtaText = getString(R.string.got_it),
                        closeVisible = false
                    ).show(childFragmentManager, "confirm_bs")
                }
            }
        }
    }

    fun handleBackClick() {
        // popBackStack returns false when there is nothing to pop, for example when this is the
        // graph's start screen. In that case the host activity is closed instead.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }
}
