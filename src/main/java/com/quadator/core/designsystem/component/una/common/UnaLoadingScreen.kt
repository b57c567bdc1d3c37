/*
 * Shows a centered loading column with a 60 dp spinner, a 32 dp gap and an 80 dp text box, on a
 * background that is either transparent or the theme divider color. Each nullable Boolean flag
 * counts as set only when it is exactly true, so null acts like false. The text falls back to a
 * default message when none is given.
 */
package com.quadator.core.designsystem.component.una.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun UnaLoadingScreenWithTexts(
    modifier: Modifier = Modifier,
    text: String? = "",
    isBgTransparent: Boolean? = false,
    onLoadingComplete: () -> Unit = {},
    isSizeFixed: Boolean? = false
) {
    // Null and false both give the divider color, because only an exact true selects transparency.
    val backgroundColor = if (isBgTransparent == true) {
        Color.Transparent
    } else {
        BlendiarmusTheme.colors.divider
    }


    // With isSizeFixed true the column fills only the width and wraps its content height, about
    // 172 dp; otherwise it fills the screen and Arrangement.Center centers the group vertically.
    // The caller's modifier comes before the size and background.
    Column(
            modifier = modifier
                .then(if (isSizeFixed == true) Modifier.fillMaxWidth() else Modifier.fillMaxSize())
                .background(backgroundColor),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {

            LoadingSpinner(
                modifier = Modifier.size(60.dp),
                color = BlendiarmusTheme.colors.textPrimary,
            )

            Spacer(modifier = Modifier.height(32.dp))

            // The fixed 80 dp height reserves the same space whatever the message length, so the
            // spinner does not move when the text changes.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                contentAlignment = Alignment.Center
            ) {
                // Null and empty text both fall back to the default message, and since the
                // parameter defaults to "", leaving it out shows that message.
                val displayText = if (text.isNullOrEmpty()) "Please wait while we load Una..." else text

                Text(
                    text = displayText,
                    color = BlendiarmusTheme.colors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }

        }
}
