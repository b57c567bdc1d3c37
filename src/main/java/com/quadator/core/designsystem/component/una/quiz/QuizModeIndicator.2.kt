/*
 * Draws a card with 20dp rounded corners, filled with the theme's base0 color, holding a
 * horizontally padded row whose children are centered vertically.
 */
package com.quadator.core.designsystem.component.una.quiz

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun QuizModeIndicator(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the card, so the caller sets its size and placement.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = BlendiarmusTheme.colors.base0,
        ),
    ) {
        // Padding is 10dp on the left and right only, so the row adds no vertical space.
        Row(
            modifier = Modifier.padding(
                horizontal = 10.dp,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
        }
    }
}
