/*
 * Draws a dropdown-style row with a single line of text and a down chevron, inside a rounded,
 * bordered box. The row handles taps itself and passes each one to the optional onClick callback,
 * which receives no value.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextTitle6
import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.loans.R

@Composable
fun LoanDropdownItemComposable(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    text: String
) {
    // The order of modifiers matters here. The outer horizontal padding keeps the bordered box
    // 16dp from the row's edges, and the inner padding keeps the content 16dp inside the box.
    // Because clickable comes last, only the area inside the inner padding takes taps. When
    // onClick is null, taps are still handled but do nothing.
    Row(modifier = modifier
        .fillMaxWidth()
        .height(48.dp)
        .padding(horizontal = 16.dp, vertical = 0.dp)
        .border(
            width = 1.dp,
            color = BlendiarmusTheme.colors.divider,
            shape = RoundedCornerShape(8.dp)
        )
        .background(
            color = BlendiarmusTheme.colors.base1,
            shape = RoundedCornerShape(8.dp)
        )
        .padding(horizontal = 16.dp, vertical = 0.dp)
        .clickable { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1f gives the text all the width the 24dp chevron leaves over, so long text is cut
        // off with an ellipsis on one line instead of pushing the icon away.
        UnTextTitle6(
            text = text,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // A null contentDescription marks the chevron as decorative for accessibility services.
        Image(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_down_chevron_24
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
