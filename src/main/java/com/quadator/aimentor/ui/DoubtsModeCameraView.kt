/*
 * Shows a full-screen back-camera capture screen in Compose and saves each shot as a JPEG file.
 * DoubtsModeCameraView lays out TopBar, a card holding a PreviewView, and CameraBottomControls.
 * The preview view's factory calls setupCamera, which binds the preview and ImageCapture to the
 * lifecycle and passes the Camera and ImageCapture back into remembered state. The shutter button
 * reads that state and calls takePicture, which writes a timestamp-named file and reports it
 * through onCameraCapture, or shows a toast on failure. Until setupCamera's callback has run, both
 * camera references are null and shutter presses do nothing.
 */
package com.quadator.aimentor.ui

import android.content.Context
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.quadator.aimentoruna.R
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import java.io.File
import kotlinx.coroutines.delay

/**
 * Every callback defaults to a no-op, so the screen can be shown without wiring each one up.
 */
@Composable
fun DoubtsModeCameraView(
    onCloseClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onGalleryClick: () -> Unit = {},
    onCameraCapture: (File) -> Unit = {},
    showTrySampleFlow: Boolean = true,
    trySampleText: String = "Try example doubt",
    onTrySampleClick: () -> Unit = {},
    showErrorPrompt: Boolean = false,
    onErrorPromptClose: () -> Unit = {}
) {
    // Local torch flag. The flash handler flips it and then pushes the new value to the bound
    // camera.
    val isTorchEnabled = remember { mutableStateOf(false) }
    // Filled asynchronously by setupCamera's callback on the main thread. It stays null until the
    // provider future completes and binding succeeds, and stays null for good if setup throws.
    val cameraInstance = remember { mutableStateOf<Camera?>(null) }
    // Null until the camera is bound. The shutter handler uses a null-safe let, so presses before
    // that point are ignored.
    val imageCapture = remember { mutableStateOf<ImageCapture?>(null) }
    // remember keeps only the first value of showErrorPrompt. Later changes reach this state only
    // through the LaunchedEffect below.
    val isErrorPromptVisible = remember { mutableStateOf(showErrorPrompt) }
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    
    // Auto-hide error prompt after 6 seconds
    LaunchedEffect(showErrorPrompt) {
        // The effect is keyed on showErrorPrompt, so a change of the flag cancels any running
        // delay and restarts the effect. When the flag is true, the prompt is shown for 6000 ms
        // and then hidden.
        if (showErrorPrompt) {
            isErrorPromptVisible.value = true
            delay(6000L) // 6 seconds
            isErrorPromptVisible.value = false
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),

    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(BlendiarmusTheme.colors.base1),
            verticalArrangement = Arrangement.Top
        ) {
            // Top action bar
            TopBar(onCloseClick, onHelpClick)

            Spacer(modifier = Modifier.height(4.dp))

            // weight(1f) gives the preview box all the height left after the 56 dp top bar, the
            // spacers and the 64 dp controls row. The preview therefore shrinks on short screens
            // instead of pushing the controls off.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Camera preview card
                Card(
                    modifier = Modifier.fillMaxSize(),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Black),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
                ) {
                    // The factory runs once, when the view is first created, not on every
                    // recomposition, so the camera is bound once per PreviewView. The results are
                    // written into the remembered state holders, so they survive recomposition.
                    AndroidView(
                        factory = { viewContext ->
                            PreviewView(viewContext).also { previewView ->
                                setupCamera(viewContext, lifecycleOwner, previewView) { camera, capture ->
                                    cameraInstance.value = camera
                                    imageCapture.value = capture
                                }
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }

                isErrorPromptVisible.value
            }

            Spacer(modifier = Modifier.height(16.dp))

            if (showTrySampleFlow) {
                Spacer(modifier = Modifier.height(32.dp))
            } else {
                Spacer(modifier = Modifier.height(32.dp))
            }

            // Bottom controls
            CameraBottomControls(
                onGalleryClick = onGalleryClick,
                onCameraClick = {
                    imageCapture.value?.let { capture ->
                        takePicture(context, capture, onCameraCapture) {
                            // This runs on the main executor passed to takePicture, so the toast
                            // can be shown directly. The exception's details are not shown to the
                            // user.
                            Toast.makeText(context, "Couldn't save the photo", Toast.LENGTH_SHORT).show()
                        }
                    }
                },
                onFlashClick = remember<() -> Unit> {
                    {
                        // The flag is inverted first and the new value is sent, so a press while
                        // off sends enableTorch(true). remember keeps one lambda across
                        // recompositions, which works because it reads the state holders at call
                        // time.
                        isTorchEnabled.value = !isTorchEnabled.value
                        cameraInstance.value?.cameraControl?.enableTorch(isTorchEnabled.value)
                    }
                },
                isTorchEnabled = isTorchEnabled.value,
                modifier = Modifier.height(64.dp)
            )

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Stateless row of three controls whose behaviour comes entirely from the passed callbacks.
 * SpaceEvenly spreads gallery, shutter and flash across the width.
 */
@Composable
fun CameraBottomControls(
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onFlashClick: () -> Unit,
    isTorchEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The caller's modifier (a 64 dp height here) is applied first, and then full width and 16 dp
    // side padding are added to it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Gallery button
        Column(
            modifier = Modifier.clickable(onClick = onGalleryClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the height is fixed, at 40 dp. The width follows the drawable's aspect ratio.
            Icon(
                painter = painterResource(R.drawable.ic_una_gallery_launcher),
                contentDescription = "Gallery",
                modifier = Modifier.height(40.dp),
                tint = BlendiarmusTheme.colors.baseFill
            )
            Spacer(modifier = Modifier.height(6.dp))
            UnTextTitle6(text = "Gallery")
        }

        // Camera capture button (large)
        Box(
            modifier = Modifier
                .size(64.dp)
                .background(BlendiarmusTheme.colors.baseFill, CircleShape)
                .clickable(onClick = onCameraClick),
            contentAlignment = Alignment.Center
        ) {
        }

        // Flash button
        Column(
            modifier = Modifier.clickable(onClick = onFlashClick),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_flash_auto),
                contentDescription = "Flash",
                tint = BlendiarmusTheme.colors.baseFill
            )
            Spacer(modifier = Modifier.height(6.dp))
            UnTextTitle6(text = "Flash")
        }
    }
}

/**
 * Fixed 56 dp bar: a close icon, a title that takes the remaining width through weight(1f), and a
 * help icon pushed to the end.
 */
@Composable
fun TopBar(onCloseClick: () -> Unit, onHelpClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // clickable comes before padding, so the whole 40 dp square is the touch target while the
        // drawn icon is inset by 8 dp.
        Icon(
            painter = painterResource(R.drawable.ic_una_close),
            contentDescription = "Close",
            modifier = Modifier
                .size(40.dp)
                .clickable(onClick = onCloseClick)
                .padding(8.dp),
            tint = BlendiarmusTheme.colors.primaryFocus
        )

        Spacer(modifier = Modifier.width(16.dp))

        UnTextTitle5(
            modifier = Modifier.weight(1f),
            text = "Upload your doubt"
        )

        Icon(
            painter = painterResource(R.drawable.ic_question),
            contentDescription = "Help",
            modifier = Modifier
                .size(40.dp)
                .clickable(onClick = onHelpClick)
                .padding(8.dp),
            tint = BlendiarmusTheme.colors.baseFill
        )
    }
}

@Composable
fun CameraGridOverlay() {
}

/**
 * Returns at once. onCameraReady fires later on the main thread, and only if binding succeeds; any
 * exception inside the listener becomes a long toast, and the callback is then never called.
 */
fun setupCamera(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    onCameraReady: (Camera, ImageCapture) -> Unit
) {
    // Returns a future for the process-wide provider. The get() call below does not block, because
    // the listener runs only after the future has completed.
    val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

    cameraProviderFuture.addListener({
        try {
            val cameraProvider = cameraProviderFuture.get()

            // The preview receives its surface only after binding, through setSurfaceProvider, and
            // frames start flowing into the PreviewView from then on.
            val preview = Preview.Builder().build()
            
            // Set up ImageCapture with appropriate settings
            val imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()

            // Requires a back-facing lens. On a device without one, binding throws and the catch
            // shows the camera error toast.
            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()
            
            // Unbind any current use cases
            cameraProvider.unbindAll()
            
            // Bind the use cases to the lifecycle
            val camera = cameraProvider.bindToLifecycle(
                lifecycleOwner, cameraSelector, preview, imageCapture
            )

            // Set the surface provider to our preview view
            preview.setSurfaceProvider(previewView.surfaceProvider)
            
            // Notify that camera is ready with both camera instance and imageCapture
            onCameraReady(camera, imageCapture)
            
        } catch (e: Exception) {
            // Camera setup errors are shown to the user
            Toast.makeText(context, "Couldn't start the camera", Toast.LENGTH_LONG).show()
        }
    }, ContextCompat.getMainExecutor(context))
}

/**
 * The output path is fixed before capture starts, and the same File object is handed to
 * onImageCaptured. The caller therefore gets the path without reading the output results.
 */
fun takePicture(
    context: Context,
    imageCapture: ImageCapture,
    onImageCaptured: (File) -> Unit,
    onError: (Exception) -> Unit
) {
    // Uses the first app-specific external media directory that the context reports.
    val outputDirectory = context.externalMediaDirs.firstOrNull()
    // The name is the current time in epoch milliseconds plus ".jpg", so shots taken later get
    // larger names.
    val photoFile = File(
        outputDirectory,
        "${System.currentTimeMillis()}.jpg")

    // Output options point CameraX at the file, so it writes the JPEG bytes itself rather than
    // returning an in-memory image.
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

    // Both callbacks run on the main executor, which is why callers can touch the UI, such as
    // showing Toasts, directly.
    imageCapture.takePicture(
        outputOptions,
        ContextCompat.getMainExecutor(context),
        object : ImageCapture.OnImageSavedCallback {
            // Passes the CameraX-specific exception on as the plain Exception type that the
            // caller's handler takes.
            override fun onError(exception: ImageCaptureException) {
                onError(exception)
            }

            // Signalled only after the image has been written, so the file is complete when
            // onImageCaptured receives it.
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                onImageCaptured(photoFile)
            }
        }
    )
}
