/*
 * Shows a bottom sheet that asks the user for free-trial feedback, in a standard or LMP variant
 * chosen by a boolean argument set in getInstance. The title and subtitle text follow that flag.
 * Both buttons report a response event through FreeTrialEvents before dismissing: skip sends true,
 * and share sends false and also opens FreeTrialFeedbackActivity with the same flag. Dagger fills
 * the view model and event fields in onAttach, and the view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.quadator.feedback.freetrial.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.feedback.R
import com.quadator.feedback.databinding.FragmentFreeTrialFeedbackBottomSheetBinding
import com.quadator.feedback.events.FreeTrialEvents
import com.quadator.feedback.freetrial.FreeTrialFeedbackActivity
import com.quadator.feedback.freetrial.FreeTrialFeedbackViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class FreeTrialFeedbackBottomSheet : BaseBottomSheetDialogFragment() {
    private var _binding: FragmentFreeTrialFeedbackBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * at those times.
     */
    val binding: FragmentFreeTrialFeedbackBottomSheetBinding get() = _binding!!
    @Inject
    lateinit var freeTrialFeedbackViewModel: FreeTrialFeedbackViewModel
    @Inject
    lateinit var freeTrialEvents: FreeTrialEvents

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are set before any later callback
        // uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentFreeTrialFeedbackBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*Setting text*/
        setupText()
        /*Setting Button*/
        setupButtons()
    }

    fun setupText() {
        binding.apply {
            feedbackTitle.text =
                if (isLMPFreeTrialFeedback()) getString(R.string.free_trial_lmp_feedback_request_title)
                else getString(R.string.free_trial_feedback_request_title)
            feedbackSubTitle.text =
                if (isLMPFreeTrialFeedback()) getString(R.string.free_trial_lmp_feedback_request_desc)
                else getString(R.string.free_trial_feedback_request_desc)
        }
    }

    fun setupButtons() {
        binding.apply {
            feedbackSkip.setOnClickListener {
                sendFreeTrialSheetResponseEvent(true)
                dismiss()
            }

            // The event is sent before the activity starts, and requireContext throws if the sheet
            // is no longer attached.
            feedbackShareFeedback.setOnClickListener {
                sendFreeTrialSheetResponseEvent(false)
                startActivity(FreeTrialFeedbackActivity.getIntent(requireContext(), isLMPFreeTrialFeedback()))
                dismiss()
            }
        }
    }

    /**
     * Both variants read the goal LiveData's value at click time, which is null if nothing has
     * been set yet. Only the standard variant also passes the current subscription.
     */
    fun sendFreeTrialSheetResponseEvent(skip: Boolean) {
        if (isLMPFreeTrialFeedback()) {
            freeTrialEvents.freeTrialLMPBottomSheet(
                freeTrialFeedbackViewModel.currentGoalLiveData.value,
                skip
            )
        } else {
            freeTrialEvents.freeTrialBottomSheet(
                freeTrialFeedbackViewModel.currentGoalLiveData.value,
                freeTrialFeedbackViewModel.currentUserSubscription, skip
            )
        }
    }

    fun isLMPFreeTrialFeedback(): Boolean {
        // Returns false when no arguments were given or the key is absent.
        return arguments?.getBoolean(IS_LMP_FREE_TRIAL_FEEDBACK) ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "FreeTrialFeedbackBottomSheet"
        private const val IS_LMP_FREE_TRIAL_FEEDBACK =
            "FreeTrialFeedbackBottomSheet_IS_LMP_FREE_TRIAL_FEEDBACK"
        /**
         * The flag is kept in the fragment arguments so that it is restored when the system
         * recreates the sheet.
         */
        fun getInstance(isLMPFreeTrialFeedback: Boolean) =
            FreeTrialFeedbackBottomSheet().apply {
                arguments = bundleOf(
                    IS_LMP_FREE_TRIAL_FEEDBACK to
                        isLMPFreeTrialFeedback
                )
            }
    }
}
