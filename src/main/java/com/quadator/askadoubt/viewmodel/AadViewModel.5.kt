package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadator.askadoubt.ChatResponse
import com.quadator.askadoubt.data_models.CuratedDeepLinkData
import com.quadator.askadoubt.data_models.DoubtShowSolutionState
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.model.aIDoubts.AIDoubtSubmit
import com.quadator.askadoubt.model.aIDoubts.AIDoubtSubmitResponse
import com.quadator.askadoubt.model.aIDoubts.Attachments
import com.quadator.askadoubt.model.aIDoubts.ContentType
import com.quadator.askadoubt.model.aIDoubts.FlowType
import com.quadator.askadoubt.model.classdoubts.Doubt
import com.quadator.askadoubt.repository.AIDoubtsService
import com.quadator.askadoubt.ui.AIChatUiState
import com.quadator.askadoubt.ui.Event
import com.quadator.askadoubt.ui.Message
import com.quadator.askadoubt.ui.fragments.UiEvent
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

open class AadViewModel(
    private val aiDoubtsService: AIDoubtsService,
) : BaseViewModel() {

    var currentGoal: CurrentGoal? = null
    var selectedDoubt: Doubt? = null

    var isAIAad = false

    var isFiveMinSv = false

    var curatedDeepLinkData: CuratedDeepLinkData? = null

    var doubtUid: String = ""
    lateinit var goalUid: String
    var selectedFeedbackUid: String = ""
    var feedbackText: String? = null
    var solutionUid: String? = null
    var shareDoubtSolutionStateLiveData: MutableLiveData<DoubtShowSolutionState> = MutableLiveData()

    var goalName: String? = null
    private val _uiState: MutableStateFlow<AIChatUiState> = MutableStateFlow(AIChatUiState())

    /**
     * Without replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()

    suspend fun initPostSpecialClassAB(goalId: String?) {
        withContext(Dispatchers.IO) {
            postSpecialClassAB(goalId, this@AadViewModel)
        }
    }

    fun clearAIData(shouldClearUiState: Boolean = true) {
        _aiDoubtImageLiveData.value = Event(null)
        _aiDoubtSolutionLiveData.value = Event(null)
        // Optionally clear the UI state
        if (shouldClearUiState) {
            _uiState.value = AIChatUiState()
        }
        // The AI flag is reset even when the UI state is kept.
        isAIAad = false
    }

    var goToTopEducatorListScreen = false
    var goToCuratedSolutionsByEducatorScreen = false

    suspend fun initBatchRecommendationExperiment(goalId: String?) {
        // A null goal skips the experiment entirely.
        if (goalId == null) return
        withContext(Dispatchers.IO) {
            batchRecommendationExperiment(goalId, this@AadViewModel)
        }
    }


    fun fetchAIDoubtHomeResponse(
        onResult: (NetworkResponse<AIDoubtSubmitResponse, AIDoubtSubmitResponse>) -> Unit,
    ) {
        viewModelScope.launch {
            try {
                // If goalUid was never set, the access throws inside the try, and onResult is
                // never called.
                val response = aiDoubtsService.getAIDoubtHome(goalUid)
                onResult(response)
            } catch (e: Exception) {
                // Errors are silently ignored
            }
        }
    }

    fun sendMessage(message: String, aadEvents: AskADoubtEvents) {
        viewModelScope.launch {
           try {
               // Every exit path below, including the catch block, sets isLoading back to false.
               _uiState.update { it.copy(isLoading = true) }

               val userMessage = Message(text = message, isUser = true)
                // History is read before the user message is appended, so it holds only earlier
                // turns; the new text travels separately in contentList.
                val chatHistory = getChatHistory(_uiState.value)

               _uiState.value = _uiState.value.copy(messages = _uiState.value.messages + userMessage)

               // With no current goal uid nothing is submitted, the response stays null, and the
               // failure branch below runs with a null error message.
               val aIDoubtSubmit = currentGoal?.uid?.let {
                   AIDoubtSubmit(
                       goalId = it,
                       contentList = listOf(
                           Attachments(
                               type = ContentType.TEXT.value,
                               content = message
                           )
                       ),
                       flowType = if(_uiState.value.isFollowUpMode)
                           FlowType.CONTINUE_CHAT.value
                       else
                           FlowType.ASK_NEW_QUESTION.value,
                       history = chatHistory
                   )
               }

               val response: NetworkResponse<AIDoubtSubmitResponse, AIDoubtSubmitResponse>? =
                   aIDoubtSubmit?.let { aiDoubtsService.submitAIDoubt(it) }

               if(response is NetworkResponse.Success) {


                   // Only the first solution entry is used, keyed by the user message id so the
                   // reply pairs with its question. An empty solution list throws and lands in the
                   // catch block.
                   val aiResponse = ChatResponse(
                       messageId = userMessage.id,
                       content = response.body.solution?.get(0)?.content,
                       null
                   )

                   // A null doubtNumber throws here, and the catch block then clears loading and
                   // resets follow-up mode; the user message stays in the list without a reply.
                   doubtNoForTheDay = response.body.doubtNumber!!
                   val dailyLimitReached = response.body.dailyLimitExceeded
                   // When the limit is hit, no reply is stored for this message; only the CTA
                   // texts are set.
                   if(dailyLimitReached){
                       aadEvents.askADoubtDailyLimitReached("Doubts AI")
                       _uiState.value = _uiState.value.copy(
                           aiResponses = _uiState.value.aiResponses,
                           isLoading = false,
                           dailyLimitExceeded = dailyLimitReached,
                           isFollowUpMode = false,
                           ctaText = response.body.subCtaDetails?.ctaText,
                           subCtaText = response.body.subCtaDetails?.text
                       )
                   }
                   else {
                       _uiState.value = _uiState.value.copy(
                           aiResponses = _uiState.value.aiResponses + (userMessage.id to aiResponse),
                           isLoading = false,
                           dailyLimitExceeded = dailyLimitReached,
                           isFollowUpMode = false
                       )
                   }

                   // These events read the state after the update above, so follow-up mode is
                   // already false and the count includes the message just appended.
                   aadEvents.sendEventDoubtSubmitted(null,
                       "NA",
                       false,
                       true,
                       message.length,
                       message,
                       "Doubts AI",
                       doubtNoForTheDay+1,
                       false,
                       _uiState.value.isFollowUpMode,
                       _uiState.value.messages.size + _uiState.value.imageUploads.size)

                   aadEvents.sendEventSolutionDisplayed(currentGoal,
                     null,
                     "Doubts AI",
                     response.body.solution?.get(0)?.content,
                     null,
                     message,
                     message.length,
                     _uiState.value.isFollowUpMode,
                     _uiState.value.messages.size + _uiState.value.imageUploads.size,
                     response.body.doubtNumber,
                     "Doubts AI")

               }else{
                   _uiState.value = _uiState.value.copy(
                       aiResponses = _uiState.value.aiResponses,
                       isLoading = false,
                       errorMessage = "Failed to send message"
                   )
                    aadEvents.sendEventDoubtSubmitFailed(null,
                        "Failed",
                        false,
                        response?.errorData?.errorMessage,
                        true,
                        message.length,
                        message,
                        "Doubts AI",
                        doubtNoForTheDay+1,
                        false,
                        _uiState.value.isFollowUpMode,
                        _uiState.value.messages.size + _uiState.value.imageUploads.size,
                        "Text",
                        "Doubts AI")
                    // With an active collector, emit suspends until the event is received.
                    _uiEvent.emit(UiEvent.ShowErrorBottomSheet("",""))
               }

           }catch (e: Exception){
               _uiState.value = _uiState.value.copy(
                   isLoading = false,
                   errorMessage = "Failed to send message: ${e.message}",
                   isFollowUpMode = false // Reset follow-up mode even on error
               )
           }
        }
    }

}
