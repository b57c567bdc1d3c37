/*
 * Collects the streamed answer for a doubt sent with context, using the same chat-state updates as
 * DoubtMessageStreamCollector but without sending analytics events. Response chunks accumulate in
 * the caller-owned collectedText and replace the answer stored under newMessage.id. Completion,
 * quota and error results end loading and set the matching chat UI state.
 */
package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.data.DailyLimitSheetData
import com.quadator.aimentor.repository.DoubtStreamResult
import com.quadator.aimentor.ui.ChatResponse
import com.quadator.aimentor.ui.Message
import com.quadator.aimentor.utils.calculateLimitDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DoubtWithContextStreamCollector(
	private val model: DoubtModeViewModel,
	private val collectedText: Ref.ObjectRef<String>,
	private val newMessage: Message
) : FlowCollector<DoubtStreamResult> {
	override suspend fun emit(result: DoubtStreamResult) {
		when (result) {
			is DoubtStreamResult.Session -> model.currentSessionId = result.sessionId
			is DoubtStreamResult.Response -> {
				// The map entry always holds the full text so far, so chunks "a" then "b" leave it
				// as "ab".
				collectedText.element += result.text
				model._aiChatUiState.update { currentState ->
					currentState.copy(
						aiResponses = currentState.aiResponses + (newMessage.id to ChatResponse(newMessage.id, collectedText.element))
					)
				}
			}
			is DoubtStreamResult.StreamComplete -> {
				model._aiChatUiState.update { it.copy(isLoading = false, isTyping = false) }
			}
			is DoubtStreamResult.QuotaExceeded -> {
				val data = result.quotaLimitResponse
				val quotaDetails = data.quotaDetails
				val ctaDetails = data.limitExceededCtaDetails
				val details = calculateLimitDetails(data.planType, data.quotaType, data.quotaDetails, data.limitExceededCtaDetails)
				// The bottom sheet appears only when calculateLimitDetails reports the limit
				// exceeded, with empty strings for missing fields.
				if (details.isLimitExceeded) {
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
				// The limit card is set whatever isLimitExceeded returned, using the first CTA
				// entry or null.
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
				// Retry is enabled and loading stops; typing state is not touched.
				model._aiChatUiState.update {
					it.copy(isLoading = false, error = result.message, isRetryActive = true)
				}
			}
		}
	}
}
