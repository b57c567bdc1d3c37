/*
 * Each invoke creates an unset LiveData for a pair of network error data and a no-argument
 * callback.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

internal object CommunityPostsViewModelInitialDataError : Function0<MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>>> {
    override fun invoke(): MutableLiveData<Pair<NetworkResponse.ErrorData, () -> Unit>> = MutableLiveData()
}
