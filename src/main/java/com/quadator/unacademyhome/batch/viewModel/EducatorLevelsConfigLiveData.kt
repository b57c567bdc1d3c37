/*
 * Supplies an empty MutableLiveData for a map from nullable Int keys to educator level data, and
 * gives a new instance on each call.
 */
package com.quadator.unacademyhome.batch.viewModel

import androidx.lifecycle.MutableLiveData

import com.quadator.consumption.entitiesModule.educatorModel.LevelData

internal object EducatorLevelsConfigLiveData : () -> MutableLiveData<MutableMap<Int?, LevelData?>?> {
    override fun invoke(): MutableLiveData<MutableMap<Int?, LevelData?>?> {
        return MutableLiveData()
    }
}
