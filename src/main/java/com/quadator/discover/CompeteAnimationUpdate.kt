/*
 * Suspends while the compete API updates animation state for a goal.
 */
package com.quadator.discover

internal suspend fun DiscoveryHomeTabViewModel.updateCompeteAnimationState(goalId: String) {
    competeApi.updateCompeteAnimationState(goalId)
}
