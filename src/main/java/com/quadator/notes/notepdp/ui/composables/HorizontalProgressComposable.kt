/*
 * Shows an endlessly looping Lottie animation loaded from a raw resource, stretched to the full
 * available width with its height following the animation's own proportions; the caller's modifier
 * is applied before the width and height rules.
 */
package com.quadator.notes.notepdp.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quadator.notes.R

@Composable
fun HorizontalProgressComposable(
    modifier: Modifier = Modifier
) {
    // Loading is asynchronous, so composition is null at first and the animation only appears once
    // the resource has been parsed.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.horizontal_loader
        ))
    LottieAnimation(
        composition = composition,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.FillWidth
    )
}
