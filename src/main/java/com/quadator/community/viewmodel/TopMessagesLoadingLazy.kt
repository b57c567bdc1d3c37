/*
 * Creates a Boolean LiveData whose value starts at false each time.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

object TopMessagesLoadingLazy : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }
}
