/*
 * Holds camera screen state as one immutable value, replaced through the data class copy().
 */
package com.quadator.aimentor.viewmodel

import android.net.Uri
import com.quadator.aimentor.viewmodel.DoubtModeViewModel.PermissionState

/**
 * Starts with permission CHECKING, isLoading true, the sample flow shown, a 10 MB cap and no
 * cropped image.
 */
data class CameraUiState(
    val permissionState: PermissionState = PermissionState.CHECKING,
    val isFirstTimeUser: Boolean = false,
    val shouldShowSampleFlow: Boolean = true,
    val shouldShowErrorPrompt: Boolean = false,
    val isLoading: Boolean = true,
    val maxAttachmentSizeInMB: Long = 10,
    val croppedImageUri: Uri? = null,
    val cropLoading: Boolean = false,
    val showCropLoadingAnimation: Boolean = false
)
