/*
 * Two animation kinds, one for the vote button and one for results.
 */
package com.quadator.community.utils

enum class AnimationType {
    POLL_VOTE_BUTTON,
    POLL_RESULTS
}
