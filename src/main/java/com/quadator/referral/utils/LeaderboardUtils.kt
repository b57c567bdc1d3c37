/*
 * Holds one process-wide mutable flag that starts false and is shared by all callers.
 */
package com.quadator.referral.utils

internal object LeaderboardUtils {
    var shouldPlayConfetti = false
}
