package com.quadator.planner.ui

import androidx.compose.runtime.Composable

import unnamed.ShimmerList

/**
 * Held in an object, so every caller shares one lambda instance.
 */
object `ComposableSingletons$PlannerFragmentV2Kt` {
  // Shimmer placeholder shown while the planner content loads
  internal val `lambda-1`: @Composable () -> Unit = {
    ShimmerList()
  }
}
