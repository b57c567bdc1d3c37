/*
 * Returns a new MutableLiveData mapping Int keys to LevelData; it starts unset, so reading value
 * gives null until a map is assigned.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

internal object EducatorLevelsMapInitializer : kotlin.Function0<androidx.lifecycle.MutableLiveData<kotlin.collections.Map<kotlin.Int, com.quadator.consumption.entitiesModule.educatorModel.LevelData>>> {
    override fun invoke(): androidx.lifecycle.MutableLiveData<Map<Int, LevelData>> {
        return MutableLiveData<Map<Int, LevelData>>()
    }
}
