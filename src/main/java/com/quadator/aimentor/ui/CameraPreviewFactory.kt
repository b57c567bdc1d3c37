/*
 * Builds the PreviewView for the camera card and hands it to setupCamera together with a
 * BindCameraCallback, which writes the bound camera and capture use case into the shared states.
 */
package com.quadator.aimentor.ui

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class CameraPreviewFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val cameraState: MutableState<Camera?>,
    private val imageCaptureState: MutableState<ImageCapture?>
) : Function1<Context, PreviewView> {
    override fun invoke(ctx: Context): PreviewView {
        val preview = PreviewView(ctx)
        setupCamera(
            ctx,
            lifecycleOwner,
            preview,
            BindCameraCallback(cameraState, imageCaptureState)
        )
        return preview
    }
}
