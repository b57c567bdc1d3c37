package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.ui.ChatResponse
import com.quadator.aimentor.ui.LimitReachedData
import com.quadator.aimentor.ui.Message
import com.quadator.askadoubt.model.doubtsolution.DoubtSolution

/**
 * Holds all the state needed for the AI Chat UI
 */
data class AIChatUiState(
    val messages: List<Message> = emptyList(),
    val aiResponses: Map<String, ChatResponse> = emptyMap(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val isError:Boolean = false,
    val limitExceeded: Boolean = false,
    val isFollowUpMode: Boolean = false,
    val ctaText: String? = null,
    val headerText: String? = null,
    val pendingImageUri: String? = null,
    val limitReachedData: LimitReachedData? = null,
    val pendingText: String = "",
    val onVideoSolutionClick: ((DoubtSolution) -> Unit)? = null,
    val isUploadingImage: Boolean = false, // Image upload state
    val isTyping: Boolean = false,
    val isRetryActive: Boolean = false,
    val isLimitReachedCard: Boolean = false,
    val limitReachedCtaText: String? = null,
    val limitReachedHeaderText: String? = null
)
