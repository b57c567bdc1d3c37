package com.quadator.consumption.setup.askNotification.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.setup.askNotification.repository.AskNotifyPermissionRepo
import com.quadator.consumption.setup.askNotification.viewModel.AskNotifyPermissionViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * AskNotifyPermissionViewModel, which AskNotifyPermissionActivityModule gets from AppViewModelFactory, in the
 * ViewModel map, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(AskNotifyPermissionViewModel::class)
        fun provideAskNotifyPermissionViewModel(
            commonRepository: CommonRepository,
            askNotifyPermissionRepo: AskNotifyPermissionRepo
        ): ViewModel = AskNotifyPermissionViewModel(commonRepository, askNotifyPermissionRepo)
    }
}
