/*
 * Acts as an entry router that draws no screen of its own and navigates onward as soon as its view
 * exists. navigateToAppropriateScreen reads flags from the injected view model and tests them in a
 * fixed priority order. The first one that matches decides the destination, and home is the
 * fallback. The first branch passes the parcelable read from the activity intent as its argument,
 * and two other branches pass string bundles with "image_url" or "session_uid". The welcome-screen
 * checks depend on goalUid, which is copied from the current goal before any branch runs.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.args.RCSessionNotAttendReasonsFragData
import com.quadator.livementorship.databinding.FragmentLmLoaderBinding
import com.quadator.livementorship.viewmodels.LMViewModel
import javax.inject.Inject

class LMLoaderFragment : UnAnalyticsFragment() {

    lateinit var binding: FragmentLmLoaderBinding
    @Inject lateinit var lmViewModel: LMViewModel

    override fun getLPSForFragment(): String {
        return "LMP"
    }

    override fun getScreenNameForFragment(): String {
        return "LMP"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLmLoaderBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigateToAppropriateScreen()
    }

    fun getRCCantAttendFragmentData(): RCSessionNotAttendReasonsFragData? {
        // Returns null when the intent has no extra under this key, and that null is passed on as
        // the nullable navigation argument.
        return requireActivity().intent.getParcelableExtra("session_cant_attend_frag")
    }

    fun navigateToAppropriateScreen(){
        // Inside this block, lmViewModel refers to the same injected instance.
        lmViewModel?.let { lmViewModel ->

            lmViewModel.currentGoal?.uid?.let { lmViewModel.goalUid = it }

            // The order decides the outcome: for example, if gotoActivateFreeTrial and
            // isWelcomeSession are both true, only the free trial route is taken.
            if(lmViewModel.gotoRCCantAttendReasons){
                findNavController().safeNavigate(LMLoaderFragmentDirections.actionLoaderToRcCantAttendReasonsFragment(getRCCantAttendFragmentData()))
            }
            else if (lmViewModel.gotoActivateFreeTrial) {
                lmViewModel.currentGoal?.uid?.let { lmViewModel.goalUid = it }
                findNavController().safeNavigate(R.id.action_to_activate_free_trial)
            } else if (lmViewModel.goToImagePreview) {
                val bundle = Bundle()
                bundle.putString("image_url", lmViewModel.imageUrl)
                findNavController().safeNavigate(R.id.action_loader_to_image_preview, bundle)
            } else if(lmViewModel.hascancelSessionPreSet){
                val bundle = Bundle()
                bundle.putString("session_uid", lmViewModel.sessionUid)
                findNavController().safeNavigate(R.id.action_session_cancel_button_to_cancel_reason, bundle)
            } else if(lmViewModel.isWelcomeSession) {
                findNavController().safeNavigate(R.id.action_to_slot_selection)
            } else if(lmViewModel.redirectToSlotSelectionForPersonalMentorSessionBooking){
                findNavController().safeNavigate(R.id.action_to_slot_selection_v2)
            } else if(!lmViewModel.isWelcomeScreenShown(lmViewModel.goalUid) && !lmViewModel.hasPreferenceSet){
                findNavController().safeNavigate(R.id.action_loader_to_welcome)
            } else if(!lmViewModel.isWelcomeScreenShown(lmViewModel.goalUid) && !lmViewModel.isFromDeeplink){
                when {
                    lmViewModel.isBookSessionAgain -> {
                        lmViewModel.currentGoal?.uid?.let { lmViewModel.goalUid = it }
                        findNavController().safeNavigate(R.id.action_to_slot_selection)
                    }
                    lmViewModel.isFreeTrial -> {
                        findNavController().safeNavigate(R.id.action_lm_loader_fragment_to_LMTrialOnboardingFragment)
                    }
                    lmViewModel.isTopicSelectionAndBooking -> {
                        findNavController().safeNavigate(R.id.action_loader_to_subject_selection_fragment)
                    } else -> {
                        findNavController().safeNavigate(R.id.action_loader_to_home)
                    }
                }
            } else {
                // Reached when the welcome screen was already shown for this goal, or when the
                // entry came from a deeplink.
                findNavController().safeNavigate(R.id.action_loader_to_home)
            }
        }
    }

}
