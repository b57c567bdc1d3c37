/*
 * Runs the AI doubt-chat screen: a Compose view shows the chat, and its callbacks go to
 * DoubtModeViewModel, with analytics sent through AIMentorEvents. On view creation the navigation
 * arguments are first copied into the view model. Then, for the class summary flow, the summary
 * quota is checked before the summary is requested. When a question comes in through the
 * arguments, a DoubtSolutionRequest is built from them and sent once. Changes to aiChatUiState and
 * bottomSheetData redraw the chat and can open limit bottom sheets. The screen's back button and
 * the system back gesture both go through handleDoubtClose, and onDestroyView clears chat data
 * unless the camera path switched that off.
 */
package com.quadator.aimentor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.aimentor.Model.AnswerDetails
import com.quadator.aimentor.Model.DoubtSolutionRequest
import com.quadator.aimentor.Model.QuestionDetails
import com.quadator.aimentor.data.ActivityType
import com.quadator.aimentor.data.FreqType
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.data.QuotaType
import com.quadator.aimentor.data.UsageDetail
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.utils.calculateLimitDetails
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentor.viewmodel.DoubtModeViewModel
import com.quadator.aimentoruna.databinding.FragmentAimDoubtsModeBinding
import com.quadator.askadoubt.event.DOUBTSOURCE
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.getAnalyticsSolutionTypesFromMethod
import com.quadator.askadoubt.helper.toReactLessonData
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.basestylemodule.extensions.showToast
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

class AIMDoubtsModeFragment : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the view is not held after it is
     * destroyed; it is read with ?. for that reason.
     */
    private var binding: FragmentAimDoubtsModeBinding? = null

    /**
     * Injected in onAttach, so it must not be touched before the fragment is attached.
     */
    @Inject
    lateinit var viewModel: DoubtModeViewModel
    /**
     * Set in onViewCreated when the class summary flow argument is true; the error-navigation
     * collector acts only when this is true.
     */
    var isComingFromClassSummary = false
    /**
     * True only when a prefilled question arrives with askuna set; it picks the request's last
     * argument and is passed to the Compose screen.
     */
    var isComingFromAskUna = false
    /**
     * True when a prefilled question arrives without askuna; handleDoubtClose then pops the back
     * stack instead of opening the feedback screen.
     */
    var isComingFromQuizFlow = false
    /**
     * Read lazily from the fragment's arguments bundle, so it is only valid once arguments are
     * set.
     */
    val args by navArgs<AIMDoubtsModeFragmentArgs>()
    /**
     * Copied from the navigation argument in onViewCreated; it picks between the AI-doubts events
     * and the doubt-mode events in every callback.
     */
    var isAIDoubtsFlow = false
    /**
     * Kept on the fragment rather than the view, so a recreated view neither refetches quota nor
     * sends the summary request a second time.
     */
    private var classSummaryRequested = false
    /**
     * Same one-shot guard for the prefilled doubt, so coming back from another destination does
     * not resend it.
     */
    private var prefilledDoubtSent = false
    @Inject
    lateinit var aimViewModel: AimViewModel
    @Inject
    lateinit var aimEvents: AIMentorEvents

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected members exist before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = FragmentAimDoubtsModeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }


    /**
     * Takes the first usage whose freqType matches primaryFreq, and falls back to the first one
     * matching fallbackFreq. A null list or no match gives 0. A null total or used counts as 0,
     * and the result never goes below zero: total 10 with used 4 gives 6, while total 5 with used
     * 8 gives 0.
     */
    fun getRemainingQuota(
        usages: List<UsageDetail>?,
        primaryFreq: Int,
        fallbackFreq: Int
    ): Int {
        val usage = usages?.firstOrNull { it.freqType == primaryFreq }
            ?: usages?.firstOrNull { it.freqType == fallbackFreq }
        if (usage == null) return 0
        val total = usage.total ?: 0
        val used = usage.used ?: 0
        return (total - used).coerceAtLeast(0)
    }

    /**
     * Closes the screen. A PRO plan that has hit its limit, or the quiz flow, just pops the back
     * stack. Every other case loads feedback sheet data and navigates to the feedback screen. In
     * all cases it marks chat data for clearing.
     */
    fun handleDoubtClose() {

        // Tells onDestroyView to clear the chat; onGalleryClick sets this to false while the user
        // goes to the camera.
        viewModel.shouldClearAIData = true
        val navController = findNavController()
        // Captured before any pop, because popping changes currentDestination.
        val navigationControllerCurrentDestination = navController.currentDestination?.id
        val planType = viewModel.bottomSheetData.value.planType
        val isLimitExceeded = viewModel.bottomSheetData.value.isLimitExceeded
        // Feedback is skipped only when the limit is exceeded on the PRO plan; a non-PRO user with
        // an exceeded limit still goes to feedback unless in the quiz flow.
        val shouldNavigateToFeedback = isLimitExceeded && planType == PlanType.PRO.value
        if (shouldNavigateToFeedback || isComingFromQuizFlow) {
            // popBackStack returns false when there is nothing to pop; the activity is then
            // finished so the user is not left on this screen.
            val popped = navController.popBackStack()
            if (!popped) {
                requireActivity().finish()
            } else if (navigationControllerCurrentDestination != null) {
                // After a successful pop, pops again up to and including the destination recorded
                // before the first pop; if that id is no longer on the stack this second call does
                // nothing.
                navController.popBackStack(
                    navigationControllerCurrentDestination,
                    inclusive = true
                )
            }
        } else {
            // Reads the raw bundle key; a missing key gives false, so the doubt-mode activity type
            // is used.
            if (arguments?.getBoolean("isClassSummaryFlow") == true) {
                aimViewModel.loadFeedBackBottomSheetData(ActivityType.SUMMARIZECLASS)
            } else {
                aimViewModel.loadFeedBackBottomSheetData(ActivityType.DOUBTMODE)
            }
            // safeNavigate carries isFromUnaHome to the feedback screen so it can tell where the
            // user started.
            navController.safeNavigate(
                AIMDoubtsModeFragmentDirections.actionDoubtsModeToFeedbackscreen(
                    isFromUnaHome = args.isFromUnaHome
                )
            )
        }
    }


    /**
     * The order matters: view model parameters are set first, then the flow-specific requests and
     * start events run, then the Compose content and the back callback are installed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any request so the view model holds the argument values when the summary or
        // doubt requests are built.
        setEventsParams()
        // Check if indicator states are passed via arguments
        isAIDoubtsFlow = args.isAIDoubtsFlow
        // Parses the same bundle as args; only isClassSummaryFlow is read from it.
        val arguments = AIMDoubtsModeFragmentArgs.fromBundle(requireArguments())
        if (arguments.isClassSummaryFlow) {
            isComingFromClassSummary = true
            // Quota is fetched only while no summary has been requested, so a recreated view after
            // the request does not fetch it again.
            if (!classSummaryRequested) viewModel.fetchQuotaDetails()
            // Tied to the view lifecycle, so collection stops when the view is destroyed and
            // restarts with a new view.
            viewLifecycleOwner.lifecycleScope.launch {
                // Null emissions, and any after the summary request was sent, are skipped. Every
                // other emission is checked against SummaryQuota, and an emission within the
                // limit sends the summary request and its event.
                viewModel.quotaDetails.collect { quotaResponse ->
                    if (quotaResponse == null || classSummaryRequested) return@collect
                    
                    // Checks only the summary quota; no CTA details are passed because this path
                    // shows its own sheet or toast.
                    val limitDetails = calculateLimitDetails(
                        planType = quotaResponse.planType,
                        quotaType = QuotaType.SummaryQuota.value,
                        quotaDetails = quotaResponse.quotaDetails,
                        limitExceededCtaDetails = null
                    )

                    // An exceeded limit never sends the summary: non-PRO users get the
                    // subscription sheet and PRO users get a toast and leave the screen.
                    if (limitDetails.isLimitExceeded) {
                        // Each figure on the sheet comes from getRemainingQuota, with daily or
                        // monthly usage read first and lifetime usage as the fallback. For
                        // example, if there is no daily talktime entry but a lifetime entry with
                        // total 30 and used 10, the daily talktime shown is 20.
                        if (quotaResponse.planType != PlanType.PRO.value) {
                            // Free user
                            UnaSubscriptionExpireBottomSheet(
                                goBackToHome = true,
                                onClickAction = { 
                                     val navController = findNavController()
                                     val popped = navController.popBackStack()
                                     if (!popped) {
                                         // Reached only when there was nothing to pop, so the
                                         // whole activity closes instead.
                                         requireActivity().finish()
                                     }
                                 },
                                source = "Ask AI Quiz",
                                dailyTalktimeAvailable = getRemainingQuota(
                                    quotaResponse.quotaDetails?.talktimeDetails?.usages,
                                    FreqType.DAILY.value,
                                    FreqType.LIFETIME.value
                                ),
                                dailyMessagesAvailable = getRemainingQuota(
                                    quotaResponse.quotaDetails?.messageDetails?.usages,
                                    FreqType.DAILY.value,
                                    FreqType.LIFETIME.value
                                ),
                                monthlyTalktimeAvailable = getRemainingQuota(
                                    quotaResponse.quotaDetails?.talktimeDetails?.usages,
                                    FreqType.MONTHLY.value,
                                    FreqType.LIFETIME.value
                                ),
                                monthlyMessagesAvailable = getRemainingQuota(
                                    quotaResponse.quotaDetails?.messageDetails?.usages,
                                    FreqType.MONTHLY.value,
                                    FreqType.LIFETIME.value
                                ),
                                dailyClassSummaryAvailable = getRemainingQuota(
                                    quotaResponse.quotaDetails?.classSummaryAccessDetails?.usages,
                                    FreqType.DAILY.value,
                                    FreqType.LIFETIME.value
                                ),
                                monthlyClassSummaryAvailable = getRemainingQuota(
                                    quotaResponse.quotaDetails?.classSummaryAccessDetails?.usages,
                                    FreqType.MONTHLY.value,
                                    FreqType.LIFETIME.value
                                )
                            ).show(requireActivity().supportFragmentManager, "UnaSubscriptionExpireBottomSheet")
                        } else {
                            // Pro user handles duration specific toast
                            if (limitDetails.durationLimit == "monthly") {
                                // Only the exact value "monthly" picks the monthly message; any
                                // other durationLimit, including null, shows the daily one.
                                this@AIMDoubtsModeFragment.showToast("Your monthly access limit has exhausted")
                            } else {
                                this@AIMDoubtsModeFragment.showToast("Your daily access limit has exhausted")
                            }
                            // The PRO user leaves at once after the toast, popping the back stack
                            // or finishing the activity when nothing is left to pop.
                            val navController = findNavController()
                            val popped = navController.popBackStack()
                            if (!popped) {
                                requireActivity().finish()
                            }
                        }
                    } else {
                        // Proceed only if limit not exceeded
                        classSummaryRequested = true
                        // The guard flag is set just before this call, so any later quota emission
                        // returns early and the request and its event go out once; the class uid
                        // comes from the shared ClassBottomSheetData session.
                        viewModel.sendClassSummaryRequest(ClassBottomSheetData.currentSessionData.classUid)
                        sendClassSummaryEvent()
                    }
                }
            }
        }

        // Observe navigation events for class summary error handling
        viewLifecycleOwner.lifecycleScope.launch {
            // The event is reset before anything else, so the same emission does not finish the
            // activity twice; outside the class summary flow, emissions are ignored.
            viewModel.shouldNavigateBackOnError.collect { shouldNavigate ->
                if (shouldNavigate && isComingFromClassSummary) {
                    viewModel.resetNavigationEvent()

                    // Get the error message from ViewModel
                    val errorMessage = viewModel.classSummaryError.value

                    val currentDestinationId = findNavController().currentDestination?.id
                    val activity = requireActivity()
                    // The error text from classSummaryError travels back to the caller under the
                    // "class_summary_error" extra and may be null.
                    val resultIntent = Intent().apply {
                        putExtra("class_summary_error", errorMessage)
                    }
                    // Return back and tell the caller that something went wrong
                    activity.apply {
                        // The result code is RESULT_OK even on this error path, so the caller must
                        // read the extra to see that the summary failed.
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }
        }

        // Check if we should directly send the doubt with context
        if (!args.questionText.isNullOrBlank() || !args.questionImage.isNullOrBlank()) {
            // Set the appropriate flag based on askuna value
            if (args.askuna) {
                // askuna decides which flag is set; exactly one of the two is set whenever a
                // prefilled question or image is present.
                isComingFromAskUna = true
            } else {
                isComingFromQuizFlow = true
            }

            // Blank strings count as missing. If there is text, the image is chosenAnswerImage, or
            // else chosenAnswerImageUrl. With no text, the image alone is used, again preferring
            // chosenAnswerImage. If nothing is present the result is null. Example: text "", image
            // "", url "u" gives AnswerDetails(image = "u", text = null).
            val chosenAnswerDetails = if (!args.chosenAnswerText.isNullOrBlank()) {
                AnswerDetails(
                    image = args.chosenAnswerImage?.takeIf { it.isNotBlank() }
                        ?: args.chosenAnswerImageUrl?.takeIf { it.isNotBlank() },
                    text = args.chosenAnswerText
                )
            } else if (!args.chosenAnswerImage.isNullOrBlank()) {
                AnswerDetails(
                    image = args.chosenAnswerImage,
                    text = null
                )
            } else if (!args.chosenAnswerImageUrl.isNullOrBlank()) {
                AnswerDetails(
                    image = args.chosenAnswerImageUrl,
                    text = null
                )
            } else {
                null
            }

            // Same selection as the chosen answer, applied to the correct answer's text, image and
            // image URL.
            val correctAnswerDetails = if (!args.correctAnswerText.isNullOrBlank()) {
                AnswerDetails(
                    image = args.correctAnswerImage?.takeIf { it.isNotBlank() }
                        ?: args.correctAnswerImageUrl?.takeIf { it.isNotBlank() },
                    text = args.correctAnswerText
                )
            } else if (!args.correctAnswerImage.isNullOrBlank()) {
                AnswerDetails(
                    image = args.correctAnswerImage,
                    text = null
                )
            } else if (!args.correctAnswerImageUrl.isNullOrBlank()) {
                AnswerDetails(
                    image = args.correctAnswerImageUrl,
                    text = null
                )
            } else {
                null
            }

            // The question image is the first non-blank of questionImage and questionImageUrl, the
            // session id comes from the view model, and the last argument is 6 when askuna is set
            // and 5 otherwise.
            val createdDoubtSolutionRequest = DoubtSolutionRequest(
                QuestionDetails(
                    text = args.questionText,
                    image = args.questionImage?.takeIf { it.isNotBlank() }
                        ?: args.questionImageUrl?.takeIf { it.isNotBlank() }
                ),
                correctAnswerDetails,
                chosenAnswerDetails,
                viewModel.currentSessionId,
                if (isComingFromAskUna) 6 else 5
            )
            // Set before sending, so a recreated view with the same arguments does not send the
            // prefilled doubt again.
            if (!prefilledDoubtSent) {
                prefilledDoubtSent = true
                viewModel.sendDoubtWithContext(createdDoubtSolutionRequest)
            }

        }
        // The summary flow and the AI-doubts flow send no doubt-mode-started event; the AI-doubts
        // flow sends its own started event.
        if (!isComingFromClassSummary && !isAIDoubtsFlow) {
            sendDoubtModeStartedEvent()
        }
        if (isAIDoubtsFlow) {
            sendAskADoubtStartedEvent()
        }


        // Set up Compose UI
        binding?.composeView?.setContent {
            // Both collectAsState calls recompose the content whenever the view model publishes a
            // new state.
            val aiChatState by viewModel.aiChatUiState.collectAsState()
            val bottomSheetData by viewModel.bottomSheetData.collectAsState()
            BlendiarmusTheme(darkTheme = false) {
                // Keyed on bottomSheetData, so the effect runs again for each new value that is
                // not equal to the last one and can show another sheet each time.
                LaunchedEffect(bottomSheetData) {
                bottomSheetData.apply {
                    if (isLimitExceeded) {
                        // For non-PRO plans, the subscription sheet shows the counts passed in the
                        // navigation arguments, not live quota, and it is shown on the parent
                        // fragment manager.
                        if (planType != PlanType.PRO.value) {
                            UnaSubscriptionExpireBottomSheet(
                                source = "Ask AI Doubt",
                                dailyTalktimeAvailable = args.dailyTalktime,
                                dailyMessagesAvailable = args.dailyMessages,
                                monthlyTalktimeAvailable = args.monthlyTalktime,
                                monthlyMessagesAvailable = args.monthlyMessages,
                                dailyClassSummaryAvailable = args.dailyClassSummaryAvailable,
                                monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
                            ).show(
                                parentFragmentManager,
                                "UnaSubscriptionExpireBottomSheet"
                            )
                        } else {
                            // For the PRO plan, the sheet shows the server-provided texts, with
                            // each null field turned into an empty string.
                            DailyLimitExceededBottomSheet(
                                data?.header.orEmpty(),
                                data?.body.orEmpty(),
                                data?.icon.orEmpty(),
                                data?.ctaText.orEmpty(),
                            ).show(
                                childFragmentManager, "DailyLimitExceededBottomSheet"
                            )
                        }
                    }
                }
                }
                val messages = aiChatState.messages
                val aiResponses = aiChatState.aiResponses
                val pendingText = aiChatState.pendingText
                val isFollowUpMode = aiChatState.isFollowUpMode
                // The loading state also covers an image upload, so the input stays busy until the
                // upload finishes.
                val isLoading = aiChatState.isLoading || aiChatState.isUploadingImage
                val isLimitExceeded = aiChatState.limitExceeded
                val ctaText = aiChatState.ctaText
                val headerText = aiChatState.headerText
                val pendingImageUri = aiChatState.pendingImageUri
                // These fragment flags are plain fields, not Compose state, so a later change to
                // them does not by itself recompose the screen.
                val isFromQuizActivity = isComingFromQuizFlow
                val isFromAska = isComingFromAskUna
                val limitReachedData = aiChatState.limitReachedData
                val isFromClassSummary = isComingFromClassSummary
                val isError = aiChatState.isError


                // Each callback below either forwards to the view model or sends analytics,
                // choosing between the AI-doubts events and the doubt-mode events by
                // isAIDoubtsFlow.
                AIMDoubtsMode(
                    messages = messages,
                    aiResponses = aiResponses,
                    onSendMessage = { message ->
                        if (isAIDoubtsFlow) {
                            aimEvents.sendEventDoubtSubmitRequested(
                                goal = viewModel.currentGoal,
                                doubtType = "Doubts AI Mentor",
                                hasImage = false,
                                doubtUploadStatus = null,
                                doubtSubmitFlow = "Text",
                                textDoubt = message,
                                textDoubtLength = message.length,
                                doubtSubmittedTo = "Doubts AI Mentor",
                                aiDoubtNumberOfDay = null
                            )
                        }
                        context?.let {
                            // The message is sent only while the fragment has a context; when it
                            // is detached, the analytics event above may still go out but nothing
                            // is sent.
                            viewModel.sendMessage(
                                text = message,
                                context = it
                            )
                        }
                    },
                    onContinueChat = {
                        val response = viewModel.aiChatUiState.value
                        val imageUrl = response.messages.any { it.isImage }
                        val lastMessage = response.messages.lastOrNull()
                        viewModel.continueChatSession()
                        if (isAIDoubtsFlow){
                            // The state snapshot and last message are read before
                            // continueChatSession, so the event data describes the chat as it was
                            // when continue was tapped.
                            aimEvents.sendEventContinueChatClicked(
                                doubtId = null,
                                doubtType = "Doubts AI Mentor"
                            )
                        }else {
                            // Get error type and message from the state after continuing the session
                            val currentResponse = viewModel.aiChatUiState.value
                            // A null error is reported as an empty string.
                            val errorMessage = currentResponse.error ?: ""
                            val triggeringContext = lastMessage?.content
                            val isFollowUp = currentResponse.isFollowUpMode
                            // The count is read after continuing and has 1 added; with 4 messages
                            // in the state the event reports 5.
                            val conversationLength = currentResponse.messages.size + 1
                            // The AI response is looked up by the id of the last message from
                            // before continuing; a missing entry gives a null text response.
                            val number = currentResponse.aiResponses[lastMessage?.id]
                            viewModel.sendDoubtContinueConversationEvent(
                                imageUrl,
                                errorMessage,
                                triggeringContext,
                                isFollowUp,
                                conversationLength,
                                number?.textResponse
                            )
                        }
                    },
                    onNewQuestion = {
                        viewModel.clearAIData()
                        sendDoubtModeStartedEvent()
                    },
                    onGalleryClick = {
                        viewModel.shouldClearAIData = false
                        if (isAIDoubtsFlow) {
                            // The gallery path sets shouldClearAIData to false first, so leaving
                            // for the camera keeps the chat when this view is destroyed.
                            aimEvents.sendEventCaptureDoubtPhotoClicked(
                                doubtType = "Doubts AI Mentor",
                                aiDoubtNumberOfDay = null
                            )
                        } else {
                            sendDoubtModeCapturePhotoClicked()
                        }
                        findNavController().safeNavigate(
                            AIMDoubtsModeFragmentDirections.actionDoubtsModeToCamera()
                        )
                    },
                    isFollowUpMode = isFollowUpMode,
                    isLoading = isLoading,
                    onBackClick = { handleDoubtClose() },
                    limitExceeded = isLimitExceeded,
                    onDoubtSolutionClick = { doubtSolution ->
                        goToDoubtSolutionVideoScreen(doubtSolution)
                    },
                    getSubscription = { },
                    ctaText = ctaText,
                    headerText = headerText,
                    pendingImageUri = pendingImageUri,
                    onRemovePendingImage = {
                        viewModel.removePendingImage()
                    },
                    onSubmitImageWithText = { imageUri, combinedText ->
                        context?.let {
                            // Submitting needs a context, but the analytics below run whether or
                            // not the submit happened.
                            viewModel.submitImageWithTextCombined(
                                imageUri,
                                combinedText,
                                context = it
                            )
                        }
                    
                            if (isAIDoubtsFlow) {
                                // The AI-doubts event reports the view model's source as the
                                // submit flow and the combined text with its length.
                                aimEvents.sendEventDoubtSubmitRequested(
                                    goal = viewModel.currentGoal,
                                    doubtType = "Doubts AI Mentor",
                                    hasImage = true,
                                    doubtUploadStatus = null,
                                    doubtSubmitFlow = viewModel.source,
                                    textDoubt = combinedText,
                                    textDoubtLength = combinedText.length,
                                    doubtSubmittedTo = "Doubts AI Mentor",
                                    aiDoubtNumberOfDay = null
                                )
                            } else {
                                // webpageUrl carries "Yes" or "No" from the isError value of the
                                // state captured in this composition, and the conversation length
                                // is that state's message count.
                                sendDoubtSubmittedEvent(
                                    imageInput = true,
                                    webpageUrl = if (aiChatState.isError) "Yes" else "No",
                                    input = combinedText,
                                    isFollowup = aiChatState.isFollowUpMode,
                                    conversationLength = aiChatState.messages.size
                                )
                            }
                        
                    },
                    isComingfromQuizFlow = isFromQuizActivity,
                    isAskUna = isFromAska,
                    isComingFromClassSummary = isFromClassSummary,
                    limitReachedData = limitReachedData,
                    isError = isError,
                    onDismiss = {
                        viewModel.clearError()
                        if ((args.askuna || args.isClassSummaryFlow) && viewModel.aiChatUiState.value.messages.size <=1) {
                            // The screen closes on dismiss only in the askuna or class summary
                            // flows while the chat holds at most one message; otherwise only the
                            // error is cleared.
                            handleDoubtClose()
                        }
                    },
                    pendingText = pendingText,
                    onUpdatePendingText = { newText ->
                        viewModel.updatePendingText(newText)
                    }
                )
            }
        }

        // Handle Android back gesture
        val callback = object : OnBackPressedCallback(true) {
            // Back gestures take the same path as the screen's back button, including the feedback
            // navigation.
            override fun handleOnBackPressed() {
                handleDoubtClose()
            }
        }

        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed and is not added twice on view recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    /**
     * Copies the navigation arguments into the view model, which reads them when building requests
     * and events. The lesson title comes from the shared ClassBottomSheetData session, not from
     * the arguments.
     */
    fun setEventsParams() {
        viewModel.dailyTalktime = args.dailyTalktime
        viewModel.monthlyTalktime = args.monthlyTalktime
        viewModel.monthlyMessages = args.monthlyMessages
        viewModel.dailyMessages = args.dailyMessages
        viewModel.isClassSummaryFlow = args.isClassSummaryFlow
        viewModel.askUna = args.askuna
        viewModel.goalId = args.goalId
        viewModel.planType = args.planType
        viewModel.isDoubtsFromSummary = args.isDoubtsFromSummary
        viewModel.isDoubtsFromTestDetails = args.isFromTestDetailsPage
        viewModel.noteType = args.noteType
        viewModel.noteTitle = args.noteTitle
        viewModel.noteUid = args.noteUid
        viewModel.notesTopic = args.noteTopic
        viewModel.isComingFromNotesFlow = args.isFromNotesFlow
        viewModel.isFromClassFeedbackFlow = args.isFromClassFeedbackFlow
        viewModel.isFromPracticeFlow = args.isFromPracticeFlow
        viewModel.isPlusClass = args.isPlusClass
        viewModel.isSpecialClass = args.isSpecialClass
        viewModel.isOfflineClass = args.isOfflineClass
        viewModel.lessonTitle =
            ClassBottomSheetData.currentSessionData.title
        viewModel.isAIDoubtsFlow = isAIDoubtsFlow
        viewModel.dailyClassSummaryAvailable = args.dailyClassSummaryAvailable
        viewModel.monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
        // The monthly summary request count is kept only for the PRO plan; every other plan stores
        // null.
        viewModel.monthlyClassSummaryRequestAvailable = if (args.planType == PlanType.PRO.value) 
            args.monthlyClassSummaryRequestAvailable 
        else null
    }

    /**
     * Sends the summarize-class event. planType 1 is reported as "Paid" and anything else as
     * "Free". The goal slug fills both targetGoal and goalName, and goalId is read from the view
     * model, where setEventsParams stored it.
     */
    fun sendClassSummaryEvent() {
        val planType = if (args.planType == 1) "Paid" else "Free"
        val dailyTalktime = args.dailyTalktime
        val dailyAIMessage = args.dailyMessages
        val monthlyTalktime = args.monthlyTalktime
        val monthlyMessages = args.monthlyMessages
        val dailyClassSummaryAvailable = args.dailyClassSummaryAvailable
        val monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
        val monthlyClassSummaryRequestAvailable = if (args.planType == PlanType.PRO.value) {
            args.monthlyClassSummaryRequestAvailable
        } else null
        val goalSlug = args.goalSlug
        val selectedLanguage = args.selectedLanguage
        val classUid = ClassBottomSheetData.currentSessionData.classUid
        // A class counts as plus only when it is neither special nor offline: special true with
        // offline false gives isPlus "No" and isSpecial "Yes".
        val isPlusClass = if (args.isSpecialClass || args.isOfflineClass) "No" else "Yes"
        val isSpecialClass = if (args.isSpecialClass) "Yes" else "No"
        val lessonTitle = ClassBottomSheetData.currentSessionData.title
        val isOfflineClass = if (args.isOfflineClass) "Yes" else "No"
        val goalId = viewModel.goalId
        aimEvents.clickedSummarizeClass(
            aiMentorSource = "Class Details",
            unaProSubscriptionPlan = planType,
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = dailyTalktime,
            dailyMessagesAvailable = dailyAIMessage,
            monthlyTalktimeAvailable = monthlyTalktime,
            monthlyMessagesAvailable = monthlyMessages,
            targetGoal = goalSlug,
            selectedLanguage = selectedLanguage,
            lessonUid = classUid,
            isPlus = isPlusClass,
            isSpecial = isSpecialClass,
            lessonTitle = lessonTitle,
            isOffline = isOfflineClass,
            isObsClass = null,
            goalName = goalSlug,
            goalUid = goalId,
            dailyClassSummaryAvailable = dailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = monthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestAvailable
        )
    }

    /**
     * Sends the doubt-mode-started event with the screen source and the quota counts from the
     * arguments; it is also sent again each time the user starts a new question.
     */
    fun sendDoubtModeStartedEvent() {
        // The first true flag wins, so a summary doubt that also has askuna set is reported as
        // "Class Details".
        val screenName = when {
            args.isDoubtsFromSummary -> "Class Details"
            args.askuna -> "Test Solution"
            args.isFromTestDetailsPage -> "Test Details"
            args.isFromNotesFlow -> "Notes"
            args.isFromClassFeedbackFlow -> "Class Feedback"
            args.isFromPracticeFlow -> "Practice"
            else -> "Ask AI Floater"
        }
        // Practice, class feedback and notes flows report no plan; otherwise planType 1 gives
        // "Paid" and anything else "Free".
        val planType = if (args.isFromPracticeFlow || args.isFromClassFeedbackFlow || args.isFromNotesFlow) null
        else if (args.planType == 1) "Paid" else "Free"
        val dailyTalktime = args.dailyTalktime
        val dailyAIMessage = args.dailyMessages
        val monthlyTalktime = args.monthlyTalktime
        val monthlyMessages = args.monthlyMessages
        val dailyClassSummaryAvailable = args.dailyClassSummaryAvailable
        val monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
        val monthlyClassSummaryRequestAvailable = if (args.planType == PlanType.PRO.value) {
            args.monthlyClassSummaryRequestAvailable
        } else null
        val goalSlug = args.goalSlug
        val selectedLanguage = args.selectedLanguage
        val goalId = args.goalId
        val noteType = args.noteType
        val noteTitle = args.noteTitle
        val noteTopic = args.noteTopic
        val noteUid = args.noteUid
        aimEvents.doubtModeStarted(
            aiMentorSource = screenName,
            doubtType = "Doubts AI Mentor",
            unaProSubscriptionPlan = planType,
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = dailyTalktime,
            dailyMessagesAvailable = dailyAIMessage,
            monthlyTalktimeAvailable = monthlyTalktime,
            monthlyMessagesAvailable = monthlyMessages,
            targetGoal = goalSlug,
            selectedLanguage = selectedLanguage,
            goalName = goalSlug,
            goalUid = goalId,
            noteType = noteType,
            notesTitle = noteTitle,
            notesTopic = noteTopic,
            notesUid = noteUid,
            dailyClassSummaryAvailable = dailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = monthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestAvailable
        )
    }

    /**
     * Opens the video screen for a doubt solution. The first entry of solutions supplies the uid,
     * rank and method, and a null solutions list makes each of these null. The AI-doubts flow also
     * sends a solution-viewed event that uses the doubt uid both as the doubt id and as the
     * solution uid.
     */
    fun goToDoubtSolutionVideoScreen(data: DoubtSolution) {
        if (isAIDoubtsFlow) {
            aimEvents.sendEventSolutionViewed(
                doubtId = data.uid,
                doubtType = "Doubts AI Mentor",
                solutionUid = data.uid
            )
        }
        val currentLesson = data.toReactLessonData(
            data.solutions?.get(0)?.uid,
            false,
            "AAD",
            data.solutions?.get(0)?.rank,
            "Solutions Screen",
            viewModel.goalUid,
            true,
            getAnalyticsSolutionTypesFromMethod(data.solutions?.get(0)?.method),
            viewModel.goalName
        )
        // The view model is given the activity, not this fragment, to open the screen.
        viewModel.goToDoubtSolutionVideoScreen(
            requireActivity(),
            currentLesson,
            SectionType.ASK_A_DOUBT,
            true
        )
    }

    /**
     * Sent only in the AI-doubts flow, with the doubt page as source and the AI mentor flag set.
     */
    fun sendAskADoubtStartedEvent() {
        aimEvents.askADoubtStarted(
            goal = viewModel.currentGoal,
            clickAPictureClicked = null,
            doubtSource = DOUBTSOURCE.DOUBT_PAGE.value,
            aiDoubtNumberOfDay = null,
            isAiMentorDoubt = true
        )
    }

    /**
     * Sends the photo-capture event for the non-AI-doubts flow, using the same screen source and
     * plan rules as sendDoubtModeStartedEvent.
     */
    fun sendDoubtModeCapturePhotoClicked() {
        val screenName = when {
            args.isDoubtsFromSummary -> "Class Details"
            args.askuna -> "Test Solution"
            args.isFromTestDetailsPage -> "Test Details"
            args.isFromNotesFlow -> "Notes"
            args.isFromClassFeedbackFlow -> "Class Feedback"
            args.isFromPracticeFlow -> "Practice"
            else -> "Ask AI Floater"
        }
        val planType = if (args.isFromPracticeFlow || args.isFromClassFeedbackFlow || args.isFromNotesFlow) null
            else if (args.planType == 1) "Paid" else "Free"
        val dailyTalktime = args.dailyTalktime
        val dailyAIMessage = args.dailyMessages
        val monthlyTalktime = args.monthlyTalktime
        val monthlyMessages = args.monthlyMessages
        val dailyClassSummaryAvailable = args.dailyClassSummaryAvailable
        val monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
        val monthlyClassSummaryRequestAvailable = if (args.planType == PlanType.PRO.value) {
            args.monthlyClassSummaryRequestAvailable
        } else null
        val goalSlug = args.goalSlug
        val selectedLanguage = args.selectedLanguage
        val goalId = args.goalId
        val noteType = args.noteType
        val noteTitle = args.noteTitle
        val noteTopic = args.noteTopic
        val noteUid = args.noteUid
        aimEvents.captureDoubtPhotoClicked(
            doubtType = "Doubts AI Mentor",
            aiMentorSource = screenName,
            unaProSubscriptionPlan = planType,
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = dailyTalktime,
            dailyMessagesAvailable = dailyAIMessage,
            monthlyTalktimeAvailable = monthlyTalktime,
            monthlyMessagesAvailable = monthlyMessages,
            targetGoal = goalSlug,
            selectedLanguage = selectedLanguage,
            goalName = goalSlug,
            goalUid = goalId,
            noteType = noteType,
            notesTitle = noteTitle,
            notesTopic = noteTopic,
            notesUid = noteUid,
            dailyClassSummaryAvailable = dailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = monthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestAvailable
        )
    }

    /**
     * Builds the doubt-submitted event for the non-AI-doubts flow. The screen source and plan
     * follow the same rules as sendDoubtModeStartedEvent.
     */
    fun sendDoubtSubmittedEvent(
        imageInput: Boolean,
        webpageUrl: String?,
        input: String?,
        isFollowup: Boolean,
        conversationLength: Int
    ) {
        val screenName = when {
            args.isDoubtsFromSummary -> "Class Details"
            args.askuna -> "Test Solution"
            args.isFromTestDetailsPage -> "Test Details"
            args.isFromNotesFlow -> "Notes"
            args.isFromClassFeedbackFlow -> "Class Feedback"
            args.isFromPracticeFlow -> "Practice"
            else -> "Ask AI Floater"
        }
        val planType = if (args.isFromPracticeFlow || args.isFromClassFeedbackFlow || args.isFromNotesFlow) null
            else if (args.planType == 1) "Paid" else "Free"
        val dailyTalktime = args.dailyTalktime
        val dailyAIMessage = args.dailyMessages
        val monthlyTalktime = args.monthlyTalktime
        val monthlyMessages = args.monthlyMessages
        val dailyClassSummaryAvailable = args.dailyClassSummaryAvailable
        val monthlyClassSummaryAvailable = args.monthlyClassSummaryAvailable
        val monthlyClassSummaryRequestAvailable = if (args.planType == PlanType.PRO.value) {
            args.monthlyClassSummaryRequestAvailable
        } else null
        val goalSlug = args.goalSlug
        val selectedLanguage = args.selectedLanguage
        // Image submissions report "Yes", pass webpageUrl as the upload status and use the view
        // model's source. Text submissions send a null status and the source "Text".
        val hasImage = if (imageInput) "Yes" else "No"
        val websiteUrl = if (imageInput) webpageUrl else null
        // A null input is reported with length 0.
        val inputLength = input?.length ?: 0
        val source = if (imageInput) viewModel.source else "Text"
        val goalId = args.goalId
        val noteType = args.noteType
        val noteTitle = args.noteTitle
        val noteTopic = args.noteTopic
        val noteUid = args.noteUid
        aimEvents.doubtSubmitted(
            doubtType = "Doubts AI Mentor",
            aiMentorSource = screenName,
            unaProSubscriptionPlan = planType,
            daysLeftInUnaProSubscriptionPlan = null,
            dailyTalktimeAvailable = dailyTalktime,
            dailyMessagesAvailable = dailyAIMessage,
            monthlyTalktimeAvailable = monthlyTalktime,
            monthlyMessagesAvailable = monthlyMessages,
            targetGoal = goalSlug,
            selectedLanguage = selectedLanguage,
            hasImage = hasImage,
            doubtUploadStatus = websiteUrl,
            textDoubtLength = inputLength,
            textDoubt = input,
            doubtSubmittedTo = "Doubts AI",
            isFollowUpQuestion = isFollowup,
            questionNumberCurrentThread = conversationLength,
            doubtSubmitFlow = source,
            goalName = goalSlug,
            goalUid = goalId,
            noteType = noteType,
            notesTitle = noteTitle,
            notesTopic = noteTopic,
            notesUid = noteUid,
            dailyClassSummaryAvailable = dailyClassSummaryAvailable,
            monthlyClassSummaryAvailable = monthlyClassSummaryAvailable,
            monthlyClassSummaryRequestAvailable = monthlyClassSummaryRequestAvailable
        )
    }


    /**
     * Chat data is cleared only when the flag is still true, which keeps the conversation while
     * the camera screen is open. The binding is then dropped so the destroyed view is not held.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (viewModel.shouldClearAIData) {
            viewModel.clearAIData()
        }
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
