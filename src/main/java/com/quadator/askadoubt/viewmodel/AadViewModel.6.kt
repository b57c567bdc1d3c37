package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.viewModelScope
import com.quadator.askadoubt.ChatResponse
import com.quadator.askadoubt.VideoSolution
import com.quadator.askadoubt.event.AskADoubtEvents
import com.quadator.askadoubt.model.aIDoubts.AIDoubtSubmit
import com.quadator.askadoubt.model.aIDoubts.AIDoubtSubmitResponse
import com.quadator.askadoubt.model.aIDoubts.Attachments
import com.quadator.askadoubt.model.aIDoubts.ContentType
import com.quadator.askadoubt.model.aIDoubts.FlowType
import com.quadator.askadoubt.model.aIDoubts.History
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution
import com.quadator.askadoubt.repository.AIDoubtsService
import com.quadator.askadoubt.ui.AIChatUiState
import com.quadator.askadoubt.ui.Message
import com.quadator.askadoubt.ui.fragments.UiEvent
import com.quadator.consumption.basestylemodule.BaseViewModel
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class AadViewModel(
    private val aiDoubtsService: AIDoubtsService
) : BaseViewModel() {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * until every active collector has taken the event.
     */
    private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    private val _uiState: MutableStateFlow<AIChatUiState> = MutableStateFlow(AIChatUiState())

    var currentGoal: CurrentGoal? = null

    fun getChatHistory(uiState: AIChatUiState): List<History> {
        val chatHistory = mutableListOf<History>()
        // The three most recent messages, newest first
        val allMessages = (uiState.messages + uiState.imageUploads)
            .sortedByDescending { it.timestamp }
            .take(3)

        // This filter runs after the cut to three, so messages with no non-empty AI text leave
        // gaps rather than letting older messages in, and the history can hold fewer than three
        // entries.
        val filteredMessages = allMessages.filter {
            val textResponse = uiState.aiResponses[it.id]?.textResponse
            textResponse?.isNotEmpty() == true
        }
        // Ids count down from the number of kept entries, so the newest gets the highest id; with
        // three kept entries the ids are 3, 2, 1, newest first.
        filteredMessages.forEachIndexed { index, message ->
            chatHistory.add(
                History(
                    id = filteredMessages.size - index,
                    content = message.content,
                    output = uiState.aiResponses[message.id]?.textResponse
                        ?: "",
                    contentType = (if (uiState.imageUploads.contains(message)) ContentType.IMAGE else ContentType.TEXT).value
                )
                )
        }
        return chatHistory
    }

    fun sendImageMessage(imageContent: String, solution: DoubtSolution? = null, aadEvents: AskADoubtEvents, submissionMedium: String?) {
        viewModelScope.launch {
            try {
                // isLoading is raised before any other work, so every exit path below must lower
                // it again. The success, failure and catch paths each do.
                _uiState.update { it.copy(isLoading = true) }
                val newImageUpload = Message(
                    content = imageContent,
                    isFromUser = true,
                    isImage = true
                )

                // Add image to images list
                _uiState.value = _uiState.value.copy(
                    imageUploads = _uiState.value.imageUploads + newImageUpload
                )

                // History is always null and the flow is ASK_NEW_QUESTION, so each image goes out
                // as a fresh question with no earlier turns.
                val submitDoubtResponse = aiDoubtsService.submitAIDoubt(
                    AIDoubtSubmit(
                        goalUid = goalUid,
                        attachments = listOf(Attachments(contentType = ContentType.IMAGE.value, content = imageContent)),
                        flowType = FlowType.ASK_NEW_QUESTION.value,
                        history = null

                    )
                )

                when (submitDoubtResponse) {
                    is NetworkResponse.Success -> {
                        val submitDoubtResponseResponse: AIDoubtSubmitResponse =
                            submitDoubtResponse.body
                        // Each get(0) throws on an empty list, which also ends in the catch block
                        // rather than in a null response.
                        val aiResponse = ChatResponse(
                            messageId = newImageUpload.id,
                            textResponse = submitDoubtResponseResponse.solution
                                ?.get(0)?.content,
                            videoResponse = solution?.solutions
                                ?.get(0)?.attachments?.get(0)?.content?.url?.let {
                                VideoSolution(
                                    uid = "",
                                    solutionUrl = it,
                                    videoTitle = "Video Solution for Your Image"
                                )
                            }
                        )
                        val limitReached = submitDoubtResponseResponse.dailyLimitExceeded
                        // A null doubtNumber throws here, and the catch below handles it like any
                        // other failure, after the image has already been added to the upload
                        // list.
                        doubtNoForTheDay = submitDoubtResponseResponse.doubtNumber!!
                        // When the daily limit is hit, the AI answer is not stored in aiResponses,
                        // so the image stays without a reply and the error message and CTA text
                        // come from subCtaDetails instead.
                        if (limitReached) {
                            aadEvents.askADoubtDailyLimitReached(submissionMedium = "Doubts AI")
                            aadEvents.askADoubtDailyLimitReached(submissionMedium = "Doubts AI")
                            val subCtaDetails =
                                submitDoubtResponseResponse.subCtaDetails
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                isError = limitReached,
                                isFollowUpMode = false,
                                subCtaText = subCtaDetails?.ctaText,
                                aiResponses = _uiState.value.aiResponses,
                                errorSubMessage = subCtaDetails?.text
                            )
                        }

                        else {
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                aiResponses = _uiState.value.aiResponses + (newImageUpload.id to aiResponse),
                                isError = limitReached,
                                isFollowUpMode = false
                            )
                        }
                        // This event is sent on every successful response, including when the
                        // limit is reached, and the day's count is reported one above the stored
                        // doubtNumber.
                        aadEvents.sendEventDoubtSubmitted(
                            doubtId = solution?.uid,
                            doubtStatus = "Success",
                            isExpert = false,
                            isFollowupQuestion = true,
                            askingType = "Doubts AI",
                            doubtNoForTheDay = doubtNoForTheDay+1,
                            closedhourStatus = true,
                            isFollowupMode = _uiState.value.isFollowUpMode,
                            submissionMedium = submissionMedium
                        )
                        aadEvents.sendEventSolutionDisplayed(
                            currentGoal = currentGoal,
                            entityUid = solution?.uid,
                            solutionType = "Doubts AI",
                            liveClassUid = submitDoubtResponseResponse.solution?.get(0)?.content,
                            videoSolutionUid = solution?.solutions?.get(0)?.uid,
                            videoSolutionUrl = null,
                            aiSolutionUrl = null,
                            alreadyBought = false,
                            currentUnlockLimit = 1,
                            noOfDoubtSolutionDisplay = submitDoubtResponseResponse.doubtNumber,
                            submissionMedium = "Doubts AI"
                        )
                        // A second solution-displayed event, tagged with the AAD medium, is sent
                        // only when a DoubtSolution was passed in.
                        if (solution != null) {
                            aadEvents.sendEventSolutionDisplayed(
                                currentGoal = currentGoal,
                                entityUid = solution.uid,
                                solutionType = "Doubts AI",
                                liveClassUid = null,
                                videoSolutionUid = solution.solutions?.get(0)?.uid,
                                videoSolutionUrl = null,
                                aiSolutionUrl = null,
                                alreadyBought = false,
                                currentUnlockLimit = 1,
                                noOfDoubtSolutionDisplay = submitDoubtResponseResponse.doubtNumber,
                                submissionMedium = "AAD"
                            )
                        }
                    }

                    else -> {
                        // On a failed response, the Doubts AI failure event is always sent first,
                        // whether or not a fallback solution is available.
                        aadEvents.sendEventDoubtSubmitFailed(
                                doubtId = solution?.uid,
                                doubtStatus = "Failed",
                                isExpert = false,
                                failureReason = submitDoubtResponse.errorData.errorMessage,
                                isFollowupQuestion = true,
                                nthTrialCount = null,
                                previousActionPerformed = null,
                                askingType = "Doubts AI",
                                doubtNoForTheDay = doubtNoForTheDay+1,
                                closedhourStatus = true,
                                isFollowupMode = _uiState.value.isFollowUpMode,
                                followupCount = _uiState.value.messages.size + _uiState.value.imageUploads.size,
                                submissionMedium = submissionMedium,
                                submissionTab = "Doubts AI",
                            )
                        // With no DoubtSolution to fall back on, the failure ends here with the
                        // error sheet. Otherwise the steps below show the supplied video solution
                        // with no text answer and no error flag.
                        if (solution== null)
                        {  aadEvents.sendEventDoubtSubmitFailed(
                            doubtId =null,
                            doubtStatus = "Failed",
                            isExpert = false,
                            failureReason = submitDoubtResponse.errorData.errorMessage,
                            isFollowupQuestion = true,
                            nthTrialCount = null,
                            previousActionPerformed = null,
                            askingType = "Doubts AI",
                            doubtNoForTheDay = doubtNoForTheDay+1,
                            closedhourStatus = true,
                            isFollowupMode = _uiState.value.isFollowUpMode,
                            followupCount = _uiState.value.messages.size + _uiState.value.imageUploads.size,
                            submissionMedium = submissionMedium,
                            submissionTab = "AAD",
                        )
                            _uiState.value = _uiState.value.copy(
                                errorMessage = "Failed to send message",
                                isLoading = false
                            )
                            _uiEvent.emit(
                                UiEvent.ShowErrorBottomSheet(
                                    title = submitDoubtResponse.errorData.errorMessage,
                                    description = submitDoubtResponse.errorData.errorMessageDesc
                                )
                            )
                            return@launch
                        }

                        // The fallback reply carries only the video link taken from the supplied
                        // solution, and textResponse is left unset.
                        val aiResponse = ChatResponse(
                            messageId = newImageUpload.id,
                            videoResponse = solution.solutions?.get(0)?.attachments?.get(0)?.content?.url?.let {
                                VideoSolution(
                                    uid = "",
                                    solutionUrl = it,
                                    videoTitle = ""
                                )
                            }
                        )
                        _uiState.value = _uiState.value.copy(
                            aiResponses = _uiState.value.aiResponses + (newImageUpload.id to aiResponse),
                            isLoading = false,
                            isFollowUpMode = false
                        )
                        aadEvents.sendEventSolutionDisplayed(
                            currentGoal = currentGoal,
                            entityUid = solution.uid,
                            solutionType = "Doubts AI",
                            liveClassUid = null,
                            videoSolutionUid = solution.solutions?.get(0)?.uid,
                            videoSolutionUrl = null,
                            aiSolutionUrl = null,
                            alreadyBought = false,
                            currentUnlockLimit = 1,
                            noOfDoubtSolutionDisplay = doubtNoForTheDay+1,
                            submissionMedium = "AAD"
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception in the block lands here, including errors thrown by the response
                // parsing above, and the error sheet is shown with an empty title and description.
                _uiState.value = _uiState.value.copy(
                    errorMessage = "Failed to send image: ${e.message}",
                    isLoading = false
                )
                _uiEvent.emit(
                    UiEvent.ShowErrorBottomSheet(
                        title = "",
                        description = ""
                    )
                )
                // Here followupCount is the message count plus one. The failure branch above
                // counts messages plus image uploads instead.
                aadEvents.sendEventDoubtSubmitFailed(
                    doubtId = null,
                    doubtStatus = "Failed",
                    isExpert = false,
                    failureReason = e.message,
                    isFollowupQuestion = true,
                    nthTrialCount = null,
                    previousActionPerformed = null,
                    askingType = "Doubts AI",
                    doubtNoForTheDay = doubtNoForTheDay+1,
                    closedhourStatus = true,
                    isFollowupMode = _uiState.value.isFollowUpMode,
                    followupCount = _uiState.value.messages.size + 1,
                    submissionMedium = submissionMedium
                )
            }
        }
    }
}
