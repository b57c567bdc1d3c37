/*
 * Creates a new Boolean LiveData on every invoke, preset to false.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object CommunityPostsViewModelInitialDataLoading : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
