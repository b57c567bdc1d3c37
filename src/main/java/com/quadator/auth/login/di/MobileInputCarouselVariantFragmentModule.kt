/*
 * Supplies MobileInputCarouselVariantViewModel to Dagger. It is built by AppViewModelFactory and
 * kept in the given fragment's ViewModelStore, so it survives that fragment's configuration
 * changes.
 */
package com.quadator.auth.login.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.login.ui.fragment.MobileInputCarouselVariantFragment
import com.quadator.auth.login.viewmodel.MobileInputCarouselVariantViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class MobileInputCarouselVariantFragmentModule {

    @Provides
    fun providesMobileInputCarouselVariantViewModel(
        fragment: MobileInputCarouselVariantFragment,
        factory: AppViewModelFactory
    ): MobileInputCarouselVariantViewModel {
        // A second request from the same fragment returns the stored instance rather than a new
        // one.
        return ViewModelProvider(
            fragment, factory
        ).get(MobileInputCarouselVariantViewModel::class.java)
    }
}
