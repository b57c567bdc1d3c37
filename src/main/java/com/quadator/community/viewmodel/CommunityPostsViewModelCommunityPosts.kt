/*
 * Each invoke gives a new post-list LiveData seeded with an empty list, not null.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.api.data.post.Post

internal object CommunityPostsViewModelCommunityPosts : Function0<MutableLiveData<List<Post>>> {
    override fun invoke(): MutableLiveData<List<Post>> = MutableLiveData(emptyList())
}
