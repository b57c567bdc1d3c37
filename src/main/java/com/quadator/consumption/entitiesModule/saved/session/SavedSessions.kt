/*
 * Carries count, next, previous and a list of SavedSession, all nullable, and Moshi looks up
 * SavedSessionsJsonAdapter for it because generateAdapter is set.
 */
package com.quadator.consumption.entitiesModule.saved.session

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedSessions(
        val count: Int?,
        val next: String?,
        val previous: String?,
        val results: @JvmSuppressWildcards List<SavedSession>?
)
