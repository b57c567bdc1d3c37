/*
 * One point on a rating graph: an integer rating paired with a Long epoch.
 */
package com.quadator.consumption.entitiesModule.contestModel

data class ContestGraph(
        val rating: Int,
        val epoch: Long
)
