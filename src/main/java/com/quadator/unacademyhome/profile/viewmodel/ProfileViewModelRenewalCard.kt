/*
 * Reads a goal's stored planner items and posts that goal's renewal card to the caller's live
 * data.
 */
package com.quadator.unacademyhome.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.databaseModule.PlannerCardTypes
import com.quadator.consumption.entitiesModule.plannerModel.GenericPlannerItem

internal suspend fun ProfileViewModel.loadRenewalCard(
    liveData: MutableLiveData<GenericPlannerItem?>,
    goalId: String
) {
    val list = plannerItemDaoHelperInterface.getGenericPlannerItemList(goalId)
    // Posts null when the list is null or has no renewal card.
    liveData.postValue(list?.find { it.itemType == PlannerCardTypes.RENEWAL_CARD.type })
}
