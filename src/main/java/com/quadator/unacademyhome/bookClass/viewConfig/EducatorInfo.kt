/*
 * Holds the educator details shared by both card configs; rank stays private to this class.
 */
package com.quadator.unacademyhome.bookClass.viewConfig

import com.quadator.consumption.entitiesModule.bookClassModel.Rank

data class EducatorInfo(
    val educatorName: String?,
    val educatorAvatar: String?,
    private val rank: Rank?
)
