package com.quadator.auth.login.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.auth.login.ui.fragment.MobileInputFragment
import com.quadator.auth.login.viewmodel.MobileInputViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

/**
 * [Module] to expose fragment level instances to [MobileInputFragment]
 */
@Module
class MobileInputFragmentModule {

    /**
     * Method to provide [MobileInputViewModel] through a [ViewModelProvider]
     *
     * @param fragment - instance of [MobileInputFragment] in which
     * scope of [MobileInputViewModel] must be registered
     * @param factory - instance of [AppViewModelFactory] used by the [ViewModelProvider]
     */
    @Provides
    fun providesMobileInputViewModel(
        fragment: MobileInputFragment,
        factory: AppViewModelFactory
    ): MobileInputViewModel {
        // Indexing is the same as get(). The instance lives in the fragment's ViewModelStore, so
        // the fragment gets the same ViewModel back after its view is recreated.
        return ViewModelProvider(
            fragment, factory
        )[MobileInputViewModel::class.java]
    }
}
