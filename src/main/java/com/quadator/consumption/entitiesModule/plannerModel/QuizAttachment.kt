/*
 * Pairs a required uid with an optional integer status.
 */
package com.quadator.consumption.entitiesModule.plannerModel

data class QuizAttachment(
        val uid: String,
        val status: Int?
)
