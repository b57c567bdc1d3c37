/*
 * Holds feedback state: loading, submission and toast flags, entered text, selected options and
 * feedback type.
 */
package com.quadator.aimentor.viewmodel

/**
 * Every field is nullable, so readers must handle null as well as the false or empty defaults.
 */
data class FeedBackBsUiState(
    val isLeavingEarly : Boolean? = false,
    val isFeedBackDataLoading : Boolean? = false,
    val isFeedBackResponseLoading : Boolean? = false,
    val isFeedBackSubmitted : Boolean? = false,
    val showToast : Boolean? = false,
    val text : String? = "",
    val selectedOption : String? = null,
    val selectedQuestionOptions : List<String>? = null,
    val feedbackType: String? = null,
)
