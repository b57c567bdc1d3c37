/*
 * Creates a new MutableLiveData for a Boolean flag on each invocation, initially unset.
 */
package com.quadator.askadoubt.viewmodel

import androidx.lifecycle.MutableLiveData

internal object HomeShowStaticUiFactory :
    Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
