/*
 * Forwards the model's goalUid to its internal user activity fetch.
 */
package com.quadator.unacademyhome.profile.viewmodel

internal class AwaitUserActivity(
    private val model: ProfileViewModel,
) {
    suspend fun run() {
        model.fetchUserActivityInternal(model.goalUid)
    }
}
