/*
 * Supplies a new MutableLiveData Boolean starting at false, so observers get false immediately.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object ShouldFetchFirebaseTokenFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
