/*
 * Returns a new Boolean LiveData whose value starts at false each call.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

object InitialDataLoadingLazy : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
