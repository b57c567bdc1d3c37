/*
 * Fills the ViewModel multibinding map. Each companion @Provides method builds one view model from
 * its dependencies, and @IntoMap with @ViewModelKey files it under that class. None of the methods
 * is scoped, so Dagger builds a new instance each time an entry is requested. Keeping one instance
 * per screen is left to whatever asks for it.
 */
package com.quadator.referral.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.referral.repository.ReferralRepository
import com.quadator.referral.viewmodel.ReferralContactsViewModel
import com.quadator.referral.viewmodel.ReferralExitIntentViewModel
import com.quadator.referral.viewmodel.ReferralLeaderboardViewModel
import com.quadator.referral.viewmodel.ReferralViewModel
import com.quadator.referral.viewmodel.RewardsDetailViewModel
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (ReferralExitIntentViewModel, ReferralLeaderboardViewModel,
 * ReferralViewModel, ReferralContactsViewModel, RewardsDetailViewModel), in the ViewModel map,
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

        /**
         * Needs no dependencies; it is listed only so a factory can create it by key.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ReferralLeaderboardViewModel::class)
        fun provideReferralLeaderboardViewModel(): ViewModel = ReferralLeaderboardViewModel()

        /**
         * Every parameter has a distinct type, so Dagger resolves each one by type. The positional
         * call below must still follow the order of ReferralViewModel's constructor.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ReferralViewModel::class)
        fun provideReferralViewModel(
            referralRepository: ReferralRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            appSharedPreference: AppSharedPreference,
            moshi: Moshi,
            experimentRepository: ExperimentRepository,
            application: Application
        ): ViewModel = ReferralViewModel(
            referralRepository, userRepository, commonRepository, appSharedPreference, moshi, experimentRepository, application
        )

        @Provides
        @IntoMap
        @ViewModelKey(ReferralContactsViewModel::class)
        fun provideReferralContactsViewModel(
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            appSharedPreference: AppSharedPreference,
            referralRepository: ReferralRepository
        ): ViewModel = ReferralContactsViewModel(userRepository, commonRepository, appSharedPreference, referralRepository)

        /**
         * Takes three repositories and no Moshi. Like the other entries it is unscoped, so each
         * lookup builds a new instance.
         */
        @Provides
        @IntoMap
        @ViewModelKey(RewardsDetailViewModel::class)
        fun provideRewardsDetailViewModel(
            referralRepository: ReferralRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository
        ): ViewModel = RewardsDetailViewModel(referralRepository, userRepository, commonRepository)
    }
}
