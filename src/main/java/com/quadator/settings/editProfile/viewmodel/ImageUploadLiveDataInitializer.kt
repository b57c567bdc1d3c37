/*
 * Builds a fresh, unset holder for image upload request state on each invocation.
 */
package com.quadator.settings.editProfile.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quadator.consumption.entitiesModule.userModel.ImageUploadResponse
import com.quadator.consumption.networkingModule.ApiState

private object ImageUploadLiveDataInitializer : () -> MutableLiveData<ApiState<ImageUploadResponse>> {
    override fun invoke(): MutableLiveData<ApiState<ImageUploadResponse>> {
        // No initial value, so observers stay silent until the first upload state is set or
        // posted.
        return MutableLiveData()
    }
}
