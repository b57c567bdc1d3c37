/*
 * Holds an option's text and whether it requires typed text, which defaults to false.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

data class BatchFeedbackOption(
    val text: String,
    val requireText: Boolean = false
)
