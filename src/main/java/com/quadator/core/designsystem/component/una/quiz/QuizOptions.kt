/*
 * Renders a multiple-choice answer list as lettered cards, with the selection and reveal state
 * held by the caller and passed back in. QuizOptions turns each option string into a
 * QuizOptionItem and sets its selected and correct flags by comparing indexes. QuizOptionItem
 * picks the card colour and lays out OptionLetter, OptionText and an optional check icon.
 * OptionText applies the same precedence to choose its text colour. Clicks are accepted only while
 * selectedAnswerIndex is null, so the caller must store the index it receives for the list to
 * lock.
 */
package com.quadator.core.designsystem.component.una.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * The reported index is never stored here; the lock and highlight only appear after the caller
 * passes that index back as selectedAnswerIndex.
 */
@Composable
fun QuizOptions(
    modifier: Modifier = Modifier,
    options: List<String>,
    correctAnswerIndex: Int,
    selectedAnswerIndex: Int?,
    showCorrectAnswer: Boolean = false,
    onOptionSelected: (Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Letters come from the position in the list: index 0 gives "A" and index 2 gives "C". For
        // example, with correctAnswerIndex 1, a selection of 2 and the answer revealed, B turns
        // green with a check, C turns red and the rest stay neutral.
        options.forEachIndexed { index, option ->
            QuizOptionItem(
                optionText = option,
                letter = ('A' + index).toString(),
                isSelected = selectedAnswerIndex == index,
                isCorrect = correctAnswerIndex == index,
                showCorrectAnswer = showCorrectAnswer,
                isEnabled = selectedAnswerIndex == null, // Disable after selection
                onClick = { if (selectedAnswerIndex == null) onOptionSelected(index) }
            )
        }
    }
}

/**
 * The flags are independent, so an item can be selected and correct at once.
 */
@Composable
fun QuizOptionItem(
    optionText: String,
    letter: String,
    isSelected: Boolean,
    isCorrect: Boolean,
    showCorrectAnswer: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The order of branches matters. A selected correct answer is red until showCorrectAnswer
    // becomes true, and then the green branch wins.
    val backgroundColor = when {
        showCorrectAnswer && isCorrect -> BlendiarmusTheme.colors.green
        isSelected -> BlendiarmusTheme.colors.red
        else -> BlendiarmusTheme.colors.divider
    }

    // Leaving out the clickable modifier when disabled stops clicks and their ripple. The check
    // inside QuizOptions's onClick guards against the same thing a second time.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (isEnabled) Modifier.clickable(onClick = onClick) else Modifier
            ),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            OptionLetter(letter = letter)

            Spacer(modifier = Modifier.width(16.dp))

            OptionText(
                text = optionText,
                isSelected = isSelected,
                isCorrect = isCorrect,
                showCorrectAnswer = showCorrectAnswer
            )

            // This gap is added even when no icon follows.
            Spacer(modifier = Modifier.width(8.dp))
            // The check mark appears only on the correct option once the answer is revealed. A
            // wrong selection gets colour alone.
            if (showCorrectAnswer && isCorrect) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Correct",
                    modifier = Modifier.size(20.dp),
                    tint = BlendiarmusTheme.colors.base1
                )
            }

        }
    }
}

/**
 * The disc is 32dp with a 16dp corner radius, which makes it a full circle.
 */
@Composable
fun OptionLetter(
    letter: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(32.dp)
            .background(
                color = BlendiarmusTheme.colors.base1,
                shape = RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = letter,
            color = BlendiarmusTheme.colors.textPrimary,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
fun OptionText(
    text: String,
    isSelected: Boolean,
    isCorrect: Boolean,
    showCorrectAnswer: Boolean,
    modifier: Modifier = Modifier
) {
    // The text colour branches match the card's green and red cases, so base1 text is used on any
    // highlighted card and textPrimary on the neutral one.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = when {
            showCorrectAnswer && isCorrect -> BlendiarmusTheme.colors.base1
            isSelected -> BlendiarmusTheme.colors.base1
            else -> BlendiarmusTheme.colors.textPrimary
        },
        style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 22.sp
        )
    )
}
