/*
 * Supplies a LoginViewModel through Dagger, scoped to the given LoginActivity and built by the
 * shared AppViewModelFactory.
 */
package com.quadator.consumption.unacademyapp

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class LoginActivityModule {
    @Provides
    fun provideLoginViewModel(loginActivity: LoginActivity, factory: AppViewModelFactory) = ViewModelProvider(loginActivity, factory)[LoginViewModel::class.java]
}
