/*
 * Factory object that returns a new, empty MutableLiveData for a map of level data keyed by Int on
 * each call.
 */
package com.quadator.planner.sessionbottomsheet

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.educatorModel.LevelData

internal object SessionBottomSheetViewModelEducatorLevelsConfig :
    Function0<MutableLiveData<Map<Int, LevelData>>> {
    override fun invoke(): MutableLiveData<Map<Int, LevelData>> =
        MutableLiveData<Map<Int, LevelData>>()
}
