/*
 * Renders a rounded card that shows daily streak progress, laid out with a ConstraintLayout. When
 * showImage is true, the card shows a header image and lets the subtitle use two lines. Otherwise
 * it shows a detail section next to concentric progress rings: the outer ring follows
 * watchMinPercent and the inner ring follows questionsAttemptedPercent. A full-width button always
 * sits at the bottom and calls onButtonClick when one is supplied.
 */
package com.quadator.unacademyhome.streak

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.component.UnTextSmall14
import com.quadator.core.designsystem.component.UnTextTitle4
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.home.api.view.StreakDetailSection
import com.quadator.profile.api.view.ConcentricArcs
import com.quadator.unacademyhome.R

/**
 * The two percent values go unchanged into both StreakDetailSection and ConcentricArcs. The check
 * icon appears only when watchMinPercent is exactly 1f, so a value such as 0.999f shows no icon.
 */
@Composable
fun StreakDialog(
    modifier: Modifier = Modifier,
    title: String = "Complete your daily streak",
    subtitle: String = "Complete your daily streak",
    watchMinText: String = "Complete your daily streak",
    watchMinText2: String = "Complete your daily streak",
    questionsAttemptedText: String = "Complete your daily streak",
    watchMinPercent: Float = 0f,
    questionsAttemptedPercent: Float = 0f,
    showQuestions: Boolean = true,
    showImage: Boolean = false,
    imageUrl: String? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    ConstraintLayout(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(BlendiarmusTheme.colors.base1)
            .padding(16.dp),
    ) {
        // All six references are created on every composition, even when image, details and arc
        // are not emitted, so the later constraints can name them in either branch.
        val (image, titleRef, subtitleRef, arc, button, details) = createRefs()

        if (showImage) {
            // If imageUrl is null, the bundled broken-streak drawable is loaded instead. The
            // height comes from the width divided by 1.7831326, so a 300dp-wide image is about
            // 168dp tall.
            AsyncImage(
                modifier = Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Yellow)
                    .aspectRatio(1.7831326f)
                    .fillMaxWidth(),
                model = imageUrl ?: R.drawable.img_broken_streak,
                contentDescription = null,
            )
        }

        UnTextTitle4(
            modifier = Modifier.constrainAs(titleRef) {
                // The third argument is the gone margin, which is used in place of 16dp when the
                // image reference is gone.
                top.linkTo(image.bottom, 16.dp, 0.dp)
            },
            text = title,
        )
        UnTextSmall14(
            modifier = Modifier.constrainAs(subtitleRef) {
                top.linkTo(titleRef.bottom, 8.dp)
            },
            text = subtitle,
            color = BlendiarmusTheme.colors.textSecondary,
            maxLines = if (showImage) 2 else 1,
        )

        if (!showImage) {
            // Linking top and bottom to the arc's edges centres the details vertically against the
            // rings, whose height changes with showQuestions.
            StreakDetailSection(
                modifier = Modifier.constrainAs(details) {
                    top.linkTo(arc.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(arc.bottom)
                },
                watchMinText = watchMinText,
                watchMinText2 = watchMinText2,
                questionsAttemptedText = questionsAttemptedText,
                showQuestions = showQuestions,
                watchMinPercent = watchMinPercent,
                questionsAttemptedPercent = questionsAttemptedPercent,
            )

            // The arcs hang from the subtitle's bottom with a 16dp gap, at the end side. The
            // details section takes the start side.
            ConcentricArcs(
                modifier = Modifier.constrainAs(arc) {
                    end.linkTo(parent.end)
                    top.linkTo(subtitleRef.bottom, 16.dp)
                },
                outerSize = if (showQuestions) 80 else 64,
                innerSize = 48,
                strokeWidth = 8,
                outerRingPercent = watchMinPercent,
                innerRingPercent = questionsAttemptedPercent,
                image = if (watchMinPercent == 1f) ImageVector.vectorResource(id = R.drawable.ic_streak_check) else null,
                showInnerRing = showQuestions,
            )
        }
        // The button goes below whichever of the arcs and the subtitle ends lower.
        val barrier = createBottomBarrier(arc, subtitleRef)
        // Wrapping the nullable callback in a lambda means that a null onButtonClick makes the
        // click do nothing.
        UnButton(
            modifier = Modifier
                .constrainAs(button) {
                    top.linkTo(barrier, 16.dp)
                }
                .fillMaxWidth(),
            text = stringResource(id = R.string.got_it),
            onClick = {
                onButtonClick?.invoke()
            },
        )
    }
}
