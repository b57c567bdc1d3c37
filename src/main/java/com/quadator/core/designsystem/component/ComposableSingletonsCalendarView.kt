/*
 * Holds one shared composable lambda for lazy grid cells, so every use reuses the same instance
 * instead of allocating a new lambda on each recomposition.
 */
package com.quadator.core.designsystem.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsCalendarView {
    // Grid item holding a fixed 40dp vertical spacer
    val spacerItem: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(Modifier.height(40.dp))
    }
}
