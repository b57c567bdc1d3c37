/*
 * Creates a Boolean LiveData with no value, so it reads null until set.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

object IsMessageUploadedLazy : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
