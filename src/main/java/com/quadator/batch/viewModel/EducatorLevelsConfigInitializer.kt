/*
 * Function object that returns a new, empty MutableLiveData for the level-to-LevelData map on each
 * call.
 */
package com.quadator.batch.viewModel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

internal object EducatorLevelsConfigInitializer : () -> MutableLiveData<Map<Int, LevelData>> {
    override fun invoke(): MutableLiveData<Map<Int, LevelData>> = MutableLiveData()
}
