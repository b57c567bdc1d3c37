/*
 * Creates a nullable CommunityPollingInfo LiveData set to null, so observers receive null before
 * any polling info is set.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.api.data.CommunityPollingInfo

object PollingInfoLazy : () -> MutableLiveData<CommunityPollingInfo?> {
    override fun invoke(): MutableLiveData<CommunityPollingInfo?> {
        return MutableLiveData(null)
    }
}
