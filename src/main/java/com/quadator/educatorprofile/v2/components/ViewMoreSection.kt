/*
 * Shows a full-width "view more" row with the localised label and a down-arrow icon, both centred,
 * and runs the caller's onClick when the row is tapped.
 */
package com.quadator.educatorprofile.v2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.educatorprofile.R

@Composable
fun ViewMoreSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Padding comes first, so the 16dp margin around the row is outside the clickable area and
    // stays unfilled. The click handling and the 8dp rounded background both cover the same inner
    // 48dp-tall area.
    Row(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clickableWithRipple(
                BlendiarmusTheme.colors.divider,
                onClick
            )
            .background(BlendiarmusTheme.colors.base1, RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text uses the title6 style, recoloured to the primary text colour and set to 16sp.
        // Its 2dp end padding is the only gap between the label and the arrow.
        Text(
            text = stringResource(R.string.educator_text_view_more),
            modifier = Modifier.padding(end = 2.dp),
            style = BlendiarmusTheme.typography.title6.copy(color = BlendiarmusTheme.colors.textPrimary, fontSize = 16.sp)
        )

        // The 2dp top padding moves the 16dp arrow slightly below the row's vertical centre,
        // relative to the centred text.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_down),
            contentDescription = "Arrow Down Icon",
            modifier = Modifier
                .padding(top = 2.dp)
                .size(16.dp),
            tint = BlendiarmusTheme.colors.textPrimary
        )
    }
}
