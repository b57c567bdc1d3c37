/*
 * Each invoke returns a new String LiveData that starts with no value.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData

internal object CommunityPostsViewModelNewPostUid : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
