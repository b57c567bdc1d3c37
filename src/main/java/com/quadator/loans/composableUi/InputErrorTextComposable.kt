/*
 * Shows an error message in red at full width, inset 16dp at the start and 8dp at the top. It has
 * no line limit, so a long message wraps in full instead of being cut off.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.UnTextSmall12
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun InputErrorTextComposable(modifier: Modifier = Modifier, errorText: String) {
    UnTextSmall12(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 8.dp),
        text = errorText,
        maxLines = Int.MAX_VALUE,
        color = BlendiarmusTheme.colors.red,
    )
}
