/*
 * Supplies SignupViewModel to Dagger from the SignupFragment's ViewModel store, so it is tied to
 * that fragment.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.fragments.SignupFragment
import com.quadator.auth.global.viewmodel.SignupViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class SignUpFragmentModule {

    @Provides
    fun provideSignupViewModel(fragment: SignupFragment, factory: AppViewModelFactory): SignupViewModel {
        // The factory is used only for the first request; repeat lookups on this fragment return
        // the stored instance.
        return ViewModelProvider(fragment,factory).get(SignupViewModel::class.java)
    }
}
