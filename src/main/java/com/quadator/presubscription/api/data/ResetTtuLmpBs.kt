package com.quadator.presubscription.api.data

/**
 * Event carrying the [resetTtuLmpBs] flag.
 */
class ResetTtuLmpBs(
        val resetTtuLmpBs: Boolean
)
