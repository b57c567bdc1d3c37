/*
 * Shows an educator's name, a description and an optional row of experience and follower stats,
 * stacked in a ConstraintLayout. The name is pinned to the top, the stats row to the bottom, and
 * the description is stretched to fill the gap between them. EducatorInfoDetails works out whether
 * each stat is present and passes those flags to EducatorInfoStats. EducatorInfoStats then
 * composes one column per present stat without checking the strings again.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle6

@Composable
fun EducatorInfoDetails(
    modifier: Modifier,
    educatorName: String,
    educatorDescription: String?,
    experienceCount: String?,
    experienceLabel: String?,
    followersCount: String?,
    followersLabel: String?,
) {
    // A stat counts as present only when both its count and its label are non-null and non-empty.
    // For example, count "12" with label "" hides the experience stat.
    val isExperiencePresent = !experienceCount.isNullOrEmpty() && !experienceLabel.isNullOrEmpty()
    val isFollowersPresent = !followersCount.isNullOrEmpty() && !followersLabel.isNullOrEmpty()
    ConstraintLayout(
        modifier = modifier
    ) {
        // The educatorInfoStats reference is created every time, but it is only constrained when
        // the stats row is actually composed below.
        val (educatorNameText, educatorDescriptionText, educatorInfoStats) = createRefs()

        UnTextTitle6(
            modifier = Modifier
                .constrainAs(educatorNameText) {
                    top.linkTo(parent.top)
                    // A bias of 0 keeps the name at the start edge whenever the text is narrower
                    // than the parent.
                    linkTo(parent.start, parent.end, bias = 0f)
                },
            text = educatorName,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        // The description fills the space between the name and the stats row
        UnTextMiniSecondary(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(educatorDescriptionText) {
                    height = Dimension.fillToConstraints
                    linkTo(parent.start, parent.end, bias = 0f)
                    // Height comes from the gap between the name's bottom (plus 8dp) and the
                    // stats' top (or the parent's bottom when no stats row is composed), so the
                    // stats row's height sets how much description shows.
                    linkTo(
                        educatorNameText.bottom,
                        if (isExperiencePresent || isFollowersPresent) educatorInfoStats.top else parent.bottom,
                        topMargin = 8.dp,
                        bias = 0f
                    )
                },
            text = educatorDescription ?: "",
            maxLines = Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis
        )

        // This condition must match the one that picks the description's bottom anchor. Otherwise
        // the description would be linked to a stats row that isn't there, or would overlap one
        // that is.
        if (isExperiencePresent || isFollowersPresent) {
            EducatorInfoStats(
                modifier = Modifier
                    .constrainAs(educatorInfoStats) {
                        bottom.linkTo(parent.bottom)
                        linkTo(parent.start, parent.end, bias = 0f)
                        // Filling the constraints makes the row span the full parent width, so the
                        // weighted columns split that whole width between them.
                        width = Dimension.fillToConstraints
                    }
                    .wrapContentHeight(),
                isExperiencePresent = isExperiencePresent,
                isFollowersPresent = isFollowersPresent,
                experienceCount = experienceCount,
                experienceLabel = experienceLabel,
                followersCount = followersCount,
                followersLabel = followersLabel
            )
        }
    }
}

/**
 * Relies on the caller's flags to decide which columns appear. A null count or label becomes an
 * empty string, though EducatorInfoDetails only sets a flag when both strings are non-empty.
 */
@Composable
fun EducatorInfoStats(
    modifier: Modifier = Modifier,
    isExperiencePresent: Boolean,
    isFollowersPresent: Boolean,
    experienceCount: String?,
    experienceLabel: String?,
    followersCount: String?,
    followersLabel: String?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // Each column has weight 1f. With both stats present they split the row in half; a single
        // stat takes the whole width.
        if (isExperiencePresent) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Counts and labels are limited to one line with an ellipsis, which keeps the
                // row's height steady. That height is what sets how much description space is
                // left.
                UnTextTitle6(
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    text = experienceCount ?: ""
                )
                UnTextMiniSecondary(
                    text = experienceLabel ?: "",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // Follower stats always come after experience, so the follower column sits at the start
        // when experience is absent.
        if (isFollowersPresent) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UnTextTitle6(
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    text = followersCount ?: ""
                )
                UnTextMiniSecondary(
                    text = followersLabel ?: "",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
