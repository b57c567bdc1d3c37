package com.quadator.referral.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.referral.viewmodel.ReferralExitIntentViewModel
import com.quadator.referral.viewmodel.ReferralLeaderboardViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (ReferralExitIntentViewModel, ReferralLeaderboardViewModel), in the ViewModel map,
 * keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ReferralExitIntentViewModel::class)
    internal abstract fun bindReferralExitIntentViewModel(viewModel: ReferralExitIntentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReferralLeaderboardViewModel::class)
    internal abstract fun bindReferralLeaderboardViewModel(viewModel: ReferralLeaderboardViewModel): ViewModel
}
