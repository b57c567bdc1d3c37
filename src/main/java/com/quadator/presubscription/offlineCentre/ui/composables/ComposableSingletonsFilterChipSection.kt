package com.quadator.presubscription.offlineCentre.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Both lambdas live in a single object, so each one is created once and the same instance is
 * handed to every caller.
 */
internal object ComposableSingletonsFilterChipSectionKt {

    // 16dp horizontal spacer item for the filter chip row
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    // 16dp horizontal spacer item for the filter chip row
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }
}
