/*
 * Creates a LiveData for a map from Int keys to LevelData with no value set, so reading it gives
 * null at first.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

object EducatorLevelsMapLazy : () -> MutableLiveData<Map<Int, LevelData>> {
    override fun invoke(): MutableLiveData<Map<Int, LevelData>> {
        return MutableLiveData()
    }
}
