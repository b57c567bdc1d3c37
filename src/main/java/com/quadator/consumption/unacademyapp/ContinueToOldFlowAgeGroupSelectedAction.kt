/*
 * No-argument callback that calls onAgeGroupSelected on the held LoginActivity.
 */
package com.quadator.consumption.unacademyapp

private class ContinueToOldFlowAgeGroupSelectedAction(private val loginActivity: LoginActivity) : () -> Unit {
    override fun invoke() {
        loginActivity.onAgeGroupSelected()
    }
}
