/*
 * Shows a feedback form as a bottom sheet that opens fully expanded and is drawn with Compose from
 * state held in the injected AimViewModel. The Compose content reads the sheet data and UI state
 * flows and sends each selection and text edit back to the view model. On submit it works out
 * where the sheet was opened from and which choices were picked, then asks the view model to
 * submit with a callback that logs an analytics event. Separate collectors close the sheet once a
 * submission finishes or reports an error, and onDestroy clears the sheet data from the view
 * model.
 */
package com.quadator.aimentor.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadator.aimentor.data.ActivityType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.launch
import javax.inject.Inject

class FeedBackBottomSheetFragment(
    private val onSubmitAction: () -> Unit = {},
    private val customSubmitHandler: Boolean? = false,
    private val sendEvent: () -> Unit = {},
) : BottomSheetDialogFragment() {
    // Set in onAttach by AndroidSupportInjection, so it must not be read before the fragment is
    // attached.
    @Inject
    lateinit var viewModel: AimViewModel

    @Inject
    lateinit var aiMentorEvents: AIMentorEvents

    // Injection must come before onCreateView and onCreateDialog, because both read viewModel and
    // aiMentorEvents.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    // Builds the dialog so that, each time it is shown, it looks up the Material sheet container
    // and forces it open. If the container is not found, the sheet keeps its default behavior.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    // The change runs through the fragment's lifecycleScope once it is at least
                    // STARTED. With skipCollapsed set, hiding the sheet skips the collapsed step,
                    // and setting STATE_EXPANDED opens it to full height.
                    this@FeedBackBottomSheetFragment.lifecycleScope.launchWhenStarted {
                        behavior.skipCollapsed = true
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the comment input stays
        // visible.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
    }

    // Starts two child coroutines so both flows are collected at the same time. repeatOnLifecycle
    // stops them when the view drops below STARTED and starts them again when it returns, and the
    // scope ends when the view is destroyed.
    private fun initViewModelObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Close the sheet once the submission has finished, or when it failed
                launch {
                    viewModel.feedBackBottomSheetUiState.collect {
                        // The fields are nullable, so null counts as neither finished nor
                        // submitted. The sheet stays open while a response is loading, or before
                        // anything has been submitted.
                        if (it.isFeedBackResponseLoading == false && it.isFeedBackSubmitted == true) {
                            dismiss()
                        }
                    }
                }
                launch {
                    viewModel.feedBackSubmitErrorState.collect { isError ->
                        if (isError) dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val feedbackView =
            ComposeView(requireContext()).apply {
                // Runs while onCreateView executes, so it uses the view lifecycle owner that the
                // fragment creates just before this method is called.
                initViewModelObservers()
                setContent {
                    // collectAsState recomposes the sheet whenever the UI state or the sheet data
                    // changes.
                    val uiState = viewModel.feedBackBottomSheetUiState.collectAsState()
                    val feedBackData = viewModel.feedBackBottomSheetData.collectAsState()
                    BlendiarmusTheme(false) {
                        // Nothing is drawn until the view model holds feedback data. A null value
                        // leaves the ComposeView empty.
                        feedBackData.value?.feedbackData?.let { feedBackBottomSheetData ->
                            FeedBackBottomSheet(
                                uiState.value.isFeedBackResponseLoading ?: false,
                                data = feedBackBottomSheetData,
                                selectedOption = uiState.value.selectedOption,
                                setSelectedOption = { option -> viewModel.setSelectedOption(option) },
                                selectedQuestionOptions = uiState.value.selectedQuestionOptions,
                                setSelectedQuestionOptions = { option -> viewModel.setSelectedQuestionOptions(option) },
                                onSubmitFeedBack = {
                                    val eventLocationModule =
                                        if (viewModel.isClassFeedbackFlow) {
                                            "Class Feedback"
                                        } else if (!viewModel.isClassSummaryFlow) {
                                            // Checks run in order and the first match wins. For
                                            // example, if the class-feedback, class-summary,
                                            // test-analysis, test-details, practice,
                                            // doubts-from-summary and askUna flags are all false
                                            // and isFromNotesFlow is true, the source is "Notes".
                                            // If isClassSummaryFlow or isDoubtsFromSummary is
                                            // true, the source is "Class Details".
                                            if (viewModel.isFromTestAnalysisPage) {
                                                "Test Analysis"
                                            } else if (viewModel.isFromTestDetailsPage) {
                                                "Test Details"
                                            } else if (viewModel.isComingFromPracticeTp) {
                                                "Practice"
                                            } else if (!viewModel.isDoubtsFromSummary) {
                                                if (viewModel.askUna) {
                                                    "Test Solution"
                                                } else {
                                                    if (viewModel.isFromNotesFlow) {
                                                        "Notes"
                                                    } else {
                                                        "Ask AI Floater"
                                                    }
                                                }
                                            } else {
                                                "Class Details"
                                            }
                                        } else {
                                            "Class Details"
                                        }
                                    var choicesSelectedText: List<String>? = listOf("")
                                    if (uiState.value.isLeavingEarly == true) {
                                        // When leaving early, the picks refer to the top-level
                                        // options. This keeps the options whose uid is in
                                        // selectedQuestionOptions. The result is null if there is
                                        // no data or no option list, which replaces the starting
                                        // listOf("").
                                        choicesSelectedText =
                                            viewModel.feedBackBottomSheetData.value?.feedbackData?.options?.filter {
                                                // A null selection list is treated as empty, so
                                                // nothing matches.
                                                it.uid in (uiState.value.selectedQuestionOptions ?: emptyList())
                                            }?.map { filteredOption -> filteredOption.text ?: "" }
                                    } else {
                                        // Otherwise the picks refer to the child question of the
                                        // option chosen at the top level. This finds that option
                                        // by its uid.
                                        val feedbackOptionModel =
                                            viewModel.feedBackBottomSheetData.value?.feedbackData?.options?.firstOrNull {
                                                it.uid == uiState.value.selectedOption
                                            }
                                        // If no option matches, or it has no child options, the
                                        // result is an empty list. Options with a null text are
                                        // sent as an empty string.
                                        choicesSelectedText =
                                            (feedbackOptionModel?.childQuestions?.options ?: emptyList()).filter {
                                                it.uid in (uiState.value.selectedQuestionOptions ?: emptyList())
                                            }.map { filteredOption -> filteredOption.text ?: "" }
                                    }
                                    viewModel.onSubmitFeedBack {
                                        // A planType of 1 is reported as "Paid" and any other
                                        // value as "Free". The days-left field is always sent as
                                        // null.
                                        aiMentorEvents.aiMentorFeedBackSubmitted(
                                            aiMentorSource = eventLocationModule,
                                            unaProSubscriptionPlan = if (viewModel.planType == 1) "Paid" else "Free",
                                            daysLeftInUnaProSubscriptionPlan = null,
                                            dailyTalktimeAvailable = viewModel.dailyTalktimeAvailable,
                                            dailyMessagesAvailable = viewModel.dailyMessagesAvailable,
                                            monthlyTalktimeAvailable = viewModel.monthlyTalktimeAvailable,
                                            monthlyMessagesAvailable = viewModel.monthlyMessagesAvailable,
                                            targetGoal = viewModel.goalSlug,
                                            selectedLanguage = viewModel.selectedLanguage,
                                            feedbackQuestion = viewModel.feedBackBottomSheetData.value?.feedbackData?.text,
                                            feedbackComment = uiState.value.text,
                                            unaFeedback = viewModel.feedBackBottomSheetData.value?.feedbackData?.options?.firstOrNull {
                                                // Looks up the same selected top-level option again
                                                // to send its text. The result is null if nothing is
                                                // selected.
                                                it.uid == uiState.value.selectedOption
                                            }?.text,
                                            feedbackChoicesSelected = choicesSelectedText,
                                            feedbackUserType = viewModel.feedBackBottomSheetData.value?.feedbackMetadata?.feedbackType,
                                            feedbackActivityType = when (viewModel.feedBackBottomSheetData.value?.feedbackData?.activityType) {
                                                ActivityType.QUIZMODE.value -> {
                                                    "QUIZ"
                                                }
                                                ActivityType.DOUBTMODE.value -> {
                                                    "DOUBT"
                                                }
                                                ActivityType.SUMMARIZECLASS.value -> {
                                                    "CLASS SUMMARY"
                                                }
                                                ActivityType.VOICEMODE.value -> {
                                                    "VOICE"
                                                }
                                                else -> {
                                                    "HOME"
                                                }
                                            },
                                            dailyClassSummaryAvailable = viewModel.dailyClassSummaryAvailable,
                                            monthlyClassSummaryAvailable = viewModel.monthlyClassSummaryAvailable,
                                            monthlyClassSummaryRequestAvailable =
                                                if (viewModel.planType == PlanType.PRO.value) {
                                                    // The monthly class-summary request count is sent
                                                    // only on the PRO plan. Every other plan sends null.
                                                    viewModel.monthlyClassSummaryRequestAvailable
                                                } else {
                                                    null
                                                },
                                        )
                                    }
                                },
                                onUpdateInputText = { inputText -> viewModel.onUpdateInputText(inputText) },
                                inputText = uiState.value.text,
                            )
                        }
                    }
                }
            }
        return feedbackView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the feedback data from the view model when the fragment is destroyed, so that
        // data does not outlive the sheet.
        viewModel.clearBottomSheetFeedBackData()
    }
}
