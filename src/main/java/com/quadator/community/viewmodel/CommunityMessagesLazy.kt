/*
 * Creates a LiveData of ExclusiveMessage lists that starts with an empty list, so readers see a
 * non-null list before any load.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.api.data.ExclusiveMessage

object CommunityMessagesLazy : () -> MutableLiveData<List<ExclusiveMessage>> {
    override fun invoke(): MutableLiveData<List<ExclusiveMessage>> {
        return MutableLiveData(emptyList())
    }
}
