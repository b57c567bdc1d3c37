/*
 * Stores the Camera and ImageCapture handed back after camera binding into shared Compose states,
 * so torch and capture actions can reach them later.
 */
package com.quadator.aimentor.ui

import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableState

class BindCameraCallback(
    private val cameraState: MutableState<Camera?>,
    private val imageCaptureState: MutableState<ImageCapture?>
) : Function2<Camera, ImageCapture, Unit> {
    override fun invoke(cam: Camera, imgCapture: ImageCapture) {
        cameraState.value = cam
        imageCaptureState.value = imgCapture
    }
}
