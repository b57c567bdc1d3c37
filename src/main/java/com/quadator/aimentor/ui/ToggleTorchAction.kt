/*
 * Torch toggle that flips the shared torch flag, then passes the new value to the bound camera's
 * CameraControl when a camera is present.
 */
package com.quadator.aimentor.ui

import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.compose.runtime.MutableState

class ToggleTorchAction(
    private val torchEnabledState: MutableState<Boolean>,
    private val cameraState: MutableState<Camera?>
) : Function0<Unit> {
    override fun invoke() {
        val torchState = torchEnabledState
        // Xor with true negates the flag, so false becomes true and enableTorch(true) follows.
        torchState.value = torchState.value xor true
        val camera: Camera? = cameraState.value
        val cameraControl: CameraControl? = if (camera != null) camera.cameraControl else null
        if (cameraControl != null) {
            cameraControl.enableTorch(torchEnabledState.value)
        }
    }
}
