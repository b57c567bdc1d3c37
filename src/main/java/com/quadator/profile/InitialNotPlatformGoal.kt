/*
 * Returns true when the current goal is null or is not a platform goal.
 */
package com.quadator.profile

internal class InitialNotPlatformGoal(private val viewModel: ProfileViewModel) :
    suspend () -> Boolean {
    override suspend operator fun invoke() =
        viewModel.currentGoal?.isPlatformGoal != true
}
