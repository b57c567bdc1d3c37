/*
 * Shows a bottom sheet asking a free-trial user for feedback, with one Boolean argument choosing
 * between the LMP wording and the regular wording. Once the view exists, setupText fills the title
 * and subtitle and setupButtons wires the skip and share buttons. Both buttons log a response
 * event before dismissing, and share also opens FreeTrialFeedbackActivity with the same flag. The
 * flag also picks which event is sent; the regular event adds the current user subscription.
 */
package com.quadator.unacademyhome.feedback.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.quadator.consumption.basestylemodule.bottomsheet.BaseBottomSheetDialogFragment
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentFreeTrialFeedbackBottomSheetBinding
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FreeTrialFeedbackBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentFreeTrialFeedbackBottomSheetBinding? = null
    val binding: FragmentFreeTrialFeedbackBottomSheetBinding
        get() = _binding!!

    @Inject
    lateinit var freeTrialFeedbackViewModel: FreeTrialFeedbackViewModel

    @Inject
    lateinit var freeTrialEvents: FreeTrialEvents

    companion object{
        const val TAG = "FreeTrialFeedbackBottomSheet"
        /**
         * Written only by getInstance and read only by isLMPFreeTrialFeedback.
         */
        private const val IS_LMP_FREE_TRIAL_FEEDBACK = "FreeTrialFeedbackBottomSheet_IS_LMP_FREE_TRIAL_FEEDBACK"

        fun getInstance(isLMPFreeTrialFeedback: Boolean): FreeTrialFeedbackBottomSheet{
            return FreeTrialFeedbackBottomSheet().apply {
                arguments = bundleOf(IS_LMP_FREE_TRIAL_FEEDBACK to isLMPFreeTrialFeedback)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Fills the injected fields before any view setup or click handler reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFreeTrialFeedbackBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupText()
        setupButtons()
    }

    fun setupText() {
        binding.feedbackTitle.text = if (isLMPFreeTrialFeedback()) {
            getString(R.string.free_trial_lmp_feedback_request_title)
        } else {
            getString(R.string.free_trial_feedback_request_title)
        }
        binding.feedbackSubTitle.text =
            if (isLMPFreeTrialFeedback()) {
                getString(R.string.free_trial_lmp_feedback_request_desc)
            } else {
                getString(R.string.free_trial_feedback_request_desc)
            }
    }

    fun setupButtons() {
        binding.feedbackSkip.setOnClickListener {
            // Passes true to mark the sheet as skipped, and logs before the sheet closes.
            sendFreeTrialSheetResponseEvent(true)
            dismiss()
        }
        binding.feedbackShareFeedback.setOnClickListener {
            sendFreeTrialSheetResponseEvent(false)
            // Forwards the same flag to the activity's intent, and logs the response as not
            // skipped.
            startActivity(FreeTrialFeedbackActivity.getIntent(context, isLMPFreeTrialFeedback()))
            dismiss()
        }
    }

    fun sendFreeTrialSheetResponseEvent(isSkipped: Boolean) {
        if (isLMPFreeTrialFeedback()) {
            // The LMP event carries only the goal and the skip flag.
            freeTrialEvents.freeTrialLMPBottomSheet(
                freeTrialFeedbackViewModel.currentGoalFetcher.value, isSkipped
            )
        } else {
            freeTrialEvents.freeTrialBottomSheet(
                freeTrialFeedbackViewModel.currentGoalFetcher.value,
                freeTrialFeedbackViewModel.currentUserSubscription,
                isSkipped
            )
        }
    }

    fun isLMPFreeTrialFeedback(): Boolean{
        // Returns false when the arguments or the key are missing.
        return arguments?.getBoolean(IS_LMP_FREE_TRIAL_FEEDBACK) ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is destroyed.
        _binding = null
    }
}
