/*
 * Dagger module that supplies a ReferralLeaderboardViewModel scoped to the injected
 * ReferralLeaderboardActivity and created through AppViewModelFactory.
 */
package com.quadator.referral.di.leaderboard

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.referral.ui.activity.ReferralLeaderboardActivity
import com.quadator.referral.viewmodel.ReferralLeaderboardViewModel
import dagger.Module
import dagger.Provides

@Module
class ReferralLeaderboardActivityModule {

    @Provides
    fun provideViewModel(
        activity: ReferralLeaderboardActivity,
        factory: AppViewModelFactory
    ): ReferralLeaderboardViewModel {
        // ViewModelProvider returns the instance already stored for this activity if there is one,
        // so it survives configuration changes, and the factory runs only on first creation.
        return ViewModelProvider(activity, factory)[ReferralLeaderboardViewModel::class.java]
    }

}
