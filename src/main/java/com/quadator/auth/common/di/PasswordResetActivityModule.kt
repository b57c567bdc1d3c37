/*
 * Dagger module that supplies PasswordResetViewModel scoped to the activity, not to a fragment.
 * ViewModelProvider reuses the activity's stored instance, or creates it through
 * AppViewModelFactory, so fragments sharing the activity see the same instance.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.PasswordResetActivity
import com.quadator.auth.global.viewmodel.PasswordResetViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class PasswordResetActivityModule {
    @Provides
    fun providePasswordResetViewModel(
        activity: PasswordResetActivity,
        factory: AppViewModelFactory
    ): PasswordResetViewModel =
        ViewModelProvider(
            activity,
            factory
        )[PasswordResetViewModel::class.java]
}
