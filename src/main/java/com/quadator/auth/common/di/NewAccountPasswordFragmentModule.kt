/*
 * Dagger module that supplies NewAccountPasswordViewModel scoped to NewAccountPasswordFragment.
 * ViewModelProvider reuses the instance stored for that fragment, or creates it with
 * AppViewModelFactory the first time, so its state survives recreation.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.fragments.NewAccountPasswordFragment
import com.quadator.auth.global.viewmodel.NewAccountPasswordViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class NewAccountPasswordFragmentModule {
    @Provides
    fun provideNewAccountPasswordViewModel(
        fragment: NewAccountPasswordFragment,
        factory: AppViewModelFactory
    ): NewAccountPasswordViewModel =
        ViewModelProvider(
            fragment,
            factory
        )[NewAccountPasswordViewModel::class.java]
}
