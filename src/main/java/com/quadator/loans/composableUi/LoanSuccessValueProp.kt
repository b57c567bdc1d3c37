/*
 * Draws one bullet line: a small dot in the primary text color followed by the text, in a row on
 * the base1 background. maxLines is Int.MAX_VALUE, so long text wraps instead of being cut off.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextMiniPrimary
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun LoanSuccessValueProp(
    modifier: Modifier = Modifier,
    text: String,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = BlendiarmusTheme.colors.base1)
            .padding(
                start = 8.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The color is read here, in composable scope, because the Canvas draw lambda is not
        // composable and cannot read the theme itself.
        val primaryColor = BlendiarmusTheme.colors.textPrimary
        // The row's 8dp start padding plus this 8dp horizontal padding puts the 4dp dot 16dp from
        // the edge. The text then starts at 8 + 8 + 4 + 8 = 28dp.
        Canvas(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(4.dp)
        ) {
            drawCircle(
                primaryColor
            )
        }
        UnTextMiniPrimary(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            text = text,
            maxLines = Int.MAX_VALUE
        )
    }
}
