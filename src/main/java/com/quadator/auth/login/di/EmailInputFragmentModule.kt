/*
 * Supplies EmailInputViewModel to Dagger. It is created through AppViewModelFactory and scoped to
 * the EmailInputFragment passed in.
 */
package com.quadator.auth.login.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.login.ui.fragment.EmailInputFragment
import com.quadator.auth.login.viewmodel.EmailInputViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class EmailInputFragmentModule {

    @Provides
    fun providesEmailInputFragment(
        fragment: EmailInputFragment,
        factory: AppViewModelFactory
    ): EmailInputViewModel {
        // ViewModelProvider returns the instance already stored for this fragment, so repeated
        // injections into one fragment share a view model.
        return ViewModelProvider(
            fragment, factory
        ).get(EmailInputViewModel::class.java)
    }
}
