/*
 * Returns a new CommunityDetailsResponse LiveData on every invoke; it holds no value until one is
 * assigned.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.datamodel.CommunityDetailsResponse

internal object CommunityPostsViewModelCommunityDetails : Function0<MutableLiveData<CommunityDetailsResponse>> {
    override fun invoke(): MutableLiveData<CommunityDetailsResponse> = MutableLiveData()
}
