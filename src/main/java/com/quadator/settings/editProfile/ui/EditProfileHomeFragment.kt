/*
 * Runs the edit-profile home screen. It shows a list built by an injected epoxy controller, feeds
 * that controller the profile model from the view model, and turns list clicks into navigation or
 * information bottom sheets. Access-control data held in the view model gates changes to the name,
 * mobile number and picture. Until that data has loaded successfully, those three actions do
 * nothing. A verification type read from the launching activity's intent opens the email or mobile
 * flow on the first resume, and onPause clears it so that later resumes skip it. Failures in
 * loading access control and in uploading an image share one error sheet, whose retry button
 * re-runs the failed step.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.showBottomSheet
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.consumption.entitiesModule.userModel.AccessControl
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.designsystem.platform.bottomsheet.InfoBottomSheetFragment
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew
import com.quadator.designsystem.platform.widget.button.UnComboButtonData
import com.quadator.settings.R
import com.quadator.settings.databinding.FragmentEditProfileHomeBinding
import com.quadator.settings.editProfile.EditProfileEvents
import com.quadator.settings.editProfile.epoxy.controllers.EditProfileHomeController
import com.quadator.settings.editProfile.epoxy.listeners.EditProfileHomeClickListener
import com.quadator.settings.editProfile.viewmodel.EditProfileViewModel
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import javax.inject.Inject

class EditProfileHomeFragment : UnAnalyticsFragment(), EditProfileHomeClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView. Read it through the binding getter at
     * the end of the class.
     */
    private var _binding: FragmentEditProfileHomeBinding? = null

    /**
     * Used only to open the profile image upload activity from checkAndPickImage.
     */
    @Inject
    lateinit var navigationInterface: NavigationInterface

    @Inject
    lateinit var viewModel: EditProfileViewModel

    @Inject
    lateinit var controller: EditProfileHomeController

    @Inject
    lateinit var editProfileEvents: EditProfileEvents

    /**
     * Copied from the host activity's intent. onResume maps "email" to the EMAIL flow and any
     * other non-null value to MOBILE. A null value, meaning no extra, makes onResume do nothing.
     */
    private var verificationType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verificationType = activity?.intent?.getStringExtra("verification_type")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentEditProfileHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The list is cleared while the binding still exists, because after the next line the
        // binding getter would throw.
        binding.profileItemList.clear()
        // Dropping the reference lets the view hierarchy be collected while the fragment itself
        // stays alive, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Example: with the extra "email", this calls onProfileItemClicked("EMAIL", false), which
        // navigates to edit email. With "mobile", the call goes through changeMobileNumber, so it
        // only acts if access control is already Success at this moment.
        verificationType?.let {
            onProfileItemClicked(
                if (it.equals("email"))
                    "EMAIL"
                else
                    "MOBILE", false
            )
        }
    }

    /**
     * Attaches the controller to the list before any observer runs, so model builds requested by
     * the profile observer reach a connected list. Every observer uses viewLifecycleOwner, so each
     * one stops when the view is destroyed.
     */
    fun setupObservers() {
        binding.profileItemList.setController(controller)
        // This observer only drives the loading indicator and the error sheet. The Success data is
        // not used here; getAccessControl reads it later, when an item is tapped.
        viewModel.accessControlLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.root.setLoading(true)
                }

                is ApiState.Success -> {
                    binding.root.setLoading(false)
                }

                is ApiState.Error -> {
                    binding.root.setLoading(false)
                    showError(it.error) {
                        // The retry reloads access control, passing true to getAccessControlData.
                        viewModel.getAccessControlData(true)
                    }
                }
            }
        }
        viewModel.profileInfoLiveData.observe(viewLifecycleOwner) {
            // Null values are skipped, so the list keeps the last model it was given.
            it?.let {
                controller.profileUIModel = it
                controller.requestModelBuild()
            }
        }
        // On failure, the retry goes back through checkAndPickImage. The permission check and the
        // confirmation sheet therefore run again, rather than the upload screen opening directly.
        viewModel.imageUploadLiveData.observeFreshly(viewLifecycleOwner) {
            when (it) {
                is ApiState.Loading -> {
                    binding.root.setLoading(true)
                }
                is ApiState.Success -> {
                    binding.root.setLoading(false)
                    showToast(getString(R.string.pic_updated))
                }
                is ApiState.Error -> {
                    binding.root.setLoading(false)
                    showError(it.error) {
                        checkAndPickImage()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the value here stops the verification flow from reopening each time the screen
        // comes back to the foreground.
        verificationType = null
    }

    /**
     * Builds a single-button information sheet from the server's message and description. The
     * error code only chooses the illustration: "E546" and "E547" each get their own drawable, and
     * any other code gets the generic one. The try-again button runs retryAction.
     */
    fun showError(errorData: NetworkResponse.ErrorData, retryAction: () -> Unit) {
        val imageResId = when (errorData.errorCode) {
            "E546" -> {
                R.drawable.ic_spot_bs_image_is_too_large
            }
            "E547" -> {
                R.drawable.ic_spot_bs_inappropriate_image
            }
            else -> {
                R.drawable.ic_spot_bs_something_went_wrong
            }
        }
        val infoData = InfoBottomSheetFragment.Data(
            errorData.errorMessage,
            errorData.errorMessageDesc,
            ImageSource.DrawableSource(imageResId),
            UnComboButtonData.Single(
                UnButtonData(
                    getString(R.string.try_again),
                    UnButtonNew.ButtonType.PRIMARY
                )
            )
        )
        showBottomSheet(
            infoData,
            startButtonClickListener = retryAction
        )
    }

    /**
     * Dispatches on the item type string, and unknown types do nothing. Each navigation made here
     * first checks that the current destination is still this screen. Without that check, a quick
     * second tap could call navigate with an action the new destination does not have, and
     * NavController throws in that case.
     */
    override fun onProfileItemClicked(profileItemType: String, isAvatarClicked: Boolean) {
        when (profileItemType) {
            "BIO" -> {
                if (findNavController().currentDestination?.id == R.id.editProfileHomeFragment) {
                    findNavController().navigate(
                        EditProfileHomeFragmentDirections.goToEditBio(),
                    )
                }
            }
            "NAME" -> {
                changeName()
            }
            "MOBILE" -> {
                changeMobileNumber()
            }
            "EMAIL" -> {
                if (findNavController().currentDestination?.id == R.id.editProfileHomeFragment) {
                    findNavController().navigate(
                        EditProfileHomeFragmentDirections.goToEditEmail(),
                    )
                }
            }
            "AVATAR" -> {
                checkAndPickImage()
            }
            "USERNAME" -> {
                if (findNavController().currentDestination?.id == R.id.editProfileHomeFragment) {
                    findNavController().navigate(
                        EditProfileHomeFragmentDirections.goToEditUsername(),
                    )
                }
            }
            "PASSWORD" -> {
                if (findNavController().currentDestination?.id == R.id.editProfileHomeFragment) {
                    // PASSWORD needs a known email, which is passed as the argument to either
                    // route. With no profile value or no email, the tap is ignored. isPasswordSet
                    // set to true chooses the update route; false or null chooses create.
                    viewModel.profileInfoLiveData.value?.email?.let {
                        if (viewModel.profileInfoLiveData.value?.isPasswordSet == true) {
                            findNavController().navigate(
                                EditProfileHomeFragmentDirections.goToUpdatePassword(it),
                            )
                        } else {
                            findNavController().navigate(
                                EditProfileHomeFragmentDirections.goToCreatePassword(it),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns silently while access control is not Success. A mobile flag of false shows a
     * read-only explanation with a single "got it" button, true continues to editing, and null
     * does nothing.
     */
    fun changeMobileNumber() {
        val accessControl = getAccessControl() ?: return
        when (accessControl.profileEditAllowInfo?.mobile) {
            false -> {
                showBottomSheet(
                    InfoBottomSheetFragment.Data(
                        getString(R.string.cant_update_mobile_header),
                        getString(R.string.cant_update_mobile_desc),
                        ImageSource.DrawableSource(R.drawable.ic_spot_bs_can_t_change_username),
                        UnComboButtonData.Single(
                            UnButtonData(
                                getString(R.string.got_it),
                                UnButtonNew.ButtonType.PRIMARY
                            )
                        )
                    )
                )
            }
            true -> {
                if (findNavController().currentDestination?.id == R.id.editProfileHomeFragment) {
                    // With no number on file (null or empty), the user goes straight to phone
                    // entry with verify = true. An existing number first shows a warning sheet,
                    // and only its continue button navigates, with verify = false.
                    if (viewModel.profileInfoLiveData.value?.mobileNumber.isNullOrEmpty()) {
                        findNavController().navigate(
                            EditProfileHomeFragmentDirections.goToEditPhone(verify = true),
                        )
                    } else {
                        showBottomSheet(
                            InfoBottomSheetFragment.Data(
                                getString(R.string.update_mobile_number_header_warn),
                                getString(R.string.update_mobile_number_desc_warn),
                                ImageSource.DrawableSource(R.drawable.ic_mobile_warn_bs),
                                UnComboButtonData.Double(
                                    UnButtonData(
                                        getString(R.string.cancel),
                                        UnButtonNew.ButtonType.SECONDARY
                                    ),
                                    UnButtonData(
                                        getString(R.string.continue_txt),
                                        UnButtonNew.ButtonType.DANGER_FILLED
                                    )
                                )
                            ),
                            {
                                findNavController().navigate(
                                    EditProfileHomeFragmentDirections.goToEditPhone(verify = false),
                                )
                            }
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Follows the same gate as changeMobileNumber, but on the name flag. True opens edit name from
     * this destination only, false explains that the name can't change, and null does nothing.
     */
    fun changeName() {
        val accessControl = getAccessControl() ?: return
        when (accessControl.profileEditAllowInfo?.name) {
            false -> {
                showBottomSheet(
                    InfoBottomSheetFragment.Data(
                        getString(R.string.cant_update_name),
                        getString(R.string.cant_change_name),
                        ImageSource.DrawableSource(R.drawable.ic_spot_bs_can_t_change_username),
                        UnComboButtonData.Single(
                            UnButtonData(
                                getString(R.string.got_it),
                                UnButtonNew.ButtonType.PRIMARY
                            )
                        )
                    )
                )
            }
            true -> {
                if (findNavController().currentDestination?.id == R.id.editProfileHomeFragment) {
                    findNavController().navigate(
                        EditProfileHomeFragmentDirections.goToEditName()
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Returns the data only when the latest state is Success. Loading, Error, or no value yet all
     * give null, which makes the three gated actions return early.
     */
    fun getAccessControl(): AccessControl? {
        return if (viewModel.accessControlLiveData.value !is ApiState.Success<*>) {
            null
        } else (viewModel.accessControlLiveData.value as ApiState.Success<AccessControl>).data
    }

    /**
     * A profilePicture flag of true shows a cancel/continue warning first. Only the continue
     * button launches the upload activity, from the host activity and with IMAGE_UPLOAD_REQUEST.
     * False explains that the picture can't be changed, and null does nothing. This method is also
     * the retry path for failed uploads.
     */
    fun checkAndPickImage() {
        val accessControl = getAccessControl() ?: return
        when (accessControl.profileEditAllowInfo?.profilePicture) {
            true -> {
                showBottomSheet(
                    InfoBottomSheetFragment.Data(
                        getString(R.string.update_only_once),
                        getString(R.string.give_best_shot),
                        ImageSource.DrawableSource(R.drawable.ic_thinking),
                        UnComboButtonData.Double(
                            UnButtonData(
                                getString(R.string.cancel),
                                UnButtonNew.ButtonType.SECONDARY
                            ),
                            UnButtonData(
                                getString(R.string.continue_txt),
                                UnButtonNew.ButtonType.DANGER_FILLED
                            )
                        )
                    ),
                    {
                        navigationInterface.appNavigation.gotoProfileImageUploadActivity(
                            requireActivity(),
                            IMAGE_UPLOAD_REQUEST
                        )
                    }
                )
            }
            false -> {
                showBottomSheet(
                    InfoBottomSheetFragment.Data(
                        getString(R.string.cant_update_pic),
                        getString(R.string.cant_change_pic),
                        ImageSource.DrawableSource(R.drawable.ic_spot_bs_can_t_change_profile_image),
                        UnComboButtonData.Single(
                            UnButtonData(
                                getString(R.string.got_it),
                                UnButtonNew.ButtonType.PRIMARY
                            )
                        )
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * The name this screen reports through the analytics fragment base class.
     */
    override fun getScreenNameForFragment(): String = "Edit Profile"

    /**
     * Throws if read outside the view lifecycle, for example from a callback that arrives after
     * onDestroyView.
     */
    val binding: FragmentEditProfileHomeBinding get() = _binding!!

    companion object {
        /**
         * The request code sent with the upload activity launch. Any handling of that activity's
         * result has to match this same value.
         */
        const val IMAGE_UPLOAD_REQUEST = 9
    }
}
