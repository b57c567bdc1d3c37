package com.quadator.referral.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.referral.repository.ReferralRepository
import com.quadator.referral.viewmodel.ReferralExitIntentViewModel
import com.quadator.referral.viewmodel.ReferralLeaderboardViewModel
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (ReferralExitIntentViewModel, ReferralLeaderboardViewModel), in the ViewModel map,
 * keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(ReferralExitIntentViewModel::class)
        fun provideReferralExitIntentViewModel(referralRepository: ReferralRepository, moshi: Moshi): ViewModel =
            ReferralExitIntentViewModel(referralRepository, moshi)

        @Provides
        @IntoMap
        @ViewModelKey(ReferralLeaderboardViewModel::class)
        fun provideReferralLeaderboardViewModel(): ViewModel = ReferralLeaderboardViewModel()
    }
}
