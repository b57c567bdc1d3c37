/*
 * Groups an educator's name, avatar and rank; the rank stays private.
 */
package com.quadator.presubscription.bookClass.viewConfig

import com.quadator.consumption.entitiesModule.bookClassModel.Rank

data class EducatorInfo(
    val educatorName: String?,
    val educatorAvatar: String?,
    private val rank : Rank?
)
