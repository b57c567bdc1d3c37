/*
 * Supplies LoginViewModel to Dagger, scoped to the LoginFragment's ViewModel store instead of the
 * graph.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.fragments.LoginFragment
import com.quadator.auth.global.viewmodel.LoginViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class LoginFragmentModule {

    @Provides
    fun provideLoginViewModel(fragment: LoginFragment, factory: AppViewModelFactory): LoginViewModel {
        // Repeated injections into the same fragment get the stored instance; the factory builds
        // one only on the first request.
        return ViewModelProvider(fragment,factory).get(LoginViewModel::class.java)
    }
}
