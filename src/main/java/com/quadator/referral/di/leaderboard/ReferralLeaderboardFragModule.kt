/*
 * Registers a dagger.android injector for ReferralLeaderboardFragment, whose generated
 * subcomponent installs ReferralLeaderboardFragmentModule. ReferralBuilderModule installs this
 * module in the leaderboard activity's subcomponent, so the fragment's subcomponent can use the
 * activity's bindings.
 */
package com.quadator.referral.di.leaderboard

import com.quadator.referral.ui.fragment.ReferralLeaderboardFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReferralLeaderboardFragModule {

    @ContributesAndroidInjector(modules = [ReferralLeaderboardFragmentModule::class])
    abstract fun contributesReferralLeaderboardFragment(): ReferralLeaderboardFragment
}
