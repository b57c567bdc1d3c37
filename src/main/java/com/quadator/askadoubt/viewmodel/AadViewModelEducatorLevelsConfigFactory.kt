/*
 * Creates a new, empty MutableLiveData holding a map from Int keys to non-null LevelData on each
 * call.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

internal object AadViewModelEducatorLevelsConfigFactory : () -> MutableLiveData<Map<Int, LevelData>> {
    override fun invoke(): MutableLiveData<Map<Int, LevelData>> = MutableLiveData()
}
