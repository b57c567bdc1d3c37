/*
 * Returns a new Boolean LiveData whose value starts at false on every call.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

object BottomMessagesLoadingLazy : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
