package com.quadator.core.designsystem.component.una.talk

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInCubic
import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.una.common.SpeakingDirection
import com.quadator.core.designsystem.component.una.common.SpeakingRippleEffect
import com.quadator.core.designsystem.component.una.common.TimerIndicator
import com.quadator.core.designsystem.component.una.common.UnaBackgroundCharacter
import com.quadator.core.designsystem.component.una.common.CloseButton
import com.quadator.core.designsystem.component.una.common.MuteButton
import com.quadator.core.designsystem.component.una.quiz.QuizModeIndicator
import com.quadator.core.designsystem.theme.BlendiarmusTheme

/**
 * Main screen for the Talk to Una feature
 *
 * This composable renders the background character illustration
 * with interactive control buttons at the bottom.
 *
 * The screen includes:
 * - Full-screen illustration with Una character
 * - Close and mic buttons anchored to the bottom
 * - Animated ripple effects for speaking states
 * - Timer indicator at the top
 * - Bottom sheet with quiz setup options
 *
 * @param modifier Modifier to be applied to the root layout
 * @param isMicMuted Whether the microphone is currently muted
 * @param initialTimeInSeconds Initial timer value in seconds
 * @param showTimer Whether to show timer or quiz mode indicator
 * @param isUnaSpeaking Whether Una is currently speaking (shows ripple at top)
 * @param isUserSpeaking Whether user is speaking (shows ripple at bottom)
 * @param showBottomSheet Whether to show the quiz setup bottom sheet
 * @param isQuizLoading Whether quiz creation is in progress
 * @param topics List of selected topics for quiz
 * @param difficultyLevel Difficulty level (1, 2, 3)
 * @param validationError Validation error message if any
 * @param onMicToggle Callback when mic button is clicked
 * @param onClose Callback when close button is clicked
 * @param onTimeUp Callback when timer completes
 * @param onStartQuiz Callback when user clicks Start Quiz button (topics, difficulty)
 * @param onDismissBottomSheet Callback when user dismisses bottom sheet
 * @param onClearValidationError Callback to clear validation errors
 * @param onTopicChange Callback when the topics text changes
 * @param onDifficultyChange Callback when the selected difficulty changes
 */
@Composable
fun TalkToUnaScreen(
    modifier: Modifier = Modifier,
    isMicMuted: Boolean = false,
    initialTimeInSeconds: Int? = 0,
    showTimer: Boolean = true,
    isUnaSpeaking: Boolean = false,
    isUserSpeaking: Boolean = false,
    showBottomSheet: Boolean = false,
    isQuizLoading: Boolean = false,
    topics: List<String> = emptyList(),
    difficultyLevel: Int? = null,
    validationError: String? = null,
    onMicToggle: () -> Unit = {},
    onClose: () -> Unit = {},
    onTimeUp: () -> Unit = {},
    onStartQuiz: (List<String>, Int) -> Unit = { _, _ -> },
    onDismissBottomSheet: () -> Unit = {},
    onClearValidationError: () -> Unit = {},
    onTopicChange: (String) -> Unit = { },
    onDifficultyChange: (DifficultyLevel) -> Unit = { },
) {
    // Children are stacked in order: the background first, then the ripples, then the content
    // column. This keeps the buttons, timer and sheet above the ripple layers.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BlendiarmusTheme.colors.lightGreyEEE),
        contentAlignment = Alignment.TopStart
    ) {
        // Full-screen background character
        UnaBackgroundCharacter(
            showTimer = showTimer,
            isBottomSheetVisible = showBottomSheet,
            modifier = Modifier.fillMaxSize()

        )

        // Una speaking ripple effect (from top)
        if (isUnaSpeaking) {
            // `isActive` is always true here because the `if` already controls whether the ripple
            // is composed. The Una and user ripples are independent, so both can show at once.
            SpeakingRippleEffect(
                modifier = Modifier.fillMaxSize(),
                isActive = true,
                direction = SpeakingDirection.TOP
            )
        }

        // User speaking ripple effect (from bottom)
        if (isUserSpeaking) {
            SpeakingRippleEffect(
                modifier = Modifier.fillMaxSize(),
                isActive = true,
                direction = SpeakingDirection.BOTTOM
            )
        }

        // Content overlay
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This fixed 40 dp gap keeps the top indicator clear of the screen's top edge.
            Spacer(modifier = Modifier.height(40.dp))

            // Top section with timer or status
            if (showTimer) {
                // `initialTimeInSeconds` is passed through unchanged, including null. `onTimeUp`
                // is wired only while the timer is the top item.
                TimerIndicator(
                    initialTimeInSeconds = initialTimeInSeconds,
                    onTimeUp = onTimeUp
                )
            } else {
                // When the timer is hidden, this indicator takes its place, and `onTimeUp` is not
                // connected at all.
                QuizModeIndicator()
            }

            // Spacer to push buttons to bottom
            Spacer(modifier = Modifier.weight(1f))

            // Bottom sheet or buttons
            AnimatedVisibility(
                visible = !showBottomSheet,
                enter = slideInVertically(
                    animationSpec = tween(
                        durationMillis = 300,
                    )
                ) { it },
                exit = slideOutVertically(
                    animationSpec = tween(
                        durationMillis = 300,
                    )
                ) { it }
            ) {
                // The buttons and the sheet use opposite `visible` flags, so only one stays shown.
                // Each slides by its full height (`{ it }`) to and from below. While one exits and
                // the other enters, both can sit in the column for up to 400 ms.
                ControlButtons(
                    isMicMuted = isMicMuted,
                    onMicToggle = onMicToggle,
                    onClose = onClose
                )
            }

            // Quiz Setup Bottom Sheet
            AnimatedVisibility(
                visible = showBottomSheet,
                enter = slideInVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = EaseOutCubic
                    )
                ) { it },
                exit = slideOutVertically(
                    animationSpec = tween(
                        durationMillis = 300,
                        easing = EaseInCubic
                    )
                ) { it }
            ) {
                // Convert topics list to comma-separated string for display
                val topicsText = topics.joinToString(", ")

                // Convert difficulty level to DifficultyLevel enum
                val difficultyEnum = when (difficultyLevel) {
                    // Only 1, 2 and 3 map to a level. A null or any other number opens the sheet
                    // with MEDIUM preselected, so an out-of-range value never reaches the sheet.
                    1 -> DifficultyLevel.EASY
                    2 -> DifficultyLevel.MEDIUM
                    3 -> DifficultyLevel.DIFFICULT
                    else -> DifficultyLevel.MEDIUM // Default to medium
                }

                // The topics list arrives as one display string, for example ["Algebra",
                // "Trigonometry"] becomes "Algebra, Trigonometry", and an empty list becomes "".
                // Edits are reported as raw text through onTopicChange. The sheet hands back its
                // own parsed list to onStartQuiz.
                QuizSetupBottomSheet(
                    initialTopic = topicsText,
                    initialDifficulty = difficultyEnum,
                    isLoading = isQuizLoading,
                    validationError = validationError,
                    onStartQuiz = { cleanedTopics, selectedDifficulty ->
                        // Convert DifficultyLevel enum back to int
                        val difficultyInt = when (selectedDifficulty) {
                            // This must stay the exact inverse of the mapping above, so that a
                            // level chosen here comes back as 1, 2 or 3. Because the `when` covers
                            // the enum exhaustively, adding a new DifficultyLevel will not compile
                            // until it gets a number here.
                            DifficultyLevel.EASY -> 1
                            DifficultyLevel.MEDIUM -> 2
                            DifficultyLevel.DIFFICULT -> 3
                        }
                        onStartQuiz(cleanedTopics, difficultyInt)
                    },
                    onDismiss = onDismissBottomSheet,
                    onClearValidationError = onClearValidationError,
                    onTopicChange = onTopicChange,
                    onDifficultyChange = onDifficultyChange
                )
            }

            // Safe area padding (only show when bottom sheet is hidden)
            if (!showBottomSheet) {
                // This bottom gap exists only while the buttons are shown, so the sheet sits flush
                // against the bottom edge. The gap appears and disappears at once rather than
                // animating with the slide.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}

/**
 * Control buttons (close and mic) at the bottom of the screen
 */
@Composable
fun ControlButtons(
    isMicMuted: Boolean,
    onMicToggle: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The mute button sits left of the close button, with 20 dp between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Mic button
        MuteButton(
            isMuted = isMicMuted,
            onClick = onMicToggle
        )

        // Close button
        CloseButton(
            onClick = onClose
        )
    }
}
