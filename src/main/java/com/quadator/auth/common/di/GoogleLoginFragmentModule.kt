/*
 * Dagger module that supplies GoogleLoginViewModel scoped to GoogleLoginFragment.
 * ViewModelProvider reuses the fragment's existing instance, or builds one with
 * AppViewModelFactory when none exists, so it survives configuration changes.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.fragments.GoogleLoginFragment
import com.quadator.auth.global.viewmodel.GoogleLoginViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class GoogleLoginFragmentModule {
    @Provides
    fun provideGoogleLoginViewModel(
        fragment: GoogleLoginFragment,
        factory: AppViewModelFactory
    ): GoogleLoginViewModel =
        ViewModelProvider(
            fragment,
            factory
        )[GoogleLoginViewModel::class.java]
}
