/*
 * Holds whether mentorship is paused and, if so, when, as a string.
 */
package com.quadator.livementorship.api.data

data class PauseMentorshipDetails(
    val isMentorshipPaused: Boolean = false,
    val mentorshipPausedOn: String? = null,
)
