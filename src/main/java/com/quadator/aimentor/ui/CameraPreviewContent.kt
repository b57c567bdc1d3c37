/*
 * Composes the camera card: a PreviewView hosted through AndroidView, whose factory starts camera
 * setup and fills the shared camera and capture states, followed by a transparent full-size box
 * holding CameraGridOverlay.
 */
package com.quadator.aimentor.ui

import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner

class CameraPreviewContent(
    private val lifecycleOwner: LifecycleOwner,
    private val cameraState: MutableState<Camera?>,
    private val imageCaptureState: MutableState<ImageCapture?>
) {
    // Card content: camera preview with the grid overlay drawn on top
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // AndroidView calls the factory only when it first creates the view, so camera setup runs
        // once per view rather than on every recomposition.
        AndroidView(
            factory = CameraPreviewFactory(lifecycleOwner, cameraState, imageCaptureState),
            modifier = Modifier.fillMaxSize()
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent),
            contentAlignment = Alignment.TopStart
        ) {
            CameraGridOverlay()
        }
    }
}
