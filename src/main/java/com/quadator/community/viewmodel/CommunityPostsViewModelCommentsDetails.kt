/*
 * Each invoke builds a new CommentsMetaInfo LiveData that starts empty, so observers see nothing
 * yet.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.datamodel.CommentsMetaInfo

internal object CommunityPostsViewModelCommentsDetails : Function0<MutableLiveData<CommentsMetaInfo>> {
    override fun invoke(): MutableLiveData<CommentsMetaInfo> = MutableLiveData()
}
