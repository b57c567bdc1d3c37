/*
 * Builds a fresh MutableLiveData for goal meta info on each invoke, pre-set to
 * initialCommunityGoalMetaInfo so the first observer is called with it right away.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.datamodel.CommunityGoalMetaInfoResponse

internal object CommunityGoalMetaInfoResponseInitializer : kotlin.Function0<androidx.lifecycle.MutableLiveData<Resource<com.quadator.community.datamodel.CommunityGoalMetaInfoResponse>>> {
    override fun invoke(): androidx.lifecycle.MutableLiveData<Resource<CommunityGoalMetaInfoResponse>> {
        return MutableLiveData(initialCommunityGoalMetaInfo)
    }
}
