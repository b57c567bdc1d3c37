package com.quadator.consumption.setup.askNotification.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.setup.askNotification.viewModel.AskNotifyPermissionViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * AskNotifyPermissionViewModel, which AskNotifyPermissionActivityModule gets from AppViewModelFactory, in the
 * ViewModel map, keyed by its class.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AskNotifyPermissionViewModel::class)
    internal abstract fun bindAskNotifyPermissionViewModel(viewModel: AskNotifyPermissionViewModel): ViewModel
}
