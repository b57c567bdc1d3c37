/*
 * Shows a free-trial feedback form and sends the answers. A boolean argument picks between the LMP
 * and the plain free-trial wording and feedback type. onViewCreated sets up the views, then
 * registers the observers, then asks the view model for the questions. Star taps update
 * ratingGiven and the Epoxy controller. On submit, the controller's selected question and the
 * rating go to the view model. A success response navigates to the thanks screen with the rating
 * and the LMP flag.
 */
package com.quadator.unacademyhome.feedback.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.FragmentFreeTrialFeedbackBinding
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel
import com.quadator.unacademyhome.feedback.LearningFeedbackEpoxyController
import com.quadator.unacademyhome.feedback.models.PlusSubscriptionFeedbackSubmitresponseSuccess
import javax.inject.Inject

class FreeTrialFeedbackFragment : UnAnalyticsFragment() {

    private var _binding: FragmentFreeTrialFeedbackBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var layoutmanager: LinearLayoutManager

    @Inject
    lateinit var viewModel: FreeTrialFeedbackViewModel
    private var feedbackModel: PlusSubscriptionFeedbackModel? = null

    val controller = LearningFeedbackEpoxyController()

    /**
     * Stays 1 until the user taps a star. It is sent with the submission and passed to the thanks
     * screen, which uses rating minus one as an image index.
     */
    private var ratingGiven: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFreeTrialFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        addObservers()
        // The request is keyed by getFeedbackType, and its results arrive through the observers
        // registered on the line above.
        viewModel.getFeedbackDetails(getFeedbackType())
    }

    /**
     * Missing arguments or a missing key give false, which selects "free_trial".
     */
    fun isLMPFreeTrialFeedback() = arguments?.getBoolean("EXTRA_IS_LMP_FREE_TRIAL_FEEDBACK") ?: false

    fun getFeedbackType() = if (isLMPFreeTrialFeedback()) "lmp_free_trial" else "free_trial"

    fun initViews() {
        binding.screenTitle.text = if (isLMPFreeTrialFeedback()) {
            getString(R.string.free_trial_lmp_feedback_title)
        } else {
            getString(R.string.free_trial_feedback_title)
        }
        binding.feedbackSubText.text = if (isLMPFreeTrialFeedback()) {
            getString(R.string.your_feedback_helps_us_improve_the_lmp_free_trial_experience)
        } else {
            getString(R.string.your_feedback_helps_us_improve_the_free_trial_experience)
        }
        // The listener reports a zero-based index; ratings are one-based
        binding.ratingbar.setSelectedListener {
            // For example, the third star reports 2, so ratingGiven becomes 3 while the title
            // reads ratingTitle[2].
            ratingGiven = it + 1
            binding.titleText.text = resources.getStringArray(R.array.ratingTitle)[it]
            // Passes the new rating to the controller so the list it builds can follow the chosen
            // score.
            controller.setRating(ratingGiven)
        }
        binding.feedbackItemsRv.layoutManager = layoutmanager
        binding.feedbackItemsRv.setController(controller)
        binding.sendFeedback.setOnClickListener {
            onSubmit()
        }
    }

    fun onSubmit() {
        // If the controller has no selected model, nothing is submitted and the button tap does
        // nothing.
        controller.getCurrentSelectedModel()?.let {
            // Builds the request from the selected question. Only options whose value is non-null
            // are kept, copied into a new ArrayList, and a model without options yields null.
            viewModel.submitFeedback(
                submitModel = PlusSubscriptionFeedbackSubmitModel(
                    feedBack = binding.feedbackEditText.text.toString(),
                    options = it.options?.filterTo(ArrayList()) { it.value != null } as ArrayList<Option>?,
                    questionID = it.id,
                    langGoal = viewModel.currentGoal
                ),
                ratingScroe = ratingGiven,
                from = getFeedbackType()
            )
        }
    }

    fun addObservers() {
        viewModel.loading.observeFreshly(viewLifecycleOwner) {
            binding.sendFeedback.setLoading(it)
        }

        // Null emissions are ignored. The model is kept, its description fills the header, and the
        // controller gets it with the current rating, so a star chosen before loading still
        // applies.
        viewModel.freeTrialFeedbackModel.observeFreshly(viewLifecycleOwner) { freeTrialFeedBackModel ->
            freeTrialFeedBackModel?.let { it ->
                feedbackModel = it
                binding.feedbackHeader.text = freeTrialFeedBackModel.description
                controller.setFeedbackModel(feedbackModel = it, ratingGiven)
            }
        }

        // Only a PlusSubscriptionFeedbackSubmitresponseSuccess navigates, and any other response
        // type is ignored. The bundle keys match the ones the thanks screen reads.
        viewModel.freeTrialFeedbackSubmit.observeFreshly(viewLifecycleOwner) { freeTrialFeedBackModel ->
            if (freeTrialFeedBackModel != null) {
                val bundle = Bundle().apply {
                    putInt("extra_free_trial_rating_given", ratingGiven)
                    putBoolean("EXTRA_IS_LMP_FREE_TRIAL_FEEDBACK", isLMPFreeTrialFeedback())
                }
                when (freeTrialFeedBackModel) {
                    is PlusSubscriptionFeedbackSubmitresponseSuccess -> findNavController().navigate(
                        R.id.action_feedback_to_thanks,
                        bundle
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A LayoutManager can be attached to only one RecyclerView at a time. The injected one
        // lives as long as the fragment, so it is detached here so that a recreated view can take
        // it.
        binding.feedbackItemsRv.layoutManager = null
        _binding = null
    }

    override fun getScreenNameForFragment(): String {
        return "Feedback Free Trial"
    }
}
