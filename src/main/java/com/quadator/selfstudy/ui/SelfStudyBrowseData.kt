/*
 * Immutable state for the self-study browse section; the free trial details stay private and may
 * be null.
 */
package com.quadator.selfstudy.ui

import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails

data class SelfStudyBrowseData(
    val isPlusUser: Boolean,
    val showDividerForPlusUser: Boolean,
    private val freeTrailData: PlannerItemDetails?,
    val isPracticeAvailable: Boolean
)
