/*
 * Binds a goal uid so that a no-argument call launches refreshUserAndRedirect for it on the IO
 * dispatcher inside the view model's scope.
 */
package com.quadator.livementorship.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RefreshUserAndRedirectLambda(
    private val model: LMViewModel,
    private val goalUid: String
) : Function0<Unit> {
    override fun invoke() {
        model.viewModelScope.launch(Dispatchers.IO) {
            model.refreshUserAndRedirect(goalUid)
        }
    }
}
