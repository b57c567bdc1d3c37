/*
 * Wraps the model's argument-free fetchCreditHistory call as a suspending run.
 */
package com.quadator.unacademyhome.profile.viewmodel

internal class FetchCreditHistory(
    private val model: ProfileViewModel,
) {
    suspend fun run() {
        model.fetchCreditHistory()
    }
}
