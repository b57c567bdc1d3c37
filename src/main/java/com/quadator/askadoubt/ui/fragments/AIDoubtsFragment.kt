/*
 * Hosts the AI doubt chat: a Compose chat screen driven by the injected view model's UI state,
 * with each user action forwarded to the view model and logged through the injected events object.
 * When the view is created it requests the home response (daily limit, CTA text and today's doubt
 * number) and starts observing solution and image results from the camera flow as well as error
 * events. The Compose back button, the system back callback and the chat-history sheet share one
 * exit path. That path marks the AI data for clearing, and onDestroyView performs the clearing.
 */
package com.quadator.askadoubt.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.FragmentAiDoubtsBinding
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.event.DOUBTSOURCE
import com.quadator.askadoubt.helper.SectionType
import com.quadator.askadoubt.helper.getAnalyticsSolutionTypesFromMethod
import com.quadator.askadoubt.helper.toReactLessonData
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.ui.AIChatScreen
import com.quadator.askadoubt.ui.ChatHisoryWarnCtaData
import com.quadator.askadoubt.ui.ChatHisoryWarnData
import com.quadator.askadoubt.viewmodel.AadViewModel
import com.quadator.consumption.basestylemodule.extensions.safeNavigate
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AIDoubtsFragment : Fragment() {

    /**
     * Set in onCreateView and reset to null in onDestroyView, so the fragment does not keep the
     * view hierarchy after its view is destroyed.
     */
    private var binding: FragmentAiDoubtsBinding? = null

   @Inject
   lateinit var aadEvents: AskADoubtEvents
   /**
    * Holds the latest solution delivered by aiDSolutionLiveData; while it is null, tapping the
    * solution does nothing.
    */
   private var doubtSolution : DoubtSolution? = null
   /**
    * source names the entry point for the started event, and dataSource is reported as the
    * submission medium for image doubts.
    */
   val args: AIDoubtsFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: AadViewModel
     override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the view model and events fields are ready
        // before any fragment lifecycle code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FragmentAiDoubtsBinding.inflate(inflater, container, false)
        return binding?.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The home request and both observers are started on every view creation, and the
        // observers are bound to viewLifecycleOwner.
        fetchAIDoubtHomeResponse()
        observeAIDoubtSolutionLiveData()
        ObserveApiResponseError()

        // doubtNoForTheDay holds the last stored doubt number and the event reports the upcoming
        // one, so a stored value of 2 is logged as 3.
        sendAskADoubtStartedEvent(viewModel.doubtNoForTheDay+1)

      binding?.let {
          // collectAsState recomposes AIChatScreen each time viewModel.uiState emits a new value.
          it.composeView?.setContent {
              val uiStateValue by viewModel.uiState.collectAsState()
              BlendiarmusTheme {
                  AIChatScreen(
                      messages = uiStateValue.messages,
                      imageUploads = uiStateValue.imageUploads,
                      aiResponses = uiStateValue.aiResponses,
                      onSendMessage = { message ->
                          viewModel.sendMessage(message, aadEvents)
                          val currentDoubtNo = viewModel.doubtNoForTheDay + 1
                          aadEvents.sendEventSubmitDoubtRequested(
                              "Text", false, true, message.length,
                              message, "Doubts AI", currentDoubtNo, false
                          )
                      },
                      onContinueChat = {
                          viewModel.continueChatSession()
                          aadEvents.sendEventContinueChatClicked(
                              viewModel.currentGoal, null, "Doubts AI",
                              viewModel.doubtNoForTheDay + 1
                          )
                      },
                      onNewQuestion = {
                        showNewQuestionBottomSheet()
                      },
                      onGalleryClick = {
                          viewModel.isAIAad = true
                          viewModel.shouldClearAIDataOnExit = false
                          viewModel.setGoToDoubtCameraScreen(true)
                          findNavController().safeNavigate(
                              AIDoubtsFragmentDirections.actionAadAiFragmentToAadCameraFragment(
                                  doubtNoForTheDay = viewModel.doubtNoForTheDay
                              )
                          )
                      },
                      isFollowUpMode = uiStateValue.isFollowUpMode,
                      isLoading = uiStateValue.isLoading,
                      onBackClick = {
                          if (!uiStateValue.limitExceeded && (uiStateValue.messages.isNotEmpty() || uiStateValue.imageUploads.isNotEmpty())) {
                              // The warning appears only when the limit is not exceeded and there
                              // is content to lose; for example, a single image upload with no
                              // text messages still triggers it, while an exceeded limit exits at
                              // once.
                              showChatHistoryLostBottomSheet()
                          } else {
                              val navController = findNavController()
                              val currentDestId = navController.currentDestination?.id
                              // popBackStack returns false when there is nothing left to pop, and
                              // in that case the whole activity is finished.
                              if (!navController.popBackStack()) {
                                  requireActivity().finish()
                              } else {
                                  // The destination id is read before the first pop, then used for
                                  // a second inclusive pop after the data has been flagged for
                                  // clearing.
                                  currentDestId?.let { startDestId ->
                                      viewModel.shouldClearAIDataOnExit = true
                                      navController.popBackStack(startDestId, true)
                                  }
                              }
                          }
                      },
                      limitExceeded = uiStateValue.limitExceeded,
                      onDoubtSolutionClick = {
                          doubtSolution?.let {
                              // Nothing happens until observeAIDoubtSolutionLiveData has stored a
                              // solution.
                              goToDoubtSolutionVideoScreen(it)
                          }
                      },
                      ctaText = uiStateValue.ctaText,
                      getSubscription = {
                          viewModel.goToPlanSelectionScreen(requireContext())
                          aadEvents.sendEventHandoutCheckoutStarted(
                              null,
                              viewModel.privateUser,
                              "AI_Chat_Screen",
                              null,
                              "Doubts AI"
                          )
                      },
                      headerText = uiStateValue.headerText,
                  )
              }
          }
      }

        // Repeats the Compose onBackClick logic but reads viewModel.uiState.value directly,
        // because this code runs outside composition.
        val backressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!viewModel.uiState.value.limitExceeded && (viewModel.uiState.value.messages.isNotEmpty() || viewModel.uiState.value.imageUploads.isNotEmpty())) {
                    showChatHistoryLostBottomSheet()
                } else {
                    val navController = findNavController()
                    val currentDestId = navController.currentDestination?.id
                    if (!navController.popBackStack()) {
                        requireActivity().finish()
                    } else {
                        currentDestId?.let { startDestId ->
                            viewModel.shouldClearAIDataOnExit = true
                            navController.popBackStack(startDestId, true)
                        }
                    }
                }
            }
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view does not stack duplicates.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backressCallback)
    }

    /**
     * A non-empty dataSource overrides args.source; the initial call passes none and reports the
     * navigation source, while a new question reports DOUBTSOURCE.EXISTING_DOUBT.
     */
    fun sendAskADoubtStartedEvent(
        doubtNoForTheDay: Int? = null,
        dataSource: String? = null
    ) {
        val finalDataSource = if (!dataSource.isNullOrEmpty()) dataSource else args.source

        aadEvents.askADoubtStarted(
            viewModel.currentGoal, null, finalDataSource, doubtNoForTheDay, true
        )
    }

    fun ObserveApiResponseError(){
        // launchWhenStarted pauses collection while the view is below STARTED, so the sheet is
        // only shown from a started fragment; event types other than ShowErrorBottomSheet are
        // ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiEvent.collect { event ->
                when (event) {
                    is UiEvent.ShowErrorBottomSheet -> {
                        val bottomSheet = SomethingWentWrongBottomSheet()
                        bottomSheet.onStayInChatCallback = {
                            // Staying in chat after an error clears the AI data but keeps the chat
                            // UI state.
                            viewModel.clearAIData(shouldClearUiState = false)
                        }
                        // The sheet goes through childFragmentManager, which ties it to this
                        // fragment.
                        bottomSheet.show(childFragmentManager, "SomethingWentWrongBottomSheet")
                    }

                    else -> {
                    }
                }
            }
        }
    }

    fun showChatHistoryLostBottomSheet() {
        val data = ChatHisoryWarnData(
            requireContext().getString(R.string.chat_history_lost),
            requireContext().getString(R.string.chat_history_lost_subtext)
        )
        val buttonData = ChatHisoryWarnCtaData(
            requireContext().getString(R.string.go_back),
            requireContext().getString(R.string.stay_in_chat)
        )
        // The callback passed to the sheet uses the same exit sequence as the back handlers: it
        // finishes the activity if nothing can be popped, otherwise it flags the AI data for
        // clearing.
        val bottomSheet = ChatHistoryBottomSheet(data, buttonData) {
        val navController = findNavController()
        val currentDestId = navController.currentDestination?.id
        if (!navController.popBackStack()) {
            requireActivity().finish()
        } else {
            currentDestId?.let { startDestId ->
                viewModel.shouldClearAIDataOnExit = true
                navController.popBackStack(startDestId, true)
            }
        }
    }
    bottomSheet.show(childFragmentManager, "ChatHistoryBottomSheet")
    }
    fun showNewQuestionBottomSheet() {
        val data = ChatHisoryWarnData(
            requireContext().getString(R.string.chat_history_lost),
            requireContext().getString(R.string.ask_a_new_question_history_lost)
        )
        val buttonData = ChatHisoryWarnCtaData(
            requireContext().getString(R.string.ask_new_question_cta),
            requireContext().getString(R.string.stay_in_chat)
        )

        // Starting over clears the AI data with default arguments and then fetches the home
        // response again, so the limit state and doubt number are refreshed before the new start
        // event is logged.
        val bottomSheet = ChatHistoryBottomSheet(data, buttonData) {
            viewModel.clearAIData()
            fetchAIDoubtHomeResponse()
            sendAskADoubtStartedEvent(viewModel.doubtNoForTheDay+1,DOUBTSOURCE.EXISTING_DOUBT.value)
        }
        bottomSheet.show(childFragmentManager, "NewQuestionBottomSheet")
    }

    fun goToDoubtSolutionVideoScreen(doubtSolution : DoubtSolution) {
        // This single false value is sent both as the analytics next-navigation flag and as isDemo
        // in the lesson data.
        val shouldHaveNextNavLine = false
        aadEvents.sendEventSolutionViewed(
            doubtSolution.uid,
            shouldHaveNextNavLine,
            "Doubts AI",
            viewModel.subjectSelectionType,
            null,
            doubtSolution.uid,
            viewModel.isFastDoubtsEnabled,
            false,
            null,
            null
        )

        // Only the first entry of solutions supplies the solution uid, rank and method; if
        // solutions is null, those values are passed as null.
        viewModel.goToDoubtSolutionVideoScreen(
            requireActivity(), doubtSolution.toReactLessonData(
                solutionUid = doubtSolution.solutions?.get(0)?.uid,
                isDemo =  shouldHaveNextNavLine,
                doubtType = if (viewModel.isClassSummaryFlow) "Live Class Doubts" else "AAD",
                rank = doubtSolution.solutions?.get(0)?.rank,
                solutionViewType = "Solutions Screen",
                goalUid = viewModel.goalUid,
                isFastDoubt = viewModel.isFastDoubtsEnabled,
                solutionTypes = getAnalyticsSolutionTypesFromMethod(doubtSolution.solutions?.get(0)?.method),
                goalName = viewModel.currentGoal?.name
            ),
            SectionType.ASK_A_DOUBT, true)
    }

    /**
     * Each delivery first resets the camera-screen flag that the gallery action set, and only
     * content from getContentIfNotHandled is turned into a chat message.
     */
    fun observeAIDoubtSolutionLiveData(){
        viewModel.aiDSolutionLiveData.observe(viewLifecycleOwner){
            viewModel.setGoToDoubtCameraScreen(false)
            it.getContentIfNotHandled()?.let { doubtSolutionResponse ->
                doubtSolution = doubtSolutionResponse
                // Only the first attachment's content is sent; a solution without attachments is
                // still stored for the solution click but adds no message.
                doubtSolutionResponse.attachments?.getOrNull(0)?.content?.let { content ->
                    viewModel.sendImageMessage(content, doubtSolution, aadEvents,submissionMedium = args.dataSource)
                    aadEvents.sendEventSubmitDoubtRequested(
                        args.dataSource, false, true, null, null,
                        "Doubts AI",
                        viewModel.doubtNoForTheDay + 1, true
                    )
                }
            }
        }
        // Raw image results have no solution, so null is passed in its place and the click target
        // stays unchanged.
        viewModel.aiDImageLiveData.observe(viewLifecycleOwner){ it ->
            viewModel.setGoToDoubtCameraScreen(false)
            it.getContentIfNotHandled()?.let { imageUri ->
                viewModel.sendImageMessage(imageUri, null, aadEvents,submissionMedium = args.dataSource)
                aadEvents.sendEventSubmitDoubtRequested(
                    args.dataSource, false, true, null, null,
                    "Doubts AI",
                    viewModel.doubtNoForTheDay + 1, true
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume; the gallery action also sets this flag before navigating to
        // the camera.
        viewModel.isAIAad = true
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Going to the camera sets shouldClearAIDataOnExit to false, so the chat survives that
        // trip; only the exit paths set it to true.
        if(viewModel.shouldClearAIDataOnExit) {
            viewModel.clearAIData()
        }
        binding = null
    }

    /**
     * On success, an exceeded daily limit first pushes the CTA and tooltip text into the UI state
     * and logs the limit event. The limit flag is then updated in both cases, and doubtNumber is
     * stored only when it is present. Responses that are not a success leave the existing state as
     * it is.
     */
    fun  fetchAIDoubtHomeResponse(){
        viewModel.fetchAIDoubtHomeResponse() {
            when (it) {
                is NetworkResponse.Success -> {
                    val response = it.body
                    val isLimitExceeded = response.dailyLimitExceeded
                    if (isLimitExceeded) {
                        val cta = response.subCtaDetails?.ctaText
                        val tooltipText = response.subCtaDetails?.text
                        viewModel.updateLimitExceededUIState(cta, tooltipText)
                        aadEvents.askADoubtDailyLimitReached("Doubts AI")
                    }
                    viewModel.updateLimitExceeded(isLimitExceeded)
                    response.doubtNumber?.let { viewModel.doubtNoForTheDay = it }
                }

                else -> {
                }
            }
        }
    }
}
