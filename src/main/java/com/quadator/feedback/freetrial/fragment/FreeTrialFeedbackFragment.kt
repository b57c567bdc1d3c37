/*
 * Shows a free-trial feedback screen where the user picks from feedback options and can type free
 * text, then submits the choice together with a rating. onViewCreated sets up the views, attaches
 * the observers and only then starts the fetch for the feedback type taken from the fragment
 * arguments. The fetched model goes to the Epoxy controller, which renders the options and reports
 * typed text back through onTextChanged. onSubmit builds the request from the controller's current
 * selection, and a successful response navigates to the thanks screen with the rating and the LMP
 * flag.
 */
package com.quadator.feedback.freetrial.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.feedback.R
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackSubmitresponseSuccess
import com.quadator.feedback.databinding.FragmentFreeTrialFeedbackBinding
import com.quadator.feedback.freetrial.FreeTrialFeedbackViewModel
import com.quadator.feedback.learner.epoxy.LearnerFeedbackRatingController
import com.quadator.feedback.learner.epoxy.listener.LearnerFeedbackListener
import javax.inject.Inject

class FreeTrialFeedbackFragment :UnAnalyticsFragment(),LearnerFeedbackListener  {

    private var _binding: FragmentFreeTrialFeedbackBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * through the !!.
     */
    val binding get() = _binding!!
    /**
     * Lazy because requireContext needs an attached fragment; the fragment passes itself as the
     * listener, so text edits arrive in onTextChanged.
     */
    private val controller by lazy {
        LearnerFeedbackRatingController(this,requireContext())
    }


    @Inject
    lateinit var layoutmanager: LinearLayoutManager
    @Inject
    lateinit var viewModel: FreeTrialFeedbackViewModel
    /**
     * Holds a 1-based rating, while the controller takes a zero-based index (ratingGiven - 1).
     * Nothing shown changes it, so the controller receives index 4.
     */
    private var ratingGiven : Int = 5
    /**
     * Filled by onTextChanged and sent unchanged as the free-text part of the submission.
     */
    private var userFeedbackText = ""
    private var feedbackModel: PlusSubscriptionFeedbackModel? =null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View{
        _binding = FragmentFreeTrialFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        addObservers()
        // Runs after addObservers, so the result observers are attached before the fetch starts.
        viewModel.getFeedbackDetails(feedbackType)
    }

    /**
     * Is false when there are no arguments or the key is missing.
     */
    val isLMPFreeTrialFeedback: Boolean
    get() = arguments?.getBoolean("EXTRA_IS_LMP_FREE_TRIAL_FEEDBACK") ?: false
    val feedbackType: String
    get() = if (isLMPFreeTrialFeedback) "lmp_free_trial" else "free_trial"

    fun initViews(){

        binding.feedbackTitleBar.setTitle(
            if (isLMPFreeTrialFeedback){
                getString(R.string.free_trial_lmp_feedback_title)
            }else{
                getString(R.string.free_trial_feedback_title)
            }
        )
        // Stays on until the model observer receives a non-null model.
        toggleHeaderLoader(true)
        controller.feedbackBottomText = (
            if (isLMPFreeTrialFeedback){
                getString(R.string.your_feedback_helps_us_improve_the_lmp_free_trial_experience)
            }else{
                getString(R.string.your_feedback_helps_us_improve_the_free_trial_experience)
            }
        )

        controller.ratingTitleArray = resources.getStringArray(R.array.ratingTitle)

        // The guard keeps the index non-negative; with the value 5, this calls setRating(4).
        if (ratingGiven > 0) {
            controller.setRating(ratingGiven - 1)
        }

        binding.feedbackItemsRv.setLayoutManager(layoutmanager)
        binding.feedbackItemsRv.setController(controller)

        binding.sendFeedback.setStartButtonClickListener {
            onSubmit()
        }

        binding.feedbackItemsRv.setController(controller)
        binding.sendFeedback.showDivider()

    }

    fun onSubmit() {
        // With no selected model, nothing is sent and the button never enters its loading state.
        val selectedModel = controller.getCurrentSelectedModel() ?: return

        if(ratingGiven<=0)
            return

        binding.sendFeedback.setStartButtonLoading(true)
        // Only options whose value is non-null are sent; a null options list stays null.
        viewModel.submitFeedback(PlusSubscriptionFeedbackSubmitModel(
            userFeedbackText,
            selectedModel.options?.filter { option ->
                (option.value!=null)
            } as ArrayList<Option>?,
            selectedModel.id,
            viewModel.currentGoal
        ),ratingGiven,feedbackType)
    }


    fun addObservers(){
        // The submit button's spinner follows the view model's loading flag.
        viewModel.loading.observeFreshly(viewLifecycleOwner) {loading->
                binding.sendFeedback.setStartButtonLoading(loading!!)
            }
        viewModel.freeTrialFeedbackModel.observeFreshly(viewLifecycleOwner){model->
            if (model!=null) {
                toggleHeaderLoader(false)
                feedbackModel = model
                // The rating index is passed again with the model so the controller shows the
                // current rating once the content arrives.
                controller.setFeedbackModel(model, ratingGiven - 1)
            }
        }

        viewModel.freeTrialFeedbackSubmit.observeFreshly(viewLifecycleOwner) {response->
            if (response!=null){
                // Loading stops for any non-null response, but only a success navigates away; any
                // other response leaves the user on the screen.
                binding.sendFeedback.setStartButtonLoading(false)
                when(response){
                    is PlusSubscriptionFeedbackSubmitresponseSuccess->{
                        // These keys are the ones the thanks fragment reads for its icon and
                        // subtitle.
                        findNavController().navigate(R.id.action_feedback_to_thanks, bundleOf("extra_free_trial_rating_given" to ratingGiven, "EXTRA_IS_LMP_FREE_TRIAL_FEEDBACK" to isLMPFreeTrialFeedback))
                    }
                    else -> Unit
                }
            }
        }
    }

    fun toggleHeaderLoader(loader : Boolean){
        binding.feedbackTitleBar.setLoading(loader)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A RecyclerView LayoutManager can be attached to only one RecyclerView, and this injected
        // instance outlives the view, so it is detached before a new view is created.
        binding.feedbackItemsRv.setLayoutManager(null)
        _binding = null
    }

    override fun onTextChanged(feedback: String) {
        userFeedbackText = feedback.toString()
    }

    override fun getScreenNameForFragment(): String {
        return "Feedback Free Trial"
    }

}
