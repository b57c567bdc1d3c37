/*
 * Builds a quiz page as one full-screen Box with a gradient background, holding a column with the
 * header, a scrolling question card and a bottom action bar, plus floating overlays for a ripple,
 * an error banner, a mascot and a hint dialog. QuizScreen wraps each caller callback so that the
 * error banner is cleared, and for most actions the hint too, before the caller's handler runs.
 * These wrappers are what the options and the bottom bar receive. Whether the mascot, hint and
 * ripple show, and the default for the Next button, all depend on question.selectedAnswerIndex
 * being null or set. MascotCharacter and QuestionText are small leaf pieces used by QuizScreen.
 */
package com.quadator.core.designsystem.component.una.quiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quadator.core.designsystem.R
import com.quadator.core.designsystem.component.una.common.ErrorBanner
import com.quadator.core.designsystem.component.una.common.SpeakingDirection
import com.quadator.core.designsystem.component.una.common.SpeakingRippleEffect
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * Stateless quiz screen: all state comes in through question and the flags, and every change goes
 * out through callbacks. showNextButton defaults to true once an answer index is set. Because that
 * default is computed from question, it updates on recomposition when selectedAnswerIndex changes.
 * errorTimeoutMillis and timeOutHint are passed straight through to the banner and the hint
 * dialog.
 */
@Composable
fun QuizScreen(
    modifier: Modifier = Modifier,
    question: QuizQuestion,
    onOptionSelected: (Int) -> Unit,
    onHintClick: () -> Unit,
    onNextClick: () -> Unit,
    onCloseClick: () -> Unit,
    onExplainClick: () -> Unit = {},
    onEndQuizClick: () -> Unit = {},
    showNextButton: Boolean = question.selectedAnswerIndex != null,
    showExplainAndEndQuizOnly: Boolean = false,
    showHint: Boolean = false,
    onHintDismiss: () -> Unit = {},
    hintAudioData: String? = null,
    isNextButtonLoading: Boolean = false,
    isHintButtonLoading: Boolean = false,
    error: String? = null,
    onErrorDismiss: () -> Unit = {},
    errorTimeoutMillis: Long = 3000L,
    timeOutHint: Long = 5000L
) {
    // Every user action first dismisses the error banner and (except the hint button) the hint
    val handleCloseClick = remember(onErrorDismiss, onHintDismiss, onCloseClick) {
        {
            // Clearing runs in a fixed order for every wrapper: first the error, then the hint,
            // then the real action. The caller therefore sees a clean overlay state before
            // handling the click.
            onErrorDismiss()
            onHintDismiss()
            onCloseClick()
        }
    }
    // The remember keys are the callbacks themselves. If the caller passes a fresh lambda on every
    // recomposition, this wrapper is rebuilt each time, and a stable wrapper only comes from
    // stable caller lambdas.
    val handleOptionSelected = remember(onErrorDismiss, onHintDismiss, onOptionSelected) {
        { index: Int ->
            onErrorDismiss()
            onHintDismiss()
            onOptionSelected(index)
        }
    }
    val handleNextClick = remember(onErrorDismiss, onHintDismiss, onNextClick) {
        {
            onErrorDismiss()
            onHintDismiss()
            onNextClick()
        }
    }
    // The hint wrapper clears only the error and does not call onHintDismiss. That call would
    // close the hint this click is asking to open.
    val handleHintClick = remember(onErrorDismiss, onHintClick) {
        {
            onErrorDismiss()
            onHintClick()
        }
    }
    val handleExplainClick = remember(onErrorDismiss, onHintDismiss, onExplainClick) {
        {
            onErrorDismiss()
            onHintDismiss()
            onExplainClick()
        }
    }
    val handleEndQuizClick = remember(onErrorDismiss, onHintDismiss, onEndQuizClick) {
        {
            onErrorDismiss()
            onHintDismiss()
            onEndQuizClick()
        }
    }

        // The gradient fades from tinted blue to base0 over the first 1000 pixels. endY is in
        // pixels, not dp, and the area below that point is filled with base0.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            BlendiarmusTheme.colors.blue.copy(alpha = 0.1f),
                            BlendiarmusTheme.colors.blue.copy(alpha = 0.05f),
                            BlendiarmusTheme.colors.base0
                        ),
                        startY = 0f,
                        endY = 1000f
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Subtle ripple effect near hint area when hint is available
            if (showHint && question.hint != null && question.selectedAnswerIndex == null && !hintAudioData.isNullOrEmpty()) {
                // The ripple is declared before the main Column, so it draws underneath the
                // content. It needs a non-empty hintAudioData, whereas the hint dialog below only
                // needs a non-null one. An empty hintAudioData therefore shows the dialog with no
                // ripple.
                SpeakingRippleEffect(
                    modifier = Modifier.fillMaxSize(),
                    isActive = true,
                    direction = SpeakingDirection.TOP
                )
            }

            // Main content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This gap sits above the header inside the 16dp padding. The mascot, pinned to
                // TopEnd at y=23.5dp, overlaps this band rather than pushing the content down.
                Spacer(modifier = Modifier.height(32.dp))

                // Header section
                QuizHeader(
                    questionNumber = question.questionNumber,
                    totalQuestions = question.totalQuestions,
                    modifier = Modifier.fillMaxWidth()
                )

                // Main quiz card
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = BlendiarmusTheme.colors.base1
                    )
                ) {
                    // The card takes weight(1f), and this inner column scrolls. A long question or
                    // many options therefore scroll inside the card while the header and bottom
                    // bar stay in place.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(20.dp)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Question text
                        QuestionText(text = question.questionText)

                        Spacer(modifier = Modifier.height(24.dp))

                        // Options
                        QuizOptions(
                            modifier = Modifier.fillMaxWidth(),
                            options = question.options,
                            correctAnswerIndex = question.correctAnswerIndex,
                            selectedAnswerIndex = question.selectedAnswerIndex,
                            showCorrectAnswer = question.showCorrectAnswer,
                            onOptionSelected = handleOptionSelected
                        )

                    }
                }

                // This fixed gap separates the card from the bottom bar, which is measured first
                // because the card takes only the leftover height.
                Spacer(modifier = Modifier.height(16.dp))

                // Bottom action bar
                QuizBottomBar(
                    onHintClick = handleHintClick,
                    onNextClick = handleNextClick,
                    onCloseClick = handleCloseClick,
                    onExplainClick = handleExplainClick,
                    onEndQuizClick = handleEndQuizClick,
                    showNextButton = showNextButton,
                    showExplainAndEndQuizOnly = showExplainAndEndQuizOnly,
                    isNextButtonLoading = isNextButtonLoading,
                    isHintButtonLoading = isHintButtonLoading,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Error banner
            if (error != null) {
                // The banner gets the raw onErrorDismiss, not a wrapper, so its own timeout or
                // dismiss does not touch the hint. Its zIndex of 200 keeps it above the mascot
                // (20) and the hint dialog (30).
                ErrorBanner(
                    message = error,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = 96.dp)
                        .zIndex(200f),
                    onDismiss = onErrorDismiss,
                    timeoutMillis = errorTimeoutMillis
                )
            }

            // Mascot character on top-right
            if (question.selectedAnswerIndex == null) {
                // The mascot shows only while no answer is chosen. Selecting an option removes it,
                // along with the hint and the ripple.
                MascotCharacter(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-20).dp, y = 23.5.dp)
                        .zIndex(20f)
                )
            }

            // Hint dialog
            if (showHint && question.hint != null && question.selectedAnswerIndex == null && hintAudioData != null) {
                // timeOutHint is passed positionally, so it binds to whichever parameter comes
                // third in QuizHintDialog. Reordering that function's parameters would silently
                // misroute it. onDismiss is the raw onHintDismiss, so a hint timing out does not
                // clear the error.
                QuizHintDialog(
                    hint = question.hint,
                    onDismiss = onHintDismiss,
                    timeOutHint,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(y = 32.dp)
                        .zIndex(30f)
                )
            }
        }

}

@Composable
fun MascotCharacter(modifier: Modifier = Modifier) {
    // The 80dp circular clip crops the image to a circle whatever the drawable's own shape.
    Box(
        modifier = modifier
            .size(80.dp)
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The image size matches the clipping box, so the whole drawable is scaled into the 80dp
        // circle.
        Image(
            painter = painterResource(R.drawable.quiz_top_mascott),
            contentDescription = "Quiz Mascot",
            modifier = Modifier.size(80.dp)
        )
    }
}

@Composable
fun QuestionText(text: String, modifier: Modifier = Modifier) {
    // The body style is copied and its weight, size and line height are overridden. Theme
    // typography changes to bodyLarge therefore only affect the font family and the other
    // attributes that are not overridden here.
    Text(
        text = text,
        style = MaterialTheme.typography.bodyLarge.copy(
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            lineHeight = 24.sp
        ),
        color = BlendiarmusTheme.colors.textPrimary,
        modifier = modifier
    )
}
