/*
 * Wraps a nullable list of questions under a single data property.
 */
package com.quadator.consumption.entitiesModule.ttuQuestionsModule

data class TtuQuestionsList(val data: List<TtuQuestion>?)
