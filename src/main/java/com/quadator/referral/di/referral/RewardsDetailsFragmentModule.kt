package com.quadator.referral.di.referral

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.referral.RewardsDetailsFragment
import com.quadator.referral.epoxy.controller.RewardsDetailsFragmentController
import com.quadator.referral.viewmodel.RewardsDetailViewModel
import dagger.Module
import dagger.Provides

@Module
class RewardsDetailsFragmentModule {

    /**
     * Each call builds a new controller with no arguments. Not a binding: the free-user provider
     * below binds RewardsDetailsFragmentController, and Dagger allows one binding per type.
     */
    fun providePlusUserRewardsDetailsFragmentController(): RewardsDetailsFragmentController {
        return RewardsDetailsFragmentController()
    }

    @Provides
    fun provideFreeUserRewardsDetailsFragmentController(): RewardsDetailsFragmentController {
        return RewardsDetailsFragmentController()
    }

    @Provides
    fun provideRewardsDetailViewModel(
        fragment: RewardsDetailsFragment,
        factory: AppViewModelFactory
    ): RewardsDetailViewModel {
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        return ViewModelProvider(fragment, factory)[RewardsDetailViewModel::class.java]
    }
}
