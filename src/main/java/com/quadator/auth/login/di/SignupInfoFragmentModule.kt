/*
 * Supplies SignupInfoViewModel to Dagger. It is created by AppViewModelFactory within the scope of
 * the given SignupInfoFragment.
 */
package com.quadator.auth.login.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.login.ui.fragment.SignupInfoFragment
import com.quadator.auth.login.viewmodel.SignupInfoViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class SignupInfoFragmentModule {

    @Provides
    fun providesSignupInfoViewModel(
        fragment: SignupInfoFragment,
        factory: AppViewModelFactory
    ): SignupInfoViewModel {
        // The indexing operator is the same lookup as get and reuses the fragment's stored
        // instance.
        return ViewModelProvider(
            fragment,
            factory
        )[SignupInfoViewModel::class.java]
    }
}
