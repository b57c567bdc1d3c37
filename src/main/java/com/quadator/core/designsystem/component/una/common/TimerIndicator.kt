/*
 * Shows a remaining time in seconds as a minutes:seconds card with a clock icon, switching to
 * error colors below twenty seconds and calling onTimeUp when the given time is zero or null. It
 * does not count down by itself: the caller passes each new time, and any negative time draws
 * nothing.
 */
package com.quadator.core.designsystem.component.una.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun TimerIndicator(
    initialTimeInSeconds: Int?,
    onTimeUp: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    val timeLeft = remember { mutableStateOf(initialTimeInSeconds) }
    // A negative time returns before anything is drawn or the effect is started, so onTimeUp is
    // not called for it.
    if(initialTimeInSeconds != null && initialTimeInSeconds <= -1){
        return
    }
    // Null is shown as 0:00, counts as low time and fires onTimeUp, just like zero.
    val timeInSeconds = initialTimeInSeconds ?: 0

    // Reruns whenever the time changes; notifies when no time is left
    LaunchedEffect(timeInSeconds) {
        // Keyed on the time, so a later change of the time to zero fires onTimeUp.
        if (timeInSeconds <= 0) {
            onTimeUp()
        }
    }

    // Zero and null fall in this range too, so an expired timer keeps the error colors.
    val isLowTime = timeInSeconds < 20
    val backgroundColor = if (isLowTime) BlendiarmusTheme.colors.error
    else BlendiarmusTheme.colors.divider
    val contentColor =
        if (isLowTime) BlendiarmusTheme.colors.pureWhite else BlendiarmusTheme.colors.iconPrimary

    // Integer division and remainder split the total, for example 125 gives 2 minutes and 5
    // seconds.
    val minutes = timeInSeconds / 60
    val remainingSeconds = timeInSeconds % 60
    // The seconds are zero-padded to two digits and the minutes are not, so 125 becomes "2:05" and
    // 3600 becomes "60:00".
    val timeText = "%d:%02d".format(minutes, remainingSeconds)

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        )
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both the icon and the label use contentColor so they stay readable on either
            // background.
            Image(
                painter = painterResource(id = R.drawable.clock_icon),
                contentDescription = "Timer",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(contentColor)
            )
            Text(
                text = "$timeText left",
                color = contentColor,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}
