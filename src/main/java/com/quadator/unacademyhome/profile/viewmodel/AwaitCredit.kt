/*
 * Passes the model's privateUser to the model's getCredits call.
 */
package com.quadator.unacademyhome.profile.viewmodel

internal class AwaitCredit(
    private val model: ProfileViewModel,
) {
    suspend fun run() {
        model.getCredits(model.privateUser)
    }
}
