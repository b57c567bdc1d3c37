/*
 * Creates a new MutableLiveData whose map, and each LevelData value in it, may be null, and it
 * starts empty.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

internal object AadViewModelEducatorLevelsMapFactory : () -> MutableLiveData<Map<Int, LevelData?>?> {
    override fun invoke(): MutableLiveData<Map<Int, LevelData?>?> = MutableLiveData()
}
