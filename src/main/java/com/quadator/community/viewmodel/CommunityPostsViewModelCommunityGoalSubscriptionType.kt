/*
 * Every invoke yields a new nullable SubscriptionType LiveData seeded with null, so observers
 * receive null first.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType

internal object CommunityPostsViewModelCommunityGoalSubscriptionType : Function0<MutableLiveData<SubscriptionType?>> {
    override fun invoke(): MutableLiveData<SubscriptionType?> = MutableLiveData(null)
}
