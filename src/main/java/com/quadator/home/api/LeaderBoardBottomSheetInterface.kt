/*
 * Contract showing a leaderboard bottom sheet via a FragmentManager for a screen name.
 */
package com.quadator.home.api

import androidx.fragment.app.FragmentManager

interface LeaderBoardBottomSheetInterface {
    fun showLeaderBoardBottomSheet(
        screenName: String,
        fragmentManager: FragmentManager
    )
}
