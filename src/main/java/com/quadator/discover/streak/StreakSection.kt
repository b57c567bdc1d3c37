/*
 * Draws the daily-goal card: a header at top-left, the goal detail rows under it, and two
 * concentric progress arcs pinned to the right edge. The same two percentages go to both the
 * detail section and the arcs, so the outer ring tracks watch minutes and the inner ring tracks
 * questions. showQuestions is passed to the detail section and also switches the inner ring.
 */
package com.quadator.discover.streak

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quadator.core.designsystem.component.UnTextMicro
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.discover.R
import com.quadator.home.api.view.StreakDetailSection
import com.quadator.profile.api.view.ConcentricArcs

/**
 * The percentages are fractions in which 1f means complete, as the check-icon test below shows.
 * With the defaults, both arcs start at 0f and both texts show the same prompt.
 */
@Composable
fun StreakSection(
    modifier: Modifier = Modifier,
    watchMinText: String = "Complete your daily streak",
    questionsAttemptedText: String = "Complete your daily streak",
    watchMinPercent: Float = 0f,
    questionsAttemptedPercent: Float = 0f,
    showQuestions: Boolean = true
) {
    // Clip runs before border and padding, so the border follows the rounded 8dp shape and the
    // 16dp padding sits inside it.
    ConstraintLayout(modifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .border(1.dp, BlendiarmusTheme.colors.divider, RoundedCornerShape(8.dp))
        .padding(16.dp)) {
        val (tvHeader, detailRef, arcRef) = createRefs()
        UnTextMicro(
            modifier = Modifier.constrainAs(tvHeader){
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            text = stringResource(id = R.string.discovery_daily_goal),
            color = BlendiarmusTheme.colors.textSecondary
        )

        StreakDetailSection(
            modifier = Modifier.constrainAs(detailRef){
                start.linkTo(tvHeader.start)
                // The detail section shares the header's left edge and sits 12dp below it.
                top.linkTo(tvHeader.bottom, 12.dp)
            },
            watchMinText = watchMinText,
            inBetweenSpacing = 12,
            questionsAttemptedText = questionsAttemptedText,
            showQuestions = showQuestions,
            watchMinPercent = watchMinPercent,
            questionsAttemptedPercent = questionsAttemptedPercent
        )
        ConcentricArcs(
            modifier = Modifier.constrainAs(arcRef){
                // Linking both top and bottom to the parent centres the arcs vertically in the
                // card, and the end link keeps them on the right edge.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            outerSize = 72,
            innerSize = 44,
            strokeWidth = 8,
            outerRingPercent = watchMinPercent,
            innerRingPercent = questionsAttemptedPercent,
            // Check icon only once the watch-minutes goal is fully reached
            image = if (watchMinPercent==1f) ImageVector.vectorResource(R.drawable.ic_streak_check) else null,
            showInnerRing = showQuestions
        )
    }
}
