/*
 * Wraps the model's fetchUserGoals call, passing the model's privateUser.
 */
package com.quadator.unacademyhome.profile.viewmodel

internal class AwaitUserGoal(
    private val model: ProfileViewModel,
) {
    suspend fun run() {
        model.fetchUserGoals(model.privateUser)
    }
}
