/*
 * Each invoke returns a new LiveData of an Int-to-LevelData map, holding no value until one is
 * set.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

internal object CommunityPostsViewModelEducatorLevelsMap : Function0<MutableLiveData<Map<Int, LevelData>>> {
    override fun invoke(): MutableLiveData<Map<Int, LevelData>> = MutableLiveData()
}
