/*
 * Each invoke returns a new Boolean LiveData with no initial value set.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object CommunityPostsViewModelEducatorFollowLoading : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}
