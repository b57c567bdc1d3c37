/*
 * Each invoke returns a new Post LiveData that holds no value until one is set.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.api.data.post.Post

internal object CommunityPostsViewModelCommentScreenPost : Function0<MutableLiveData<Post>> {
    override fun invoke(): MutableLiveData<Post> = MutableLiveData()
}
