/*
 * Returns a Boolean LiveData with no value; reading it gives null until set.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

object ShowSpamBSLiveDataLazy : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
