/*
 * Composable content for a streak overlay built from daily-activity responses and wrapped in the
 * app theme. The header, description, image and counts come from thisRun. The data response
 * decides the experiment-dependent parts: whether questions are shown and how the watch-minute
 * text is worded. The button and the cross both dismiss through the activity's hideComposeView.
 * The two percentages are passed through unchanged.
 */
package com.quadator.unacademyhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.home.api.view.getStreakFormattedText
import com.quadator.profile.api.data.remote.ProfileDailyActivityResponse
import com.quadator.profile.api.helper.getExperimentEnabled
import com.quadator.unacademyhome.streak.StreakOverlay

class StreakDialogContent(
    private val thisRun: ProfileDailyActivityResponse,
    private val data: ProfileDailyActivityResponse,
    private val activity: HomeActivity,
    private val watchMinPercent: Float,
    private val questionPercent: Float
) {
    @Composable
    operator fun invoke() {
        BlendiarmusTheme {
            // Missing nudge data gives an empty title and subtitle and a null image URL. With the
            // experiment off, the watch-minute text gets an empty placeholder and an empty plural
            // suffix. The image is shown only when nudgeType is 3.
            StreakOverlay(
                title = thisRun.nudgeData?.header ?: "",
                subtitle = thisRun.nudgeData?.description ?: "",
                questionsAttemptedText = getStreakFormattedText(
                    thisRun.questionsAttempted,
                    thisRun.questionsAttemptThreshold,
                    placeHolderText = "question"
                ),
                watchMinText = getStreakFormattedText(
                    thisRun.watchMinutes,
                    thisRun.watchMinsThreshold,
                    placeHolderText = if (data.getExperimentEnabled()) "minute" else "",
                    pluralizePredicate = if (data.getExperimentEnabled()) "s" else ""
                ),
                watchMinText2 = stringResource(R.string.streak_minutes_watched),
                watchMinPercent = watchMinPercent,
                questionsAttemptedPercent = questionPercent,
                showQuestions = data.getExperimentEnabled(),
                showImage = thisRun.nudgeType == 3,
                imageUrl = thisRun.nudgeData?.imageUrl?.app,
                onButtonClick = activity::hideComposeView,
                onCrossClick = activity::hideComposeView,
            )
        }
    }
}
