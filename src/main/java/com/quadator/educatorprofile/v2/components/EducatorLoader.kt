/*
 * Shows a full-width horizontal loader animation that loops endlessly, read from a raw Lottie
 * resource. The composition is remembered across recompositions, so the resource is not parsed
 * again on each one.
 */
package com.quadator.educatorprofile.v2.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadator.educatorprofile.R

@Composable
fun HorizontalLoaderComposable(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and fillMaxWidth is added after it; FillWidth then scales
    // the animation to that width, and wrapContentHeight lets its height follow the scaled size.
    LottieAnimation(
        composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.horizontal_loader)).value,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.FillWidth
    )
}
