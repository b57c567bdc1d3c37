/*
 * Supplies the two login-flow view models to Dagger. Each is built by AppViewModelFactory and
 * stored in LoginActivity's ViewModelStore, so every injection for the same activity instance
 * returns the same object.
 */
package com.quadator.auth.login.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.quadator.auth.login.ui.LoginActivity
import com.quadator.auth.login.viewmodel.LoginFlowViewModel
import com.quadator.auth.login.viewmodel.TrueCallerLoginViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class LoginActivityModule {

    @Provides
    fun provideLoginFlowViewModel(
        activity: LoginActivity,
        factory: AppViewModelFactory
    ): LoginFlowViewModel {
        // The reified get() extension takes the view model class from the declared return type.
        return ViewModelProvider(
            activity,
            factory
        ).get()
    }

    @Provides
    fun provideTrueCallerLoginViewModel(
        activity: LoginActivity,
        factory: AppViewModelFactory
    ): TrueCallerLoginViewModel {
        return ViewModelProvider(
            activity,
            factory
        ).get()
    }
}
