/*
 * Draws the quiz screen's bottom row of action buttons and picks one of three button sets from two
 * flags: Explain with End Quiz, Explain with Next and Close, or Hint with Close. The caller owns
 * all state and passes it in as flags and click callbacks; the bar only forwards clicks and
 * loading flags to the shared buttons.
 */
package com.quadator.core.designsystem.component.una.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.component.una.common.CloseButton
import com.quadator.core.designsystem.component.una.common.EndQuizButton
import com.quadator.core.designsystem.component.una.common.ExplainButton
import com.quadator.core.designsystem.component.una.common.HintButton
import com.quadator.core.designsystem.component.una.common.NextButton

/**
 * QuizBottom Bar - Bottom navigation with buttons
 */
@Composable
fun QuizBottomBar(
    modifier: Modifier = Modifier,
    onHintClick: () -> Unit,
    onNextClick: () -> Unit,
    onCloseClick: () -> Unit,
    onExplainClick: () -> Unit,
    onEndQuizClick: () -> Unit = {},
    showNextButton: Boolean = false,
    showExplainAndEndQuizOnly: Boolean = false,
    isNextButtonLoading: Boolean = false,
    isHintButtonLoading: Boolean = false
) {
    // SpaceBetween pushes the first and last children to the edges, so two buttons sit at both
    // ends and three sit left, centre and right.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This flag is checked first, so if both flags are true only Explain and End Quiz appear.
        // onEndQuizClick defaults to a no-op.
        if (showExplainAndEndQuizOnly) {
            // Show only Explain and End Quiz buttons
            ExplainButton(onClick = onExplainClick)
            EndQuizButton(onClick = onEndQuizClick)
        } else if (showNextButton) {
            // Show Explain, Next and Close buttons when next button is visible
            ExplainButton(onClick = onExplainClick)
            // Only this branch uses isNextButtonLoading, and only the last branch uses
            // isHintButtonLoading.
            NextButton(
                onClick = onNextClick,
                isLoading = isNextButtonLoading
            )
            CloseButton(onClick = onCloseClick)
        } else {
            // Center Hint button
            Box(modifier = Modifier.size(50.dp, 48.dp)) // Invisible placeholder
            // The empty Box before this button fills the left slot, so with SpaceBetween the hint
            // button lands in the middle instead of at the left edge.
            HintButton(
                onClick = onHintClick,
                isLoading = isHintButtonLoading
            )

            // Close Button on the right
            CloseButton(onClick = onCloseClick)
        }

    }
}
