/*
 * Collects free-text feedback, sends it through the view model once it is at least ten characters
 * long, and replaces the form with a completion view when the view model reports loading state 2.
 * Click listeners and the loading observer are both wired in onViewCreated. Sending valid feedback
 * also creates the Handler that finishes the activity five seconds after success. onDestroyView
 * clears any pending callbacks before releasing the binding.
 */
package com.quadator.presubscription.feedback.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.designsystem.platform.utils.hide
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.FeedBackCompleteBinding
import com.quadator.presubscription.databinding.FragmentPreSubFeedbackBinding
import com.quadator.presubscription.events.PreSubscriptionEvents
import com.quadator.presubscription.feedback.viewmodel.PreSubscriptionFeedBackViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class PreSubFeedbackFragment : DaggerFragment() {

    private var _binding: FragmentPreSubFeedbackBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var preSubEvents: PreSubscriptionEvents

    /**
     * Provided by PreSubFeedbackFragmentProvider, keyed to this fragment.
     */
    @Inject
    lateinit var viewModel: PreSubscriptionFeedBackViewModel

    /**
     * Assigned only when feedback passes the length check, so every use first checks
     * isInitialized.
     */
    lateinit var handler: Handler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPreSubFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListners()
        addObservers()
    }

    fun addObservers() {
        // Bound to viewLifecycleOwner so updates stop before onDestroyView nulls the binding;
        // states other than 1 and 2 leave the UI unchanged.
        viewModel.loadingState.observe(viewLifecycleOwner) { loadingState ->
            val sendFeedBackButton = binding.sendFeedback

            // 1 = feedback being sent, 2 = feedback sent
            when (loadingState) {
                1 -> {
                    sendFeedBackButton.setLoading(true)
                }

                2 -> {
                    sendFeedBackButton.setLoading(false)
                    showFeedbackSubmitSuccess()
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    fun setOnClickListners() {
        binding.sendFeedback.setOnClickListener {
            checkAndSendFeedBackData()
        }

        binding.feedbackBack.setOnClickListener {
            activity?.finish()
        }
    }

    fun showFeedbackSubmitSuccess() {
        binding.feedbackTitleBar.hide()
        binding.emojiContent.hide()
        binding.feedbackInput.hide()
        binding.feedbackBottomContainer.hide()

        // Inflated with attachToRoot false and then added by hand; the hidden form views stay in
        // the hierarchy underneath it.
        val completeBinding =
            FeedBackCompleteBinding.inflate(LayoutInflater.from(context), binding.root, false)
        binding.root.addView(completeBinding.root)

        // Reports the view model's current goal, passing null as the second argument.
        preSubEvents.sendRatingFeedbackChoicesSubmitted(viewModel.currentGoal, null)

        // Schedules the finish only if a send created the handler; otherwise the completion view
        // stays until the user leaves.
        if (this::handler.isInitialized) {
            handler.postDelayed({
                activity?.finish()
            }, 5000)
        }
    }

    fun checkAndSendFeedBackData() {
        val feedBack = binding.feedbackEditText.text.toString()
        // Length counts every character, including spaces, with no trimming: "good app" (8) shows
        // the toast, and "great app!" (10) is sent.
        if (feedBack.length >= 10) {
            viewModel.sendUserFeedBackData(feedBack)
            // Created on the click's thread, the main thread, so the delayed finish also runs
            // there.
            handler = Handler()
        } else {
            showToast(R.string.minimim_ten_characters)
        }
    }


    override fun onDestroyView() {
        if (this::handler.isInitialized) {
            // Passing null removes every pending callback, so the delayed finish cannot fire after
            // the view is gone.
            handler.removeCallbacksAndMessages(null)
        }
        _binding = null
        super.onDestroyView()
    }
}
