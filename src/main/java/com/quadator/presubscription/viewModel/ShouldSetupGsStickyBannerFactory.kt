/*
 * Creates a new Boolean LiveData on each call, with no initial value set.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.MutableLiveData

internal object ShouldSetupGsStickyBannerFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
