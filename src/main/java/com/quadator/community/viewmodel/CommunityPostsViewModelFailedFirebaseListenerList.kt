/*
 * Each invoke returns a new post-list LiveData seeded with an empty mutable list exposed as List.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.api.data.post.Post

internal object CommunityPostsViewModelFailedFirebaseListenerList : Function0<MutableLiveData<List<Post>>> {
    override fun invoke(): MutableLiveData<List<Post>> = MutableLiveData(mutableListOf())
}
