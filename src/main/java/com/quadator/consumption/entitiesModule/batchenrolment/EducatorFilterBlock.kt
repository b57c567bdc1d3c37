/*
 * Pairs a required educator list with a required Topology, and both must be non-null when parsed.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Topology

@JsonClass(generateAdapter = true)
data class EducatorFilterBlock(
    val educators: List<EducatorItem>,
    val topology: Topology
)
