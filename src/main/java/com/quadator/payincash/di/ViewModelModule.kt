package com.quadator.payincash.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.payincash.networking.CashModuleService
import com.quadator.payincash.repository.PicDetailsRepository
import com.quadator.payincash.repository.PicStatusRepository
import com.quadator.payincash.viewModels.PicDetailsViewModel
import com.quadator.payincash.viewModels.PicStatusViewModel
import com.quadator.payincash.viewModels.PicViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * PicViewModel, which PayInCashActivityModule gets from AppViewModelFactory, in the ViewModel map, keyed by its
 * class.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(PicViewModel::class)
        fun providePicViewModel(commonRepository: CommonRepository): ViewModel = PicViewModel(commonRepository)

        @Provides
        @IntoMap
        @ViewModelKey(PicDetailsViewModel::class)
        fun providePicDetailsViewModel(userRepository: UserRepository, cashModuleService: CashModuleService): ViewModel =
            PicDetailsViewModel(userRepository, PicDetailsRepository(cashModuleService))

        @Provides
        @IntoMap
        @ViewModelKey(PicStatusViewModel::class)
        fun providePicStatusViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            cashModuleService: CashModuleService
        ): ViewModel = PicStatusViewModel(commonRepository, userRepository, PicStatusRepository(cashModuleService))
    }
}
