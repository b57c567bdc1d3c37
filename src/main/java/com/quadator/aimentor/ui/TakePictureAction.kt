/*
 * Capture action that hands the stored ImageCapture to takePicture, passing onCameraCapture and
 * CaptureFailureHandler as its callbacks.
 */
package com.quadator.aimentor.ui

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.MutableState
import java.io.File

class TakePictureAction(
    private val imageCaptureState: MutableState<ImageCapture?>,
    private val context: Context,
    private val onCameraCapture: Function1<File, Unit>
) : Function0<Unit> {
    override fun invoke() {
        val imageCapture = imageCaptureState.value
        // A null value, such as before the camera is bound, makes the tap do nothing.
        if (imageCapture != null) {
            takePicture(
                context,
                imageCapture,
                onCameraCapture,
                CaptureFailureHandler
            )
        }
    }
}
