/*
 * Creates a String LiveData with no value; it reads null until set.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

object NewMessageUidLazy : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
