/*
 * Creates a Boolean LiveData with no value; it reads as null until set.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

object HasNewMessagesLazy : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

}
