/*
 * Shows the referral leaderboard. onCreate loads the layout, stores the intent's leaderboard data
 * in the injected view model, then clears the background color of every user entry.
 */
package com.quadator.referral.ui.activity

import android.os.Bundle

import com.quadator.referral.R
import com.quadator.referral.datamodel.ReferralLeaderboardIntentData
import com.quadator.referral.viewmodel.ReferralLeaderboardViewModel

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class ReferralLeaderboardActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModel: ReferralLeaderboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_leaderboard)
        // A missing extra gives null, which the nullable cast accepts, so changeBackgroundColor
        // then does nothing.
        viewModel.leaderBoardData = intent.getParcelableExtra(REFERRAL_LEADERBOARD_DATA) as ReferralLeaderboardIntentData?
        changeBackgroundColor()
    }

    fun changeBackgroundColor() {
        viewModel.leaderBoardData?.userLeaderboardData?.forEachIndexed { index, item -> item.backgroundColor = null }
    }

    companion object {
        /**
         * Intent extra key that callers use to pass the leaderboard data.
         */
        const val REFERRAL_LEADERBOARD_DATA = "referral_leaderboard_data"
    }
}
