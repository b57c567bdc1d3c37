/*
 * Dagger module that supplies NewAccountInfoUpdateViewModel scoped to
 * NewAccountInfoUpdateFragment. ViewModelProvider returns the fragment's existing instance, or
 * makes one through AppViewModelFactory on first request, so state outlives configuration changes.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.fragments.NewAccountInfoUpdateFragment
import com.quadator.auth.global.viewmodel.NewAccountInfoUpdateViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class NewAccountInfoUpdateFragmentModule {
    @Provides
    fun provideNewAccountInfoUpdateViewModel(
        fragment: NewAccountInfoUpdateFragment,
        factory: AppViewModelFactory
    ): NewAccountInfoUpdateViewModel =
        ViewModelProvider(
            fragment,
            factory
        )[NewAccountInfoUpdateViewModel::class.java]
}
