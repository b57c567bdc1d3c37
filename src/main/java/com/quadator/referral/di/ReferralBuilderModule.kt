/*
 * Registers dagger.android injectors for ReferralActivity and ReferralLeaderboardActivity. From
 * each method, Dagger generates a subcomponent that installs the listed modules and adds its
 * factory to the activity injector map.
 */
package com.quadator.referral.di

import com.quadator.referral.ReferralActivity
import com.quadator.referral.di.leaderboard.ReferralLeaderboardActivityModule
import com.quadator.referral.di.leaderboard.ReferralLeaderboardFragModule
import com.quadator.referral.di.referral.ReferralActivityFragmentModule
import com.quadator.referral.ui.activity.ReferralLeaderboardActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReferralBuilderModule {

    /**
     * Installing the fragment module here makes the referral fragments' subcomponents children of
     * this activity's subcomponent, so they can use its bindings.
     */
    @ContributesAndroidInjector(modules = [ReferralActivityFragmentModule::class])
    abstract fun contributeReferralActivity(): ReferralActivity

    /**
     * The leaderboard activity gets two modules, one for its own bindings and one for its
     * fragment's injector.
     */
    @ContributesAndroidInjector(modules = [ReferralLeaderboardActivityModule::class, ReferralLeaderboardFragModule::class])
    abstract fun contributeReferralLeaderboardActivity(): ReferralLeaderboardActivity
}
