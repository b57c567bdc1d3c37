/*
 * Each invoke creates a new nullable CurrentGoal LiveData set to null, which observers receive
 * first.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal object CommunityPostsViewModelCurrentGoal : Function0<MutableLiveData<CurrentGoal?>> {
    override fun invoke(): MutableLiveData<CurrentGoal?> = MutableLiveData(null)
}
