/*
 * Shows a full-width start-learning button and, while loading is true, places a spinner over it. A
 * click first runs the caller's callback, then, only if the host activity is a GLOActivity, passes
 * that activity to the fragment's gloViewModel.handlePreferenceCompletedClick.
 */
package com.quadator.consumption.setup.glo.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.glo.GLOActivity
import com.quadator.consumption.setup.glo.GloSimplificationComposeFragment
import com.quadator.core.designsystem.component.ButtonSize
import com.quadator.core.designsystem.component.ButtonType
import com.quadator.core.designsystem.component.UnButton
import com.quadator.core.designsystem.theme.BlendiarmusTheme

@Composable
fun GloSimplificationComposeFragment.LoadingButton(
    loading: Boolean,
    startLearningButtonClicked: () -> Unit
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // The callback always runs first, and if the activity is null or of another type, the safe
        // cast yields null and only the callback runs.
        UnButton(
            onClick = {
                startLearningButtonClicked()
                ((activity) as? GLOActivity)?.run {
                    this@LoadingButton.gloViewModel.handlePreferenceCompletedClick(this)
                }
            },
            text = if (loading) "" else stringResource(id = R.string.start_learning),
            type = ButtonType.Primary,
            size = ButtonSize.Regular,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp
                )
        )
        // Declared after the button in a centred Box, so it is drawn on top of the button's
        // middle.
        if (loading) LoadingIndicator(
            isLoading = loading,
            color = BlendiarmusTheme.colors.base0,
            strokeWidth = 2.dp
        )
    }
}
