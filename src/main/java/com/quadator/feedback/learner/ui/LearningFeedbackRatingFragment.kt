/*
 * Runs the detail step of a learner rating flow. The rating, feedback type and entity ids come
 * from navigation arguments. The view model loads a feedback model, and when it arrives the
 * fragment submits the bare rating for the matching choice and hands the model to the list
 * controller. The send button later submits the selected options and typed text. The view model's
 * submit responses decide whether the user goes to a Play Store prompt or a thanks screen. The
 * binding exists only between onCreateView and onDestroyView, and every observer is bound to the
 * view lifecycle.
 */
package com.quadator.feedback.learner.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.quadator.consumption.basestylemodule.observeFreshly
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.feedback.R
import com.quadator.feedback.api.data.remote.PlusSubscriptionFeedbackSubmitresponseSuccess
import com.quadator.feedback.databinding.FragmentLearningFeedbackRatingBinding
import com.quadator.feedback.freetrial.FeedbackEvents
import com.quadator.feedback.learner.epoxy.LearnerFeedbackRatingController
import com.quadator.feedback.learner.epoxy.listener.LearnerFeedbackListener
import com.quadator.feedback.learner.viewmodel.FeedbackRatingViewModel

import javax.inject.Inject

class LearningFeedbackRatingFragment : UnAnalyticsFragment(), LearnerFeedbackListener {

    private var _binding: FragmentLearningFeedbackRatingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding: FragmentLearningFeedbackRatingBinding
        get() = _binding!!

    @Inject
    lateinit var layoutManager: LinearLayoutManager
    @Inject
    lateinit var controller: LearnerFeedbackRatingController
    @Inject
    lateinit var viewModel: FeedbackRatingViewModel

    @Inject
    lateinit var feedbackEvents: FeedbackEvents

    val args: LearningFeedbackRatingFragmentArgs by navArgs()

    /**
     * Zero means no rating. setUpUI and the send button treat only values above zero as rated.
     */
    private var currentRating: Int = 0
    /**
     * Kept current by onTextChanged. Any non-blank text counts as feedback on its own, even when
     * no option is selected.
     */
    private var userFeedbackText = ""
    /**
     * Stays null unless the loaded model has a choice matching currentRating and args.entityUID is
     * present, since the observer returns before assigning it otherwise.
     */
    private var feedbackModel: PlusSubscriptionFeedbackModel? = null

    override fun getScreenNameForFragment(): String {
        return "Feedback Learning"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentLearningFeedbackRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run before setUpUI, because setUpUI reads currentRating to preset the
        // controller.
        initData()
        setUpObservers()
        setUpUI()
        setUpListeners()
    }

    fun initData() {
        this.currentRating = args.rating
        // With a null feedbackType no model is requested, so the rating observer below never
        // submits anything.
        args.feedbackType?.let {
            viewModel.getFeedbackDetails(it)
        }
    }

    fun setUpUI() {
        toggleHeaderLoader(true)
        binding.feedbackItemsRv.layoutManager = layoutManager
        controller.ratingTitleArray = resources.getStringArray(R.array.ratingTitle)
        // A rating of zero leaves the controller without a preset rating.
        if (currentRating > 0) {
            controller.setRating(currentRating)
        }
        binding.feedbackItemsRv.setController(controller)
        binding.sendFeedback.showDivider()
    }

    fun setUpObservers() {
        viewModel.plusSubscriptionFeedbackModel.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            // Matches on text: a rating of 4 selects the choice whose description is exactly "4".
            // A description such as "04" or " 4" would not match, and the model would then be
            // ignored.
            val choice = it.choices?.find { choice -> currentRating.toString() == choice.description }
                ?: return@observe
            val entityUID = args.entityUID ?: return@observe
            // The result of this rating submission arrives through feedbackRatingResponse.
            viewModel.submitFeedbackRating(entityUID, args.objectUID, choice.id)

            feedbackModel = it
            controller.setFeedbackModel(it, currentRating)
        })
        // Only a success response navigates. Any other response just stops the button spinner.
        viewModel.plusSubscriptionFeedbackSubmit.observe(viewLifecycleOwner,
        { feedbackSubmitresponse ->
            binding.sendFeedback.setStartButtonLoading(false)
            if (feedbackSubmitresponse is PlusSubscriptionFeedbackSubmitresponseSuccess) {
                if (feedbackSubmitresponse.shouldShowPlayStoreFeedback) {
                    navigateToPlayStoreFragment()
                } else {
                    navigateToThanksFragment()
                }
             }
        })


        viewModel.feedbackRatingResponse.observeFreshly(viewLifecycleOwner, { response ->
            when (response) {
                is ApiState.Loading -> {
                    toggleHeaderLoader(true)
                }
                is ApiState.Success -> {
                    // Stores the returned log id on the view model so the view model can use it
                    // after this response.
                    viewModel.feedBackLogId = response.data.id
                    toggleHeaderLoader(false)
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.thanks_for_your_feedback),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is ApiState.Error -> {
                    toggleHeaderLoader(false)
                }
            }
        })
        viewModel.feedbackRatingDetailResponse.observeFreshly(viewLifecycleOwner, { response ->
            when (response) {
                is ApiState.Loading -> {
                    toggleHeaderLoader(true)
                    binding.sendFeedback.setStartButtonLoading(true)
                }
                is ApiState.Success -> {
                    toggleHeaderLoader(false)
                    binding.sendFeedback.setStartButtonLoading(false)
                    // This flag was set by the send button listener, from
                    // shouldShowPlayStoreScreen, before the detail request started.
                    if(viewModel.shouldShowPlayStoreFeedback) {
                        navigateToPlayStoreFragment()
                    }else {
                        navigateToThanksFragment()
                    }
                }
                is ApiState.Error -> {
                    toggleHeaderLoader(false)
                    binding.sendFeedback.setStartButtonLoading(false)
                }
            }
        })
    }

    fun checkIfUserGivenFeedback(options: List<Option>?): Boolean {
        // Only options valued -1 or 1 count as selected, and a null list gives false. For example,
        // values [null, 0] with blank text return false, while [0, -1] returns true.
        val isAnyOptionSelected =
            options?.filter { it.value != null }?.any { it.value == -1 || it.value == 1 } ?: false
        return isAnyOptionSelected || userFeedbackText.isNotBlank()
    }

    fun setUpListeners() {
        binding.sendFeedback.setStartButtonClickListener {
            // If there is no rating or no feedback, no request is made and an inline error is
            // shown instead.
            if (currentRating > 0 && checkIfUserGivenFeedback(controller.getCurrentSelectedModel()?.options)) {
                binding.sendFeedback.setStartButtonLoading(true)
                controller.getCurrentSelectedModel()?.let {
                    viewModel.shouldShowPlayStoreFeedback = shouldShowPlayStoreScreen(it)
                    // The detail is sent only when the loaded model has a uid, although the uid
                    // itself is not part of the request.
                    feedbackModel?.uid?.let { _ ->
                        viewModel.submitFeedbackRatingDetail(
                            PlusSubscriptionFeedbackSubmitModel(
                                userFeedbackText,
                                it.options?.filter { it.value != null } as ArrayList<Option>?,
                                null,
                                null
                            )
                        )
                    }
                }
                // This event fires whenever the checks above pass, whether or not the detail
                // request was actually sent.
                feedbackEvents.sendRatingSubmittedEvent(
                    currentGoal = viewModel.currentGoal.value,
                    feedbackModel = feedbackModel,
                    rating = currentRating,
                    entityUID = args.entityUID,
                    entityTitle = args.entityTitle,
                    entityType = args.entityType,
                    ratingType = "Detail"
                )
            } else {
                binding.sendFeedback.showError(getString(R.string.give_feedback_to_submit))
            }
        }
    }

    fun shouldShowPlayStoreScreen(choice: Choice): Boolean {

        // A description that is not a number parses to null, and null is never in the 4–5 list.
        val rating = choice.description?.toIntOrNull()

        // Example: description "5", no earlier Play Store rating, and an option named "Learning
        // app and website" with value 1 gives true. The same option valued -1 gives false, and a
        // null value gives true.
        if ( ! viewModel.hasRatedInPlayStore() && rating in listOf(4,5)) {
            val value = choice.options?.firstOrNull {
                it.name?.contains("app", ignoreCase = true) == true && it.name?.contains("website", ignoreCase = true) == true
            }
            return value != null && value.value != -1
        }
       // Ratings below 4, a missing matching option, or an earlier Play Store rating all lead to
       // the thanks screen.
       return false
    }


    override fun onTextChanged(text: String) {
        // Typing clears any earlier "give feedback" error before the new text is stored.
        binding.sendFeedback.hideError()
        userFeedbackText = text.toString()
    }

    fun navigateToThanksFragment() {
        // Navigate only while the rating screen is the current destination
        findNavController().let { navController ->
            if (navController.currentDestination?.id == R.id.learningRatingFragment) {
                // Both submit observers can call this. The destination check ignores a call once
                // the graph has already moved away, since the action only exists from this screen.
                val action = LearningFeedbackRatingFragmentDirections.actionLearningRatingFragmentToLearningThanksFragment(currentRating,args.itemId)
                navController.navigate(action)
            }
        }
    }
    /**
     * Uses the same destination guard as the thanks route. Note that this action takes itemId
     * before rating, the reverse of the thanks action.
     */
    fun navigateToPlayStoreFragment(){
        findNavController().let { navController ->
            if (navController.currentDestination?.id == R.id.learningRatingFragment) {
                val action = LearningFeedbackRatingFragmentDirections.actionLearningRatingFragmentToLearningPlayStoreFragment(args.itemId,currentRating)
                navController.navigate(action)
            }
        }
    }

    fun toggleHeaderLoader(shouldShow: Boolean) {
        binding.feedbackTitleBar.setLoading(shouldShow)
    }

    /**
     * Any selection change in the list clears a visible submit error.
     */
    override fun onStateChange() {
        binding.sendFeedback.hideError()

    }

    override fun onDestroyView() {
        // The list is cleared while the binding is still valid. Nulling the binding afterwards
        // means this fragment holds no view references once its view is gone.
        binding.feedbackItemsRv.clear()
        _binding = null
        super.onDestroyView()
    }
}
