package com.quadator.consumption.unacademyapp.dagger

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.unacademyapp.LoginViewModel
import com.quadator.consumption.unacademyapp.SplashViewModel
import com.quadator.consumption.unacademyapp.parentawareness.viewmodel.EnterParentMobileNumberViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models of the app's start and login screens and of the parent-link screen, which their activity
 * modules (SplashActivityModule, LoginActivityModule, GetParentLinkActivityModule) get from AppViewModelFactory
 * through ViewModelProvider, in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EnterParentMobileNumberViewModel::class)
    internal abstract fun bindEnterParentMobileNumberViewModel(viewModel: EnterParentMobileNumberViewModel): ViewModel
}
