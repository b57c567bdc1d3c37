/*
 * Shows the learning feedback screen: a rating bar, a list of feedback choices drawn by the
 * injected Epoxy controller, and a free-text box. When the view model reports a successful
 * submission, it moves on to a follow-up screen. The rating arrives as a 1-based argument and is
 * kept in ratingGiven. The bar keeps it in step with the controller whenever it changes.
 * Submission starts when the view model's submitFeedback LiveData turns true, not from a click
 * handler in this class. The success response then picks between a Play Store prompt and a thanks
 * screen through viewModel.loadFragment.
 */
package com.quadator.unacademyhome.feedback.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentLearningFeedbackBinding
import com.quadator.unacademyhome.feedback.FeedbackEvents
import com.quadator.unacademyhome.feedback.FeedbackViewModel
import com.quadator.unacademyhome.feedback.LearningFeedbackEpoxyController
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackSubmitresponseSuccess
import javax.inject.Inject

class FragmentLearningFeedback : UnAnalyticsFragment() {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentLearningFeedbackBinding? = null
    val binding
        get() = _binding!!

    /**
     * 1-based rating, 1 to 5 once set through the bar; stays 0 when no argument was passed.
     */
    private var ratingGiven: Int = 0
    private var currentGoal: CurrentGoal? = null
    /**
     * Kept only so the submit analytics event can include the last model received.
     */
    private var feedbackModel: PlusSubscriptionFeedbackModel? = null

    @Inject
    lateinit var viewModel: FeedbackViewModel

    @Inject
    lateinit var controller: LearningFeedbackEpoxyController

    @Inject
    lateinit var layoutmanager: LinearLayoutManager

    @Inject
    lateinit var feedbackEvents: FeedbackEvents

    companion object {

        fun newInstance(rating: Int): FragmentLearningFeedback {
            return FragmentLearningFeedback().apply {
                // This key must match the one read back in onCreate.
                val bundle = bundleOf("RATING_GIVEN" to rating)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Falls back to 0 when the key is absent.
            ratingGiven = getInt("RATING_GIVEN", 0)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLearningFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        observeSubmitFeedback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Done before the binding is dropped, because binding cannot be read afterwards.
        binding.feedbackItemsRv.clear()
        _binding = null
    }

    fun initRecycler() {

        // The listener gets a 0-based index, so index 2 shows the third ratingTitle entry and
        // stores a rating of 3.
        binding.ratingbar.setSelectedListener {
            binding.titleText.text = resources.getStringArray(R.array.ratingTitle)[it]
            ratingGiven = it + 1
            controller.setRating(it + 1)
        }
        // Converts back to the bar's 0-based index: a rating of 4 selects index 3, and a start
        // without an argument passes -1.
        binding.ratingbar.setSelected(ratingGiven - 1)
        binding.feedbackItemsRv.apply {
            layoutManager = layoutmanager
            setController(controller)
        }
        // Each non-null model updates the header and rebuilds the list with the current rating.
        viewModel.plusSubscriptionFeedbackModel.observe(viewLifecycleOwner, { it ->
            it?.apply {
                feedbackModel = this@apply
                binding.feedbackHeader.text = description
                controller.setFeedbackModel(this@apply, ratingGiven)
            }
        })

    }

    fun observeSubmitFeedback() {
        viewModel.submitFeedback.observe(viewLifecycleOwner, { it ->
            if (it == true) {
                // With no selected choice nothing is submitted, yet the analytics event below is
                // still sent.
                controller.currentSelectedModel?.let { selectedModel ->
                    viewModel.submitFeedback(
                        PlusSubscriptionFeedbackSubmitModel(
                            binding.feedbackEditText.text.toString(),
                            selectedModel.options?.filter { it.value != null },
                            selectedModel.id,
                            viewModel.currentGoal
                        ),
                        shouldShowPlayStoreScreen(selectedModel)
                    )
                }

               // Reads the goal at submit time so the event carries the current value.
               currentGoal = viewModel.currentGoalLiveData.value
               feedbackEvents.sendRatingSubmittedEvent(currentGoal, feedbackModel, ratingGiven)
            }

        })
        viewModel.plusSubscriptionFeedbackSubmit.observe(viewLifecycleOwner, { it ->
            if (it is PlusSubscriptionFeedbackSubmitresponseSuccess) {
                if (it.shouldShowPlayStoreFeedback) {
                    viewModel.loadFragment(FeedbackPlayStoreFragment.newInstance())
                } else {
                    viewModel.loadFragment(
                        FeedbackThanksFragment.newInstance(
                            ratingGiven
                        )
                    )
                }
            }

        })
    }

    // Play Store prompt only for a 4-5 score not yet rated there, when an app/website option exists and isn't -1
    fun shouldShowPlayStoreScreen(currentModel: Choice): Boolean {
        val score = currentModel.description?.toIntOrNull()
        // For example, a description of "5" with no Play Store rating yet and an option named "App
        // and Website" with value 2 gives true. A description of "3", a non-numeric description,
        // no option naming both words, or that option's value being -1 or null all give false.
        return !(viewModel.hasRatedInPlayStore() || score == null || score !in 4..5 || currentModel.options?.firstOrNull {
            it.name?.contains("app", true) == true &&
                    it.name?.contains("website", true) == true


        }?.let { it.value != -1 } != true)

    }

    override fun getScreenNameForFragment() = "Feedback Learning"
}
