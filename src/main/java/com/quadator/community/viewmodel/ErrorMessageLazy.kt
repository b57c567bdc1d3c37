/*
 * Creates a String LiveData with no value; reading it gives null until a value is set.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

object ErrorMessageLazy : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
