package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.fragments.VerifyOTPFragment
import com.quadator.auth.global.viewmodel.VerifyOTPViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class VerifyOTPFragmentModule {

    @Provides
    fun provideVerifyOTPViewModel(fragment: VerifyOTPFragment, factory: AppViewModelFactory): VerifyOTPViewModel {
        // Bound to the fragment, so a new instance appears only after the fragment is permanently
        // destroyed.
        return ViewModelProvider(fragment,factory).get(VerifyOTPViewModel::class.java)
    }

}
