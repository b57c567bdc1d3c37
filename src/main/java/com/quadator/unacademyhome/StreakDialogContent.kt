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
        // Missing nudge data shows empty head and sub text instead of failing.
        BlendiarmusTheme {
            // Counts and thresholds come from thisRun, but the experiment flag is read from data.
            // The flag decides whether the watch text gets the "minute" unit and "s" suffix, and
            // whether plus icons are shown.
            StreakOverlay(
                headText = thisRun.nudgeData?.header ?: "",
                subText = thisRun.nudgeData?.description ?: "",
                questionSolved = getStreakFormattedText(
                    thisRun.questionsAttempted,
                    thisRun.questionsAttemptThreshold,
                    text = "question"
                ),
                watchMinutes = getStreakFormattedText(
                    thisRun.watchMinutes,
                    thisRun.watchMinsThreshold,
                    text = if (data.getExperimentEnabled()) "minute" else "",
                    extra = if (data.getExperimentEnabled()) "s" else ""
                ),
                minuteProgressText = stringResource(R.string.streak_minutes_watched),
                questionProgressPercent = watchMinPercent,
                watchTimeProgressPercent = questionPercent,
                showPlusIcons = data.getExperimentEnabled(),
                streakWon = thisRun.nudgeType == 3,
                consolidatedStreak = thisRun.nudgeData?.imageUrl?.app,
                streakBtnClick = activity::hideComposeView,
                onDismiss = activity::hideComposeView,
            )
        }
    }
}
