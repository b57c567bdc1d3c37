/*
 * Returns whatever the model's fetchMilestone yields for its privateUser.
 */
package com.quadator.unacademyhome.profile.viewmodel

internal class AwaitMilestoneResponse(
    private val model: ProfileViewModel,
) {
    suspend fun run() = model.fetchMilestone(model.privateUser)
}
