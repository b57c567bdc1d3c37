/*
 * Renders an empty-state block: a fixed illustration, a title and a short message, stacked from
 * the top. The block is not centred vertically. It starts 132dp below the top edge, and the column
 * only wraps its own height.
 */
package com.quadator.educatorprofile.v2.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextMiniSecondary
import com.quadator.core.designsystem.component.UnTextTitle5
import com.quadator.educatorprofile.R

@Composable
fun EmptyScreen(title: String, message: String) {
    // Arrangement.Top and the large top padding place the block at a fixed offset, while
    // CenterHorizontally centres each child across the width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 16.dp,
                top = 132.dp,
                end = 16.dp,
                bottom = 16.dp
            ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative, so contentDescription is null; clip runs after size, so the
        // corners of the 80dp box are rounded.
        Image(
            painter = painterResource(R.drawable.ic_empty_state_educator),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(10.dp)),
        )
        Spacer(modifier = Modifier.height(16.dp))
        UnTextTitle5(
            text = title
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The message is capped at two lines and centred to match the title above it.
        UnTextMiniSecondary(
            text = message,
            maxLines = 2,
            textAlign = TextAlign.Center,
        )
    }
}
