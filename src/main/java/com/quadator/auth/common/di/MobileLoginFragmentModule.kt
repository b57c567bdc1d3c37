/*
 * Supplies MobileLoginViewModel to Dagger through the fragment's ViewModel store, so it lives as
 * long as MobileLoginFragment does.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.fragments.MobileLoginFragment
import com.quadator.auth.global.viewmodel.MobileLoginViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class MobileLoginFragmentModule {

    @Provides
    fun provideMobileLoginViewModel(fragment: MobileLoginFragment, factory: AppViewModelFactory): MobileLoginViewModel {
        // The factory runs only when the fragment has no stored MobileLoginViewModel yet; later
        // calls reuse that one.
        return ViewModelProvider(fragment,factory).get(MobileLoginViewModel::class.java)
    }
}
