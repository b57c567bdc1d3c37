/*
 * Draws a rounded, toast-coloured row with a message and a close cross, and runs a timer effect
 * that dismisses it.
 */
package com.quadator.core.designsystem.component.una.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import kotlinx.coroutines.delay

/**
 * A red banner with the message and a close cross. It calls onDismiss when the cross is tapped,
 * or by itself once timeoutMillis have passed (a timeout of 0 or less never dismisses by itself).
 */
@Composable
fun ErrorBanner(
    message: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    timeoutMillis: Long = 3000L
) {
    // The timer reads the latest onDismiss through this state. A caller passing a new lambda on
    // recomposition neither restarts the countdown nor gets a stale callback.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // Keyed on message and timeoutMillis: a new message cancels the running delay and starts the
    // full timeout again. Leaving the composition cancels the delay, so onDismiss is not called
    // late.
    LaunchedEffect(message, timeoutMillis) {
        if (timeoutMillis > 0) {
            delay(timeoutMillis)
            currentOnDismiss()
        }
    }
    Row(
        modifier = modifier
            .background(BlendiarmusTheme.colors.toastBackground, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight with fill false lets a long message shrink and wrap without pushing the cross out
        // of the row.
        Text(
            text = message,
            color = BlendiarmusTheme.colors.toastText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1f, fill = false)
        )
        Text(
            text = "✕",
            color = BlendiarmusTheme.colors.toastText,
            fontSize = 14.sp,
            modifier = Modifier.clickable { currentOnDismiss() }
        )
    }
}
