/*
 * Supplies MobileLoginOtpViewModel to Dagger from the ViewModel store of MobileLoginOtpFragment,
 * so its lifetime follows that fragment.
 */
package com.quadator.auth.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.global.ui.fragments.MobileLoginOtpFragment
import com.quadator.auth.global.viewmodel.MobileLoginOtpViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class MobileLoginOtpFragmentModule {

    @Provides
    fun provideMobileLoginOtpViewModel(fragment: MobileLoginOtpFragment, factory: AppViewModelFactory): MobileLoginOtpViewModel {
        // Later requests from the same fragment reuse the stored instance instead of asking the
        // factory again.
        return ViewModelProvider(fragment,factory).get(MobileLoginOtpViewModel::class.java)
    }
}
