/*
 * Returns a new MutableLiveData of Int with no value set yet.
 */
package com.quadator.planner.ui

import androidx.lifecycle.MutableLiveData

internal object ShowSyncLoaderLiveDataInitializer : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
