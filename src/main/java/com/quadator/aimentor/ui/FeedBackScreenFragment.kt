/*
 * Bridges the feedback UI to AimViewModel in both directions. The composable collects three state
 * flows from the view model, and every selection, text edit and error dismissal goes straight back
 * to a view model setter. Submitting reads one snapshot of that state and turns it into the
 * chosen-reason texts and an analytics event. Injection in onAttach has to come before
 * onCreateView, and onDestroy clears the feedback data the view model holds.
 */
package com.quadator.aimentor.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quadator.aimentor.data.ActivityType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The full-screen feedback the AI mentor shows when the learner leaves home, doubts, quiz or voice
 * mode. The screen that navigates here has already asked AimViewModel for the feedback data of its
 * mode; this screen draws it with FeedbackScreen, submits the answer through the view model and
 * sends the submitted event. Closing goes back to the mentor home when the flow started there
 * (is_from_una_home), and otherwise leaves the AI mentor.
 */
class FeedBackScreenFragment : Fragment() {

    /**
     * Filled in onAttach. This fragment never loads feedback data itself, so the instance must
     * already hold the data the previous screen asked for.
     */
    @Inject
    lateinit var aimViewModel: AimViewModel

    @Inject
    lateinit var aiMentorEvents: AIMentorEvents

    /**
     * A missing argument or a null bundle both read as false, so close() finishes the activity
     * unless the home flow set the flag.
     */
    private val isFromUnaHome: Boolean
        get() = arguments?.getBoolean("is_from_una_home", false) ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onCreateView reads the lateinit properties. Without it,
        // setContent's first access throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Each collected flow recomposes FeedbackScreen whenever the view model updates
                // it.
                val uiState = aimViewModel.feedBackBottomSheetUiState.collectAsState()
                val feedBackData = aimViewModel.feedBackBottomSheetData.collectAsState()
                val submitError = aimViewModel.feedBackSubmitErrorState.collectAsState()
                BlendiarmusTheme(false) {
                    // The ui state's nullable flags are read as false here, so a state that is not
                    // filled yet shows no loaders and no submitted view.
                    FeedbackScreen(
                        isSubmitResponseError = submitError.value,
                        clearSubmitFeedbackError = { aimViewModel.clearFeedBackSubmitError() },
                        isFeedBackDataLoading = uiState.value.isFeedBackDataLoading ?: false,
                        isFeedBackResponseLoading = uiState.value.isFeedBackResponseLoading ?: false,
                        isLeavingEarly = uiState.value.isLeavingEarly ?: false,
                        isFeedBackSubmitted = uiState.value.isFeedBackSubmitted ?: false,
                        selectedOption = uiState.value.selectedOption,
                        setSelectedOption = { option -> aimViewModel.setSelectedOption(option) },
                        selectedQuestionOptions = uiState.value.selectedQuestionOptions,
                        setSelectedQuestionOptions = { option -> aimViewModel.setSelectedQuestionOptions(option) },
                        onSubmitFeedBack = { submitFeedBack() },
                        inputText = uiState.value.text,
                        onUpdateInputText = { inputText -> aimViewModel.onUpdateInputText(inputText) },
                        data = feedBackData.value,
                        onClose = { close() },
                    )
                }
            }
        }

    /**
     * Reads the current ui state and feedback data once, builds the texts of the chosen reasons,
     * and hands the event to onSubmitFeedBack as a callback. When the event fires is therefore up
     * to the view model.
     */
    fun submitFeedBack() {
        val uiState = aimViewModel.feedBackBottomSheetUiState.value
        val feedbackData = aimViewModel.feedBackBottomSheetData.value?.feedbackData
        // Leaving early answers the top-level reasons; otherwise the chosen option's sub-reasons.
        val choicesSelectedText =
            if (uiState.isLeavingEarly == true) {
                // Example: leaving early, with top options a, b and c and selected uids [c, a],
                // this yields the texts of a and c in option order. A null text becomes "", and
                // null options give a null list.
                feedbackData?.options?.filter {
                    it.uid in (uiState.selectedQuestionOptions ?: emptyList())
                }?.map { option -> option.text ?: "" }
            } else {
                (feedbackData?.options?.firstOrNull { it.uid == uiState.selectedOption }?.childQuestions?.options ?: emptyList()).filter {
                    it.uid in (uiState.selectedQuestionOptions ?: emptyList())
                }.map { option -> option.text ?: "" }
            }
        aimViewModel.onSubmitFeedBack {
            aiMentorEvents.aiMentorFeedBackSubmitted(
                aiMentorSource = if (isFromUnaHome) "AI Mentor Home" else aimViewModel.targetFragment,
                unaProSubscriptionPlan = if (aimViewModel.planType == 1) "Paid" else "Free",
                daysLeftInUnaProSubscriptionPlan = null,
                dailyTalktimeAvailable = aimViewModel.dailyTalktimeAvailable,
                dailyMessagesAvailable = aimViewModel.dailyMessagesAvailable,
                monthlyTalktimeAvailable = aimViewModel.monthlyTalktimeAvailable,
                monthlyMessagesAvailable = aimViewModel.monthlyMessagesAvailable,
                targetGoal = aimViewModel.goalSlug,
                selectedLanguage = aimViewModel.selectedLanguage,
                feedbackQuestion = feedbackData?.text,
                feedbackComment = uiState.text,
                unaFeedback = feedbackData?.options?.firstOrNull { it.uid == uiState.selectedOption }?.text,
                feedbackChoicesSelected = choicesSelectedText,
                feedbackUserType = aimViewModel.feedBackBottomSheetData.value?.feedbackMetadata?.feedbackType,
                feedbackActivityType = when (feedbackData?.activityType) {
                    // The activity type maps to an event label; a null or unrecognised type is
                    // reported as "HOME".
                    ActivityType.QUIZMODE.value -> "QUIZ"
                    ActivityType.DOUBTMODE.value -> "DOUBT"
                    ActivityType.SUMMARIZECLASS.value -> "CLASS SUMMARY"
                    ActivityType.VOICEMODE.value -> "VOICE"
                    else -> "HOME"
                },
                dailyClassSummaryAvailable = aimViewModel.dailyClassSummaryAvailable,
                monthlyClassSummaryAvailable = aimViewModel.monthlyClassSummaryAvailable,
                monthlyClassSummaryRequestAvailable =
                    if (aimViewModel.planType == PlanType.PRO.value) {
                        // The request quota is reported only for the PRO plan; every other plan
                        // sends null.
                        aimViewModel.monthlyClassSummaryRequestAvailable
                    } else {
                        null
                    },
            )
        }
    }

    /**
     * From the mentor home it navigates back to home, carrying the goal's slug and id. From any
     * other entry point it closes the AI mentor activity.
     */
    fun close() {
        if (isFromUnaHome) {
            findNavController().safeNavigate(
                FeedBackScreenFragmentDirections.actionFeedbackScreenToUnaHome(
                    goalSlug = aimViewModel.goalSlug,
                    goalId = aimViewModel.goalId,
                )
            )
        } else {
            // Finishing the activity ends the whole AI mentor flow, not just this screen.
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here ties the feedback data to the fragment's whole lifetime. A view that is
        // recreated, for example after rotation, keeps the loaded data, and the next feedback
        // screen does not start with stale data.
        aimViewModel.clearFeedBackData()
    }
}
