package com.quadator.unacademyhome.workers

import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem

/**
 * Class to hold lists for updation
 */
internal data class UpdateLists(
    val directSaveList: List<GenericPlannerItem>,
    val deletionList: List<GenericPlannerItem>
)
