/*
 * Picks a background and character drawable pair from showTimer and stacks the character over the
 * background in a full-size centered Box. When isBottomSheetVisible changes, both images animate
 * their height fraction between 0.9 and 0.5 over 400 ms, while their upward offsets switch
 * instantly. The character goes through Coil, which is why the composition context is read first.
 */
package com.quadator.core.designsystem.component.una.common

import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.quadator.core.designsystem.R

@Composable
fun UnaBackgroundCharacter(
    showTimer: Boolean = true,
    isBottomSheetVisible: Boolean = false, // This controls the bottom sheet state
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // Both resource choices hang on the same flag, so the background and character always switch
    // together as a matched pair.
    val backgroundRes = if (showTimer) R.drawable.img_2 else R.drawable.voice_bg
    val characterRes = if (showTimer) R.drawable.quiz_img else R.drawable.voice_img


    // ---- Animation heights ----
    val backgroundHeight by animateFloatAsState(
        targetValue = if (isBottomSheetVisible) 0.5f else (0.9f),
        animationSpec = tween(durationMillis = 400, easing = EaseOutCubic),
        label = "backgroundHeight"
    )

    // The target and tween match backgroundHeight, so both images shrink in step: showing the
    // sheet moves each from 0.9 to 0.5 of the available height over 400 ms.
    val characterHeight by animateFloatAsState(
        targetValue = if (isBottomSheetVisible) 0.5f else (0.9f),
        animationSpec = tween(durationMillis = 400, easing = EaseOutCubic),
        label = "characterHeight"
    )

    // ---- Offset logic ----
    val backgroundOffset = if (isBottomSheetVisible) (-20).dp else 0.dp
    // These offsets are not animated, so each image jumps to its lifted position at once while its
    // height is still easing; the character rises 40 dp against the background's 20 dp.
    val characterOffset = if (isBottomSheetVisible) (-40).dp else 0.dp  // this is -ve when lifting up and 0 when going down


    // The Image is declared first and so is drawn underneath the AsyncImage character.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {

        // ---- Animated background ----
        Image(
            painter = painterResource(id = backgroundRes),
            contentDescription = "Background",
            modifier = Modifier
                .fillMaxHeight(backgroundHeight)
                .fillMaxWidth()
                .offset(y = backgroundOffset),
            contentScale = ContentScale.FillWidth
        )

        // The drawable resource id is passed as Coil request data; Fit keeps the whole character
        // inside its shrinking box, whereas the background uses FillWidth to stay full width.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(characterRes)
                .build(),
            contentDescription = "Una Character",
            modifier = Modifier
                .fillMaxHeight(characterHeight)
                .fillMaxWidth()
                .offset(y = characterOffset),
            contentScale = ContentScale.Fit
        )

    }
}
