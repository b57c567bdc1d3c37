/*
 * Collects the streamed answer to one user message, updating the view model's chat UI state and
 * sending analytics events. On its first emission it sends a "doubt submitted" event. That event
 * is guarded by the view model's doubtSubmittedEventSent flag, which is cleared again on
 * StreamComplete and QuotaExceeded. Response chunks are appended to collectedText, which the
 * caller owns and must set to an empty string before collecting. The full text so far is then
 * published under newMessage.id. Completion, quota and error results end loading and set the
 * completion, limit or retry state in the chat UI.
 */
package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.data.PlanType
import com.quadator.aimentor.repository.DoubtStreamResult
import com.quadator.aimentor.ui.ChatResponse
import com.quadator.aimentor.ui.Message
import com.quadator.aimentor.utils.calculateLimitDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * message and imageUrl are used only for analytics, and newMessage.id is the key under which the
 * answer is stored in aiResponses.
 */
internal class DoubtMessageStreamCollector(
	private val model: DoubtModeViewModel,
	private val message: String,
	private val imageUrl: String?,
	private val collectedText: Ref.ObjectRef<String>,
	private val newMessage: Message
) : FlowCollector<DoubtStreamResult> {
	override suspend fun emit(result: DoubtStreamResult) {
		// Only the first emission after the flag was cleared sends the submitted event, so one
		// stream sends it once, not once per chunk.
		if (!model.doubtSubmittedEventSent) {
			model.doubtSubmittedEventSent = true
			if (model.isAIDoubtsFlow) {
				model.aiMentorEvents.sendEventDoubtSubmitted(
					goal = model.currentGoal, doubtType = "Doubts AI Mentor",
					hasImage = false, doubtId = null, doubtSubjectSelection = null, doubtUploadStatus = null,
					aiDoubtNumberOfDay = null, textDoubt = message,
					textDoubtLength = message.length,
					doubtSubmittedTo = "Doubts AI Mentor",
					isFollowUpQuestion = model._aiChatUiState.value.isFollowUpMode,
					questionNumberCurrentThread = model._aiChatUiState.value.messages.size,
					doubtSubmitFlow = "Text"
				)
			} else {
				val hasImage = !imageUrl.isNullOrEmpty()
				// The second argument is "No" when that first emission is an Error and "Yes" for
				// any other result type.
				val error = if (result is DoubtStreamResult.Error) "No" else "Yes"
				model.sendDoubtSubmittedEvent(hasImage, error, message, model._aiChatUiState.value.isFollowUpMode, model._aiChatUiState.value.messages.size)
			}
		}
		when (result) {
			is DoubtStreamResult.Session -> model.currentSessionId = result.sessionId
			is DoubtStreamResult.Response -> {
				// Each Response replaces the map entry with the whole text so far, so chunks "Hel"
				// then "lo" leave the entry as "Hello".
				collectedText.element += result.text
				model._aiChatUiState.update { currentState ->
					currentState.copy(
						aiResponses = currentState.aiResponses + (newMessage.id to ChatResponse(newMessage.id, collectedText.element))
					)
				}
			}
			is DoubtStreamResult.StreamComplete -> {
				// Clearing the flag lets the next submission send its own submitted event.
				model.doubtSubmittedEventSent = false
				if (model.isAIDoubtsFlow) {
					model.aiMentorEvents.sendEventSolutionDisplayed(
						doubtId = null, doubtType = "Doubts AI Mentor",
						textSolution = collectedText.element, solutionUid = null,
						textDoubt = message, textDoubtLength = message.length,
						isFollowUpQuestion = model._aiChatUiState.value.isFollowUpMode,
						questionNumberCurrentThread = model._aiChatUiState.value.messages.size,
						aiDoubtNumberOfDay = null, solutionType = "Doubts AI Mentor"
					)
				} else {
					val hasImage = !imageUrl.isNullOrEmpty()
					// This reads the answer back from UI state and is null if no Response chunk
					// arrived before completion.
					val currentResponse = model._aiChatUiState.value.aiResponses[newMessage.id]?.textResponse
					model.sendDoubtSolutionDisplayedEvent(hasImage, "No", message, model._aiChatUiState.value.isFollowUpMode, model._aiChatUiState.value.messages.size, currentResponse)
				}
				// Loading and typing indicators are turned off only after the solution event has
				// been sent.
				model._aiChatUiState.update { it.copy(isLoading = false, isTyping = false) }
			}
			is DoubtStreamResult.QuotaExceeded -> {
				// The flag is cleared here too, so a later message after a quota hit still sends
				// its submitted event.
				model.doubtSubmittedEventSent = false
				val data = result.quotaLimitResponse
				val quotaDetails = data.quotaDetails
				val ctaDetails = data.limitExceededCtaDetails
				// calculateLimitDetails decides from plan type, quota type and quota details
				// whether the limit-reached event and bottom sheet are shown.
				val details = calculateLimitDetails(data.planType, data.quotaType, data.quotaDetails, data.limitExceededCtaDetails)
				if (details.isLimitExceeded) {
					model.aiMentorEvents.limitReached(
						unaProSubscriptionPlan = if (model.isFromPracticeFlow || model.isComingFromNotesFlow || model.isFromClassFeedbackFlow) null else {
							// A planType of 1 is reported as "Paid" and any other value as "Free";
							// practice, notes and class-feedback flows report null.
							if (model.planType != 1) "Free" else "Paid"
						},
						daysLeftInUnaProSubscriptionPlan = null,
						dailyTalktimeAvailable = model.dailyTalktime,
						dailyMessagesAvailable = model.dailyMessages,
						monthlyTalktimeAvailable = model.monthlyTalktime,
						monthlyMessagesAvailable = model.monthlyMessages,
						targetGoal = model.commonRepository.currentGoalFlow.value?.name,
						selectedLanguage = model.selectedLanguage,
						durationLimit = details.durationLimit,
						limitType = "Message",
						dailyClassSummaryAvailable = model.dailyClassSummaryAvailable,
						monthlyClassSummaryAvailable = model.monthlyClassSummaryAvailable,
						monthlyClassSummaryRequestAvailable = if (model.planType == PlanType.PRO.value) model.monthlyClassSummaryRequestAvailable else null,
					)
					// Missing sheet fields fall back to empty strings, so the sheet data never
					// holds nulls.
					model._bottomSheetData.value = ExceededSheetResponse(
						DailyLimitSheetData(
							header = details.data?.header ?: "",
							body = details.data?.body ?: "",
							ctaText = details.data?.ctaText ?: "",
							icon = details.data?.icon ?: ""
						),
						true, data.planType,
					)
				}
				// The limit card is shown even when isLimitExceeded is false. Its header and CTA
				// come from the first CTA entry, or are null when the list is null or empty.
				model._aiChatUiState.update {
					it.copy(
						isLoading = false,
						isLimitReachedCard = true,
						limitReachedCtaText = ctaDetails?.getOrNull(0)?.ctaText,
						limitReachedHeaderText = ctaDetails?.getOrNull(0)?.header
					)
				}
			}
			is DoubtStreamResult.StatusUpdate -> Unit
			is DoubtStreamResult.Error -> {
				// isRetryActive lets the UI offer a retry; isTyping is left unchanged here.
				model._aiChatUiState.update {
					it.copy(isLoading = false, error = result.message, isRetryActive = true)
				}
			}
		}
	}
}
