/*
 * Supplies the exclusive-group LiveData: each invoke builds a new MutableLiveData that starts out
 * holding initialExclusiveGroupData, so observers get that value as soon as they attach.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse

internal object CommunityExclusiveGroupDataInitializer : kotlin.Function0<androidx.lifecycle.MutableLiveData<Resource<com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse>>> {
    override fun invoke(): androidx.lifecycle.MutableLiveData<Resource<CommunitiesAndLiveEventsListResponse>> {
        return MutableLiveData(initialExclusiveGroupData)
    }
}
