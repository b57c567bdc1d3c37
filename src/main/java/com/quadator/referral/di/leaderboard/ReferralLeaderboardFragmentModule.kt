/*
 * Dagger module for ReferralLeaderboardFragment that builds its Epoxy controller and exposes the
 * fragment itself as the ReferralLeaderboardListener handed to that controller.
 */
package com.quadator.referral.di.leaderboard

import com.quadator.referral.epoxy.controller.ReferralLeaderboardController
import com.quadator.referral.ui.fragment.ReferralLeaderboardFragment
import com.quadator.referral.utils.ReferralLeaderboardListener
import dagger.Module
import dagger.Provides

@Module
class ReferralLeaderboardFragmentModule {

    @Provides
    fun providesReferralLeaderboardController(
        referralLeaderboardFragment: ReferralLeaderboardFragment,
        listener: ReferralLeaderboardListener
    ): ReferralLeaderboardController {
        // requireContext throws if the fragment is not attached, so this must only be resolved
        // after attachment.
        return ReferralLeaderboardController(
            referralLeaderboardFragment.requireContext(), listener
        )
    }

    /**
     * Returning the fragment compiles only because it implements ReferralLeaderboardListener.
     */
    @Provides
    fun providesReferralLeaderboardListener(fragment: ReferralLeaderboardFragment): ReferralLeaderboardListener {
        return fragment
    }

}
