/*
 * Shows a small card that holds one fixed quiz-mode label, and has a preview that renders it
 * inside MaterialTheme. The component takes no state or callbacks, and only the modifier can be
 * changed from outside.
 */
package com.quadator.core.designsystem.component.una.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * Quiz Mode Indicator Section
 * Shows quiz mode with target emoji and text
 */
@Composable
fun QuizModeIndicator(modifier: Modifier = Modifier) {
    // The caller's modifier applies to the Card, while the inner padding is fixed and always
    // applies to the row.
    Card(modifier = modifier) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The copy keeps bodyMedium's other settings but sets the weight to Medium and the
            // size to a fixed 14sp.
            Text(
                text = "🎯 Quiz Mode",
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp
                ),
                color = BlendiarmusTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Uses the default modifier.
 */
@Preview
@Composable
private fun QuizModeIndicatorPreview() {
    MaterialTheme {
        QuizModeIndicator()
    }
}
