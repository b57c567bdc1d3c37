/*
 * Launches the refresh-and-redirect for a goal in viewModelScope on the IO dispatcher, without
 * waiting for it to finish.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun PreSubscriptionViewModel.refreshUserAndRedirectInBackground(goalUid: String) {
    viewModelScope.launch(Dispatchers.IO) {
        redirectAfterRefresh(goalUid)
    }
}
