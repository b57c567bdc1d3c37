/*
 * Wraps a refreshUserAndRedirect call for one goal uid as a no-argument function, so it can be
 * passed on as a callback.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefreshUserAndRedirectLambda(
    private val viewModel: PreSubscriptionViewModel,
    private val goalUid: String
) : Function0<Unit> {
    override fun invoke() {
        // The coroutine runs on the IO dispatcher within the view model's scope, so it ends when
        // that scope is cancelled.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.refreshUserAndRedirect(goalUid)
        }
    }
}
