/*
 * Each invoke supplies its own CommentsMetaInfo LiveData, which starts unset and is not shared
 * with any other holder.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.datamodel.CommentsMetaInfo

internal object CommunityPostsViewModelCommentsNotificationDetails : Function0<MutableLiveData<CommentsMetaInfo>> {
    override fun invoke(): MutableLiveData<CommentsMetaInfo> = MutableLiveData()
}
