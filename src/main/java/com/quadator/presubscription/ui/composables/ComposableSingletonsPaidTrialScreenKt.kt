/*
 * Holds two composable lambdas, each created once and reused. The first draws a 24 dp close icon
 * tinted with the theme's primary icon color. The second renders the paid-trial welcome screen in
 * its non-loading state.
 */
package com.quadator.presubscription.ui.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.quadator.core.designsystem.theme.BlendiarmusTheme
import com.quadator.presubscription.R

internal object ComposableSingletonsPaidTrialScreenKt {
    val `lambda-1`: @Composable() () -> Unit = { ->
        Icon(
            painterResource(R.drawable.ic_cross),
            contentDescription = "Close",
            modifier = Modifier.size(24.dp),
            tint = BlendiarmusTheme.colors.iconPrimary
        )
    }

    /**
     * Both click callbacks are empty, so taps on this screen have no effect.
     */
    val `lambda-2`: @Composable() () -> Unit = { ->
        PaidTrialWelcomeScreen(
            isLoading = false,
            onStartTrialClick = {},
            onCloseClick = {}
        )
    }
}
