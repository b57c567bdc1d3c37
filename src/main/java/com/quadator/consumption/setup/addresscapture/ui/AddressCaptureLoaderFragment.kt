/*
 * Decides which screen the address capture flow opens with, then navigates there. Once the view
 * exists, the host activity's deep-link flag picks one of two observers on the view model's
 * onboarding-steps data. Each observer waits for a Success state and combines it with the
 * activity's checks to choose a StartMode, which it passes to navigate. navigate sets
 * lastPrimarySource and isOnboarding on the view model before navigating, so both values are in
 * place when the next screen opens.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.BaseFragmentBinding
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.setup.addresscapture.viewmodel.AddressCaptureViewModel
import com.quadator.consumption.setup.databinding.FragmentAddressCaptureLoaderBinding
import javax.inject.Inject

class AddressCaptureLoaderFragment : BaseFragmentBinding<FragmentAddressCaptureLoaderBinding>() {

    @Inject
    lateinit var addressCaptureViewModel: AddressCaptureViewModel

    @Inject
    lateinit var userRepository: UserRepository

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddressCaptureLoaderBinding {
        return FragmentAddressCaptureLoaderBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        val addressCaptureActivity = requireActivity() as AddressCaptureActivity
        if (addressCaptureActivity.isDeepLink) {
            fetchStartModeForDeepLink()
        } else {
            fetchStartModeForRegularFlow(addressCaptureActivity)
        }
    }

    fun fetchStartModeForRegularFlow(addressCaptureActivity: AddressCaptureActivity) {
        // Only Success states pick a screen; other states are ignored. Branch order matters:
        // address input needs both askForAddress and a non-empty step list. So with askForAddress
        // true but an empty list, the notes summary check decides, and if that is false too, the
        // flow falls back to onboarding.
        addressCaptureViewModel.onboardingStepsLiveData.observeFreshly(viewLifecycleOwner) { apiState ->
            if (apiState is ApiState.Success) {
                val startMode = when {
                    addressCaptureActivity.askForAddress() && apiState.data.isNotEmpty() -> {
                        StartMode.ADDRESS_INPUT
                    }
                    addressCaptureActivity.shouldShowNotesSummary() -> {
                        StartMode.ADDRESS_DETAILS
                    }
                    else -> {
                        StartMode.ONBOARDING
                    }
                }
                navigate(startMode)
            }
        }
    }

    fun fetchStartModeForDeepLink() {
        // Unlike the regular flow, deep links never reach onboarding: a non-empty step list opens
        // address input and an empty one opens address details.
        addressCaptureViewModel.onboardingStepsLiveData.observe(viewLifecycleOwner) { apiState ->
            if (apiState is ApiState.Success) {
                val startMode = if (apiState.data.isNotEmpty()) {
                    StartMode.ADDRESS_INPUT
                } else {
                    StartMode.ADDRESS_DETAILS
                }
                navigate(startMode)
            }
        }
    }

    /**
     * Each branch sets lastPrimarySource and isOnboarding before navigating, and only ONBOARDING
     * sets isOnboarding to true.
     */
    fun navigate(startMode: StartMode) {
        when (startMode) {
            StartMode.ONBOARDING -> {
                addressCaptureViewModel.lastPrimarySource = "Iconic Onboarding"
                addressCaptureViewModel.isOnboarding = true
                findNavController().safeNavigate(
                    AddressCaptureLoaderFragmentDirections.addressCaptureLoaderToOnboarding()
                )
            }
            StartMode.ADDRESS_INPUT -> {
                addressCaptureViewModel.lastPrimarySource = "Self Study"
                addressCaptureViewModel.isOnboarding = false
                findNavController().safeNavigate(
                    AddressCaptureLoaderFragmentDirections.addressCaptureLoaderToAddressCollection(
                        true
                    )
                )
            }
            StartMode.ADDRESS_DETAILS -> {
                addressCaptureViewModel.lastPrimarySource = "Self Study"
                addressCaptureViewModel.isOnboarding = false
                findNavController().safeNavigate(
                    AddressCaptureLoaderFragmentDirections.addressCaptureLoaderToAddressDetails(
                        true,
                        true
                    )
                )
            }
        }
    }

    override fun getScreenNameForFragment(): String = "Address - Loader"

    /**
     * Parcelled by constant name, so renaming a constant breaks reading parcels written under the
     * old name.
     */
    enum class StartMode : Parcelable {
        ONBOARDING,
        ADDRESS_INPUT,
        ADDRESS_DETAILS;

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<StartMode> {
            override fun createFromParcel(parcel: Parcel): StartMode {
                // Throws if the parcel holds null (through !!) or a name with no matching constant
                // (through valueOf).
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StartMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
