/*
 * Holds leaderboard state for the fragment: the data it receives and the current user's entry,
 * which the fragment picks from that data.
 */
package com.quadator.referral.viewmodel

import androidx.lifecycle.ViewModel
import com.quadator.referral.components.UnListReferralData
import com.quadator.referral.datamodel.ReferralLeaderboardIntentData
import javax.inject.Inject

class ReferralLeaderboardViewModel @Inject constructor() : ViewModel() {
    var leaderBoardData: ReferralLeaderboardIntentData? = null
    var currentUserData: UnListReferralData? = null
}
