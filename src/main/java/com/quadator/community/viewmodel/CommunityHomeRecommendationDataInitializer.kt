/*
 * Produces the recommendations LiveData for the community home screen: each invoke returns a new
 * MutableLiveData whose starting value is initialRecommendationHomeData, delivered to observers on
 * attach.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.api.data.CommunitiesRecommendationResponse

internal object CommunityHomeRecommendationDataInitializer : kotlin.Function0<androidx.lifecycle.MutableLiveData<Resource<com.quadator.community.api.data.CommunitiesRecommendationResponse>>> {
    override fun invoke(): androidx.lifecycle.MutableLiveData<Resource<CommunitiesRecommendationResponse>> {
        return MutableLiveData(initialRecommendationHomeData)
    }
}
