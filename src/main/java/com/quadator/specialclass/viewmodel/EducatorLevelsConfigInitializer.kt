/*
 * Creates a MutableLiveData mapping Int keys to LevelData with no initial value, so observers
 * receive nothing until a map is set.
 */
package com.quadator.specialclass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

internal object EducatorLevelsConfigInitializer : () -> MutableLiveData<Map<Int, LevelData>> {
    override fun invoke() = MutableLiveData<Map<Int, LevelData>>()
}
