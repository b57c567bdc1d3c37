/*
 * Holds one immutable snapshot of the AI chat screen: user messages and image uploads, AI
 * responses keyed by string, loading and error flags with their texts, and several limit flags.
 * Every field has a default, so AIChatUiState() is an empty starting state and changes can be made
 * with copy().
 */
package com.quadator.askadoubt.ui

import com.quadator.askadoubt.ChatResponse

data class AIChatUiState(
    val messages: List<Message> = emptyList(),
    val aiResponses: Map<String, ChatResponse> = emptyMap(),
    val imageUploads: List<Message> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val limitExceeded: Boolean = false,
    val isFollowUpMode: Boolean = false,
    val ctaText: String? = null,
    val headerText: String? = null,
    val errorMessage: String? = null,
    val errorSubMessage: String? = null,
    val isError: Boolean = false,
    val dailyLimitExceeded: Boolean = false,
    val subCtaText: String? = null,
    val continueChat: Boolean = false,
    val sessionLimitExceeded: Boolean = false,
    val sessionLimitData: String? = null,
    val doubtsLimitCardData: String? = null,
    val openLimitExceededDialog: Boolean = false
)
