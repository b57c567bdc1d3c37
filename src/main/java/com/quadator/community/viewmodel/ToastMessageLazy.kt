/*
 * Creates a String LiveData with no value; because the object is internal, it is visible only
 * inside its module.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ToastMessageLazy : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
