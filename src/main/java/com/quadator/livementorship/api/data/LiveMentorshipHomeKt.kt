/*
 * Derives trial states from a LiveMentorshipHome.
 */
@file:JvmName("LiveMentorshipHomeKt")

package com.quadator.livementorship.api.data

import com.quadator.livementorship.api.data.enum_.SessionStatus

/**
 * Needs sessions left (null counts as 0) and a session status in the ended or cancelled set.
 */
fun LiveMentorshipHome.isTrialCancelled(): Boolean = (sessionCountLeft ?: 0) > 0
        && sessionInfo?.status in listOf(
    SessionStatus.STOPPED.value,
    SessionStatus.RECORDING_AVAILABLE.value,
    SessionStatus.CANCELLED.value,
    SessionStatus.MODERATOR_CANCELLED.value,
    SessionStatus.ASSIGNMENT_FAILED.value,
    SessionStatus.EDUCATOR_CANCELLED.value
)

/**
 * A null onboarding flag alone gives false.
 */
fun LiveMentorshipHome.isTrialActivated(): Boolean =
    isLmpOnboardingDone == false || sessionInfo == null
