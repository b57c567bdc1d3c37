/*
 * Singleton factory: each call returns a new, empty MutableLiveData for LMFeaturesResponse values.
 */
package com.quadator.livementorship.viewmodels

import androidx.lifecycle.MutableLiveData
import com.quadator.livementorship.api.data.remote.response.LMFeaturesResponse

internal object LmFeaturesLiveData : () -> MutableLiveData<LMFeaturesResponse> {
    override operator fun invoke() = MutableLiveData<LMFeaturesResponse>()
}
