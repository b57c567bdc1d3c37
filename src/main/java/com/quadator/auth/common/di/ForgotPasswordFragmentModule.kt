/*
 * Dagger module that supplies ForgotPasswordViewModel to ForgotPasswordFragment. ViewModelProvider
 * returns the instance already held for that fragment, or creates one through AppViewModelFactory
 * on the first request, so the ViewModel survives configuration changes.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.fragments.ForgotPasswordFragment
import com.quadator.auth.global.viewmodel.ForgotPasswordViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class ForgotPasswordFragmentModule {
    @Provides
    fun provideForgotPasswordViewModel(
        fragment: ForgotPasswordFragment,
        factory: AppViewModelFactory
    ): ForgotPasswordViewModel =
        ViewModelProvider(
            fragment,
            factory
        )[ForgotPasswordViewModel::class.java]
}
