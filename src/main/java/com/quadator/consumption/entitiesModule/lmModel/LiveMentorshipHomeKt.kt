/*
 * Extension checks for trial state on LiveMentorshipHome.
 */
@file:JvmName("LiveMentorshipHomeKt")

package com.quadator.consumption.entitiesModule.lmModel

fun LiveMentorshipHome.isTrialCancelled(): Boolean {
    if (this.sessionCountLeft != null && this.sessionCountLeft > 0) {
        val sessionStatus = arrayOf(
            SessionStatus.STOPPED.value,
            SessionStatus.RECORDING_AVAILABLE.value,
            SessionStatus.CANCELLED.value,
            SessionStatus.MODERATOR_CANCELLED.value,
            SessionStatus.ASSIGNMENT_FAILED.value,
            SessionStatus.EDUCATOR_CANCELLED.value
        )
        // True only when sessions remain and the session's status is one of the six listed values.
        if (this.sessionInfo?.status in sessionStatus) return true
    }
    return false
}

fun LiveMentorshipHome.isTrialActivated(): Boolean {
    // A null onboarding flag counts as activated only when sessionInfo is also null.
    return this.isLmpOnboardingDone == false || this.sessionInfo == null
}
