/*
 * Dagger module that supplies PasswordLoginViewModel scoped to PasswordLoginFragment.
 * ViewModelProvider returns the existing instance for that fragment, or builds one through
 * AppViewModelFactory, so it survives configuration changes.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.fragments.PasswordLoginFragment
import com.quadator.auth.global.viewmodel.PasswordLoginViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class PasswordLoginFragmentModule {
    @Provides
    fun providePasswordLoginViewModel(
        fragment: PasswordLoginFragment,
        factory: AppViewModelFactory
    ): PasswordLoginViewModel =
        ViewModelProvider(
            fragment,
            factory
        )[PasswordLoginViewModel::class.java]
}
