/*
 * Declares a callback that receives a user uid with a visibility value for that user's row.
 */
package com.quadator.referral.utils

interface ReferralLeaderboardListener {
    fun onVisibilityChange(userUid:String, visibility:Float)
}
