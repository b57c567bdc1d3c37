/*
 * Creates the home-screen communities and live events LiveData; every call returns a separate
 * MutableLiveData seeded with initialCommunityHomeData, so two calls never share one holder.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse

internal object CommunityHomeDataInitializer : kotlin.Function0<androidx.lifecycle.MutableLiveData<Resource<com.quadator.community.api.data.CommunitiesAndLiveEventsListResponse>>> {
    override fun invoke(): androidx.lifecycle.MutableLiveData<Resource<CommunitiesAndLiveEventsListResponse>> {
        return MutableLiveData(initialCommunityHomeData)
    }
}
