/*
 * Creates a new, valueless MutableLiveData for a nullable string on each call.
 */
package com.quadator.planner.ui

import androidx.lifecycle.MutableLiveData

internal object GoalNameLiveDataInitializer : () -> MutableLiveData<String?> {
    override fun invoke(): MutableLiveData<String?> = MutableLiveData()
}
