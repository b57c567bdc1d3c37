/*
 * Builds the reward controller from the fragment. requireContext throws if the fragment is not
 * attached when injection runs.
 */
package com.quadator.profile.credit.di

import com.quadator.profile.credit.epoxy.controller.CreditsRewardController
import com.quadator.profile.credit.fragments.CreditsRewardFragment
import dagger.Module
import dagger.Provides

@Module
class CreditsRewardFragModule {

    @Provides
    fun providesRewardsController(fragment: CreditsRewardFragment): CreditsRewardController {
        return CreditsRewardController(fragment.requireContext(), fragment)
    }
}
