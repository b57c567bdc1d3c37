/*
 * Shows a horizontal loader animation from a raw Lottie resource that loops forever, stretched to
 * the full available width.
 */
package com.quadator.loans.composableUi.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadator.loans.R

@Composable
fun ProgressLottieComposable(modifier: Modifier = Modifier) {
    // The composition loads asynchronously, so its value is null until the resource has been
    // parsed.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.horizontal_loader)
    )

    // FillWidth scales the animation to the row's width. With wrapContentHeight, the height then
    // follows the animation's aspect ratio.
    LottieAnimation(
        composition = composition.value,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.FillWidth
    )
}
