/*
 * Puts the loans view models into the multibound ViewModel map, each keyed by its class through
 * ViewModelKey. Each provider builds its own LoansRepository from LoansModuleService and the
 * remote cache provider, so the two view models never share a repository instance.
 */
package com.quadator.loans.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.loans.networking.LoansModuleService
import com.quadator.loans.repositories.LoansRepository
import com.quadator.loans.viewModel.LoanSetupCallViewModel
import com.quadator.loans.viewModel.LoansViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The loans screens' view models, which their fragment modules get from AppViewModelFactory, in the ViewModel
 * map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        /**
         * The provider is unscoped, so each time this entry is requested Dagger runs the function
         * again, creating a new view model and a new repository.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LoanSetupCallViewModel::class)
        fun provideLoanSetupCallViewModel(
            userRepository: UserRepository,
            loansModuleService: LoansModuleService,
            remoteCacheProvider: RemoteCacheProviderInterface
        ): ViewModel = LoanSetupCallViewModel(userRepository, LoansRepository(loansModuleService, remoteCacheProvider))

        /**
         * Follows the same pattern as the provider above, and also passes the Application from the
         * graph as the third constructor argument.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LoansViewModel::class)
        fun provideLoansViewModel(
            userRepository: UserRepository,
            loansModuleService: LoansModuleService,
            remoteCacheProvider: RemoteCacheProviderInterface,
            application: Application
        ): ViewModel = LoansViewModel(userRepository, LoansRepository(loansModuleService, remoteCacheProvider), application)
    }
}
