/*
 * Each invoke creates a new CommunityLivePracticeLeaderBoardResponse LiveData, left without a
 * value until one is assigned.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.datamodel.CommunityLivePracticeLeaderBoardResponse

internal object CommunityPostsViewModelLeaderBoardItems : Function0<MutableLiveData<CommunityLivePracticeLeaderBoardResponse>> {
    override fun invoke(): MutableLiveData<CommunityLivePracticeLeaderBoardResponse> = MutableLiveData()
}
