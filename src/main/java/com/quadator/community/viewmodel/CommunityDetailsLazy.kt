/*
 * Creates an ExclusiveGroupDetails LiveData with no value set, so observers get nothing until one
 * is set or posted.
 */
package com.quadator.community.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.community.datamodel.ExclusiveGroupDetails

object CommunityDetailsLazy : Function0<MutableLiveData<ExclusiveGroupDetails>> {
    override fun invoke(): MutableLiveData<ExclusiveGroupDetails> {
        return MutableLiveData()
    }
}
