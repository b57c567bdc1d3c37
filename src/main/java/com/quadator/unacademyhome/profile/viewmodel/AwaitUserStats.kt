/*
 * Wraps the model's argument-free fetchUserStats call as a suspending run.
 */
package com.quadator.unacademyhome.profile.viewmodel

internal class AwaitUserStats(
    private val model: ProfileViewModel,
) {
    suspend fun run() {
        model.fetchUserStats()
    }
}
