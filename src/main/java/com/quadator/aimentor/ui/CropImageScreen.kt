/*
 * Shows an image loaded from a URI string inside a free-form crop view, with rotate, confirm and
 * retake actions below it. The AndroidView factory builds the crop view once, decodes the bitmap
 * into it, and hands the view both to the caller through cropImageViewRef and to remembered local
 * state. The confirm button later reads that state to get croppedBitmap and passes it, possibly
 * null, to onCropImageRequested. The loading flag removes the action row, and showLoadingAnimation
 * draws a translucent overlay over the whole screen.
 */
package com.quadator.aimentor.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quadator.askadoubt.ui.crop.AadCropImageView
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.aimentoruna.R
import java.io.File

/**
 * Rotation, retake and close are only forwarded as callbacks. The caller must do the rotating, for
 * example through the view it receives from cropImageViewRef, and must also decide what happens
 * with the cropped bitmap.
 */
@Composable
fun CropImageScreen(
    imageUri: String,
    doubtSource: String,
    onCloseClick: () -> Unit,
    onDoneCrop: (Uri) -> Unit,
    onRetakeClick: () -> Unit,
    onRotateClick: () -> Unit,
    loading: Boolean,
    showLoadingAnimation: Boolean,
    onCropImageRequested: (Bitmap?) -> Unit,
    cropImageViewRef: (AadCropImageView) -> Unit,
) {
    val context = LocalContext.current
    // Holds the crop view so the confirm click can reach it. It is remembered so it survives
    // recomposition, and it stays null until the AndroidView factory below has run.
    val cropImageView = remember { mutableStateOf<AadCropImageView?>(null) }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 40dp clickable area is set before the 8dp padding, so the whole 40dp box
                // responds to taps while the drawn icon is inset.
                Icon(
                    painter = painterResource(id = R.drawable.ic_una_close),
                    contentDescription = "Close",
                    modifier = Modifier
                        .size(40.dp)
                        .clickable(onClick = onCloseClick)
                        .padding(8.dp),
                    tint = BlendiarmusTheme.colors.primaryFocus
                )
                Spacer(modifier = Modifier.width(8.dp))
                UnTextTitle5(text = "Upload your doubt")
            }

            // Image Preview
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .weight(1f)
                ,
                contentAlignment = Alignment.TopStart
            ) {
                // The black container fills the weighted preview box, which takes all vertical
                // space left over by the header, the hint text and the action row.
                Card(
                    shape = RoundedCornerShape(8.dp),
                    modifier = Modifier.fillMaxSize(),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Black)
                ) {
                    // AndroidView calls the factory once, when the view first enters composition.
                    // A later change to imageUri therefore does not decode a new image into the
                    // existing view.
                    AndroidView(
                        factory = { context ->
                            AadCropImageView(context).apply {
                                // FREE mode lets the crop frame take any aspect ratio, so the user
                                // can frame a single question of any shape.
                                cropMode = AadCropImageView.CropMode.FREE
                                initialFrameScale = 1f

                                // A bare path such as "/storage/img.jpg" parses with a null
                                // scheme. It skips both named branches and is decoded by the else
                                // branch as a plain file path.
                                val uri = Uri.parse(imageUri)
                                val bitmap = when (uri?.scheme) {
                                    "content" -> {
                                        // The stream is opened through the content resolver and
                                        // closed by use. Any exception, such as a missing file or
                                        // a denied permission, yields a null bitmap instead of
                                        // crashing the factory. A null stream also gives null.
                                        try {
                                            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                                                BitmapFactory.decodeStream(inputStream)
                                            }
                                        } catch (e: Exception) {
                                            null
                                        }
                                    }
                                    "file" -> {
                                        BitmapFactory.decodeFile(uri.path)
                                    }
                                    else -> {
                                        // Fallback: assume it's a file path
                                        BitmapFactory.decodeFile(File(imageUri).absolutePath)
                                    }
                                }

                                // The bitmap may be null here when any of the decode branches
                                // failed.
                                sourceBitmap = bitmap

                                // Both references are set inside the factory, so the caller's
                                // callback and the local state receive the same view instance,
                                // each exactly once.
                                cropImageViewRef(this)
                                cropImageView.value = this
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            UnTextSmall14(
                text = "Crop the image to only one question",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            // While loading is true, the rotate, confirm and retake controls are removed, so they
            // cannot be tapped again during an upload.
            if(!loading) {


                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,


                    ) {
                    // The whole column, icon and label together, is the tap target for rotation.
                    Column(
                        modifier = Modifier.clickable(onClick = onRotateClick),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Icon(
                            painter = painterResource(id = R.drawable.ic_una_cam_rotate),
                            contentDescription = "Gallery",
                            modifier = Modifier,
                            tint = BlendiarmusTheme.colors.textPrimary
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        UnTextTitle6(text = "Rotate")

                    }
                    // The 64dp blue circle is the confirm action.
                    Box(
                        modifier = Modifier
                            .size(64.dp)
                            .background(BlendiarmusTheme.colors.blue, shape = CircleShape)
                            .clickable {
                                // Reads croppedBitmap at tap time, so it reflects the frame the
                                // user has set. If the factory has not run yet, the value is null
                                // and null is forwarded to the caller.
                                val croppedBitmap = cropImageView.value?.croppedBitmap
                                // ✅ Return the cropped Bitmap
                                onCropImageRequested(croppedBitmap)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_tick_for_una),
                            contentDescription = "Crop",
                            modifier = Modifier.size(24.dp),
                            tint = BlendiarmusTheme.colors.base1
                        )
                    }
                    // The whole column, icon and label together, is the tap target for retake.
                    Column(
                        modifier = Modifier.clickable(onClick = onRetakeClick),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Icon(
                            painter = painterResource(id = R.drawable.ic_camera_gallery),
                            contentDescription = "Gallery",
                            modifier = Modifier,
                            tint = BlendiarmusTheme.colors.textPrimary
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        UnTextTitle6(text = "Retake")

                    }
                }
            }
        }

        // The overlay is declared after the Column inside the same Box, so it draws on top of the
        // screen and covers it at 50% black.
        if (showLoadingAnimation) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The message is fixed text. Progress is not shown here.
                Text("Uploading image...", color = Color.White)
            }
        }
    }
}
