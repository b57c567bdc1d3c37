/*
 * Wraps a nullable list of live-count entries.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

data class OpenHouseLiveCountResponse(
    val results: List<OpenHouseLiveCount>?,
)
