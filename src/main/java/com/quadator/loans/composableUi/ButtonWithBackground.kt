/*
 * Draws a full-width primary button on a base1-coloured panel with 16dp padding on every side.
 * While isLoading is true, the button shows its loading state and is disabled, so onClick cannot
 * fire again until loading ends.
 */
package com.quadator.loans.composableUi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadator.core.designsystem.component.ButtonSize
import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun ButtonWithBackground(
    modifier: Modifier = Modifier,
    buttonText: String,
    onClick: () -> Unit = {},
    isLoading: Boolean = false
) {
    // The caller's modifier comes first in the chain. Background is applied before padding, so the
    // colour also fills the padded area around the button.
    Box(
        modifier = modifier
            .background(BlendiarmusTheme.colors.base1)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        UnButton(
            size = ButtonSize.Regular,
            type = ButtonType.Primary,
            text = buttonText,
            enabled = isLoading.not(),
            loading = isLoading,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
        )
    }
}
