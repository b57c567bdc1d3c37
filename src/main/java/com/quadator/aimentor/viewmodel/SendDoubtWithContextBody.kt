/*
 * Adds the user's question to the chat as a new message with loading on. It then collects the
 * doubt stream through DoubtWithContextStreamCollector, which fills in the answer.
 */
package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.Model.DoubtSolutionRequest
import com.quadator.aimentor.ui.Message
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

internal suspend fun DoubtModeViewModel.sendDoubtWithContextBody(request: DoubtSolutionRequest) {
    // Null text shows a default prompt. hasText is false for null or blank text, and isImage
    // follows whether an image is set.
    val newMessage = Message(
        content = request.questionDetails.text ?: "Please help me solve this question.",
        isUser = true,
        imageUri = request.questionDetails.image,
        isImage = request.questionDetails.image != null,
        hasText = request.questionDetails.text != null && request.questionDetails.text.isNotBlank()
    )
    
    _aiChatUiState.update { currentState ->
        currentState.copy(
            messages = currentState.messages + newMessage,
            isLoading = true
        )
    }
    
    // Streamed response text is accumulated here across emissions
    val collectedText = Ref.ObjectRef<String>()
    // The collector appends with +=, so the text must start empty before the first chunk.
    collectedText.element = ""
    // Collection suspends until the repository's stream finishes.
    aimRepository.listenToDoubtStream(request)
        .collect(DoubtWithContextStreamCollector(this, collectedText, newMessage))
}
