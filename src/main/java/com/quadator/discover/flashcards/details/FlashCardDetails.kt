/*
 * Holds what one flashcard row shows; index is the only required field.
 */
package com.quadator.discover.flashcards.details

data class FlashCardDetails(
    val uid: String? = null,
    val header: String? = null,
    val desc: List<String>? = null,
    val isReported: Boolean = false,
    val index: Int,
    val imageUrl: String? = null,
    val timeText: String? = null,
    val topics: Int? = null,
)
