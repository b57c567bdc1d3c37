/*
 * Shows quiz progress as a short text label, such as "3 OF 10". QuizHeader gives the label a
 * full-width box and pins it to the bottom-left corner, while QuestionCounter builds and styles
 * the text.
 */
package com.quadator.core.designsystem.component.una.quiz

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun QuizHeader(
    questionNumber: Int,
    totalQuestions: Int,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first and fillMaxWidth after it, so the box always fills the
    // width it is given, and the 8dp padding sits inside any size the caller sets.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 8.dp, bottom = 8.dp),
        contentAlignment = Alignment.BottomStart
    ) {
        QuestionCounter(questionNumber, totalQuestions)
    }
}

@Composable
internal fun QuestionCounter(
    questionNumber: Int,
    totalQuestions: Int
) {

    // Both numbers are inserted exactly as passed. For example, questionNumber 3 and
    // totalQuestions 10 read "3 OF 10". The style keeps bodyMedium's other settings but sets size
    // 14sp and Medium weight.
    Text(
        text = "$questionNumber OF $totalQuestions",
        color = BlendiarmusTheme.colors.textPrimary,
        style = MaterialTheme.typography.bodyMedium.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    )
}
