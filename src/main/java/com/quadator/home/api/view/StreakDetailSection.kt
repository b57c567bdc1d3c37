/*
 * Draws a streak detail block as a watch-minutes icon with its text, followed below by either a
 * questions icon with its text or, when questions are hidden, an optional smaller second line.
 * Each icon switches to its completed drawable only when its percent equals exactly 1f.
 * ConstraintLayout references keep each text beside its icon and vertically centred on it.
 */
package com.quadator.home.api.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.home.api.R

@Composable
fun StreakDetailSection(
    modifier: Modifier = Modifier,
    watchMinText: String = "Complete your daily streak",
    watchMinText2: String = "",
    inBetweenSpacing: Int = 18,
    questionsAttemptedText: String = "Complete your daily streak",
    showQuestions: Boolean = true,
    watchMinPercent: Float = 0f,
    questionsAttemptedPercent: Float = 0f
) {
    ConstraintLayout(
        modifier = modifier
            .wrapContentSize()
    ) {
        // All five references are created up front, but the showQuestions branch decides which of
        // ivQues/tvQues or tvWatchMin2 actually get bound.
        val (ivWatchMin, tvWatchMin, tvWatchMin2, ivQues, tvQues) = createRefs()
        // An exact float comparison picks the drawable, so 0.99f still shows the plain icon and
        // only 1f shows the completed one.
        Image(
            imageVector = ImageVector.vectorResource(
                id = if (watchMinPercent == 1f)
                    R.drawable.ic_streak_watchmin_completed
                else
                    R.drawable.ic_streak_watchmin
            ),
            contentDescription = null,
            modifier = Modifier.constrainAs(ivWatchMin) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }.size(20.dp)
        )
        UnTextTitle6(
            text = watchMinText,
            modifier = Modifier.constrainAs(tvWatchMin) {
                // Linking both top and bottom to the 20.dp icon centres the text vertically on it,
                // with an 8.dp gap after the icon.
                start.linkTo(ivWatchMin.end, margin = 8.dp)
                top.linkTo(ivWatchMin.top)
                bottom.linkTo(ivWatchMin.bottom)
            }
        )
        // The questions row and the second watch line are mutually exclusive, so the two are never
        // drawn together.
        if (showQuestions) {
            Image(
                imageVector = ImageVector.vectorResource(
                    id = if (questionsAttemptedPercent == 1f)
                        R.drawable.ic_streak_question_completed
                    else
                        R.drawable.ic_streak_question
                ),
                contentDescription = null,
                modifier = Modifier.constrainAs(ivQues) {
                    // inBetweenSpacing is read as dp, so the default 18 gives an 18.dp gap. The
                    // bottom link to the parent makes this row close off the container.
                    top.linkTo(ivWatchMin.bottom, margin = inBetweenSpacing.dp)
                    start.linkTo(ivWatchMin.start)
                    bottom.linkTo(parent.bottom)
                }.size(20.dp)
            )
            UnTextTitle6(
                text = questionsAttemptedText,
                modifier = Modifier
                    .constrainAs(tvQues) {
                        start.linkTo(ivQues.end, margin = 8.dp)
                        top.linkTo(ivQues.top)
                        bottom.linkTo(ivQues.bottom)
                    }
            )
        } else {
            // With the default empty watchMinText2, nothing is drawn under the watch row.
            if (watchMinText2.isNotEmpty()) {
                UnTextSmall14(
                    text = watchMinText2,
                    modifier = Modifier.constrainAs(tvWatchMin2) {
                        // This uses a fixed 8.dp gap rather than inBetweenSpacing, and lines up
                        // with the icon's start, not the text's.
                        top.linkTo(ivWatchMin.bottom, margin = 8.dp)
                        start.linkTo(ivWatchMin.start)
                    }
                )
            }
        }
    }
}
