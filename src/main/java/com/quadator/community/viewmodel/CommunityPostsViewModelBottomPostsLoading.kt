/*
 * Creates a new Boolean LiveData on each invoke, starting at false.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object CommunityPostsViewModelBottomPostsLoading : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
