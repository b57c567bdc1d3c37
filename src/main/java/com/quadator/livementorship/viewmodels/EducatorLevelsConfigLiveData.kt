/*
 * Singleton factory: each call returns a new, empty MutableLiveData holding LevelData keyed by
 * Int.
 */
package com.quadator.livementorship.viewmodels

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

internal object EducatorLevelsConfigLiveData : () -> MutableLiveData<Map<Int, LevelData>> {
    override operator fun invoke() = MutableLiveData<Map<Int, LevelData>>()
}
