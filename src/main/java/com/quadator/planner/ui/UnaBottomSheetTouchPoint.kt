/*
 * Draws a tappable row with a 40dp image on the left and, beside it, a title above a
 * secondary-coloured subtitle, handing every tap to the caller's onClick.
 */
package com.quadator.planner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextButton15
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.planner.R

@Composable
fun UnaBSTouchPoint(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded edges are part of the tap target too; the row
    // has no end padding.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(start = 18.5.dp, top = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The image, title and subtitle are fixed in code, so each use of this composable looks
        // the same and only the click behaviour and outer modifier vary.
        Image(
            painter = painterResource(R.drawable.ic_una_bs),
            contentDescription = "Una TouchPoint Image",
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UnTextTitle6(text = "Prepare with Una")
            // This 2dp gap is the only space between the title and the subtitle.
            Spacer(Modifier.height(2.dp))
            UnTextButton15(text = "Una can help you be fully prepared for the class", color = BlendiarmusTheme.colors.textSecondary)
        }
    }
}
