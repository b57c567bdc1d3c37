/*
 * Supplies a new, empty MutableLiveData for a map of LevelData keyed by Int each time it is
 * invoked.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

internal object EducatorLevelsConfigFactory : () -> MutableLiveData<Map<Int, LevelData>> {
    override fun invoke(): MutableLiveData<Map<Int, LevelData>> = MutableLiveData()
}
