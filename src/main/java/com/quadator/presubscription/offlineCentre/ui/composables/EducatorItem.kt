/*
 * Shows one clickable educator row: a fixed-width avatar on the left and the text details filling
 * the rest. Fields of EducatorInfoMapModel are passed straight through to EducatorAvatar and
 * EducatorInfoDetails.
 */
package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.offlineCentre.model.EducatorInfoMapModel

/**
 * onEducatorClicked defaults to a no-op, so a row with no handler still renders, and taps do
 * nothing.
 */
@Composable
fun EducatorItem(
    educator: EducatorInfoMapModel,
    onEducatorClicked: () -> Unit = {}
) {
    // Modifier order matters here. The background comes before the padding, so base1 also fills
    // the 16dp margin. The height is applied inside the padding, so the row is 160 + 2×16 = 192dp
    // tall overall. Because clickable comes last, only the inner 160dp content area reacts to
    // taps.
    Row(
        modifier = Modifier
            .background(BlendiarmusTheme.colors.base1)
            .padding(16.dp)
            .fillMaxWidth()
            .height(160.dp)
            .clickable(onClick = onEducatorClicked),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The avatar is 120dp wide and takes the full 160dp content height. The clip rounds the
        // corners of every avatar layer, including the tinted background.
        EducatorAvatar(
            modifier = Modifier
                .width(120.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(8.dp)),
            subjectName = educator.subjectName,
            educatorImageUrl = educator.educatorImageUrl
        )
        // The gap works out to 14dp.
        Spacer(modifier = Modifier.width(16.dp - 2.dp))
        // fillMaxWidth takes whatever width is left after the 120dp avatar and 14dp gap, so 134dp
        // less than the padded row.
        EducatorInfoDetails(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            educatorName = educator.educatorName,
            educatorDescription = educator.educatorDescription,
            experienceCount = educator.experienceCount,
            experienceLabel = educator.experienceLabel,
            followersCount = educator.followersCount,
            followersLabel = educator.followersLabel
        )
    }
}
