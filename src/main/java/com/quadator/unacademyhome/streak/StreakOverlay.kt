/*
 * Shows a streak dialog over a half-transparent backdrop that fills the screen, with a round close
 * button centred below it. Every argument except the close callback passes straight through to
 * StreakDialog, and the cross image alone uses onCrossClick.
 */
package com.quadator.unacademyhome.streak

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.unacademyhome.R

@Composable
fun StreakOverlay(
    modifier: Modifier = Modifier,
    title: String = "Complete your daily streak",
    subtitle: String = "Complete your daily streak",
    watchMinText: String = "Complete your daily streak",
    watchMinText2: String = "Complete your daily streak",
    questionsAttemptedText: String = "Complete your daily streak",

    watchMinPercent: Float = 0f,
    questionsAttemptedPercent: Float = 0f,

    showQuestions: Boolean = true,
    showImage: Boolean = false,
    imageUrl: String? = null,
    onButtonClick: (() -> Unit)? = null,
    onCrossClick: (() -> Unit)? = null
) {
    // Modifier order matters here: background comes before padding, so the tint covers the whole
    // screen and the 16dp inset only shifts the content.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = BlendiarmusTheme.colors.divider.copy(alpha = 0.5f))
                .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The dialog gets every text, percent, flag and image argument, plus onButtonClick. The
        // caller's modifier goes to the outer Column, not here.
        StreakDialog(
            title = title,
            subtitle = subtitle,
            watchMinText = watchMinText,
            watchMinText2 = watchMinText2,
            questionsAttemptedText = questionsAttemptedText,

            watchMinPercent = watchMinPercent,
            questionsAttemptedPercent = questionsAttemptedPercent,

            showQuestions = showQuestions,
            showImage = showImage,
            imageUrl = imageUrl,
            onButtonClick = onButtonClick
        )

        // The 48dp top padding separates the cross from the dialog. RoundedCornerShape(50) means
        // 50 percent corners, so the 48dp square becomes a circle. Because clip comes before
        // clickable, the touch and ripple area is also that circle.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_streak_cross),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(top = 48.dp)
                    .size(48.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable {
                        // A null onCrossClick keeps the cross clickable, but tapping it does
                        // nothing.
                        onCrossClick?.invoke()
                    },
        )
    }
}
