/*
 * Creates a Boolean LiveData that starts at true on every call.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

object HasMoreMessagesAtBottomLazy : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(true)
    }
}
