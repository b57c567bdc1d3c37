/*
 * Each invoke creates a new Boolean LiveData that starts as true.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object CommunityPostsViewModelHasMorePostsAtBottom : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(true)
}
