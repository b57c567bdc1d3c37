package com.quadator.planner.ui

import androidx.lifecycle.MutableLiveData

/**
 * Creates the mutableLiveData holding the goal name
 */
internal object GoalNameMutableLvDataProvider : () -> MutableLiveData<String?> {
    /**
     * Every call creates a separate LiveData whose value starts unset.
     */
    override fun invoke() = MutableLiveData<String?>()
}
