/*
 * Dagger module that supplies NewAccountEmailOtpVerificationViewModel scoped to its fragment.
 * ViewModelProvider hands back the instance already stored for that fragment, or creates it
 * through AppViewModelFactory the first time, so its state survives recreation.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.fragments.NewAccountEmailOtpVerificationFragment
import com.quadator.auth.global.viewmodel.NewAccountEmailOtpVerificationViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class NewAccountEmailOtpVerificationFragmentModule {
    @Provides
    fun provideNewAccountEmailOtpVerificationViewModel(
        fragment: NewAccountEmailOtpVerificationFragment,
        factory: AppViewModelFactory
    ): NewAccountEmailOtpVerificationViewModel =
        ViewModelProvider(
            fragment,
            factory
        )[NewAccountEmailOtpVerificationViewModel::class.java]
}
