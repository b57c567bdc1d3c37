/*
 * Shows the leaderboard bottom sheet for LeaderBoardBottomSheetInterface callers, passing the
 * given string to it as a Bundle argument.
 */
package com.quadator.unacademyhome.common

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.quadator.home.api.LeaderBoardBottomSheetInterface
import com.quadator.unacademyhome.scholarship.LeaderBoardBottomSheet

class LeaderBoardBottomSheetImpl : LeaderBoardBottomSheetInterface{
    override fun showLeaderBoardBottomSheet(
        data: String,
        childFragmentManager: FragmentManager,
    ) {
        val bundle = Bundle()
        // The string goes under the "leaderboard_generation_date" key, and every call shows the
        // sheet with the fixed tag "leaderBoardBottomSheet".
        bundle.putString("leaderboard_generation_date",data)
        LeaderBoardBottomSheet.newInstance(bundle).show(childFragmentManager, "leaderBoardBottomSheet")
    }
}
