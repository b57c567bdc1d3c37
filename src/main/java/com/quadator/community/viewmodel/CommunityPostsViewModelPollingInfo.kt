/*
 * Each invoke builds a new nullable CommunityPollingInfo LiveData set to null, so observers
 * receive null.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.api.data.CommunityPollingInfo

internal object CommunityPostsViewModelPollingInfo : Function0<MutableLiveData<CommunityPollingInfo?>> {
    override fun invoke(): MutableLiveData<CommunityPollingInfo?> = MutableLiveData(null)
}
