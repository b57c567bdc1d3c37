/*
 * Wraps one read-only Boolean, isShown, and has no other members.
 */
package com.quadator.presubscription.api.data

class PlayStoreReviewShown(
    val isShown: Boolean
)
