/*
 * Supplies a new MutableLiveData Boolean initialised to false, so its value is not null at the
 * start.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object TopLoaderVisibleFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
