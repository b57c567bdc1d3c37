/*
 * Combines a nullable joiners count with two nullable IconicSection values, each mutable.
 */
package com.quadator.consumption.entitiesModule.cmsiconicmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LMPFreeSessionBenefits(
    var iconicJoinersCount: Int?,

    var iconicCurriculum: IconicSection?,

    var iconicBenefits: IconicSection?

)
