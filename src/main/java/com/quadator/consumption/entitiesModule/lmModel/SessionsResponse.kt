/*
 * One page of Session results, with its count and optional neighbour-page strings.
 */
package com.quadator.consumption.entitiesModule.lmModel

data class SessionsResponse(
        val results: List<Session>,
        val count: Int,
        val next: String?,
        val previous: String?
)
