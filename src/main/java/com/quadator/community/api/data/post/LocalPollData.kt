/*
 * Immutable per-poll client state: selected option strings, a vote-button animation value, and two
 * pending flags.
 */
package com.quadator.community.api.data.post

data class LocalPollData(
    val selectedOptionsSet: Set<String>,
    val voteButtonAnimation: Int,
    val isResultAnimationPending: Boolean,
    val isSubmitting: Boolean
) {
    companion object {
        /**
         * Starting state has no selections, animation value 3, and both flags false.
         */
        val INITIAL_VALUE = LocalPollData(emptySet(), 3, false, false)
    }
}
