/*
 * Adds PlusViewModel to the multibound ViewModel map under its class key and builds it from eight
 * dependencies that the graph supplies. The module is a concrete class whose provider is an
 * instance method, so Dagger creates a module instance through its no-argument constructor.
 */
package com.quadator.plus.di

import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.quadator.checkout.api.CheckoutApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.discover.api.DiscoveryNavigation
import com.quadator.plus.repository.PlusRepository
import com.quadator.plus.viewmodel.PlusViewModel
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Puts PlusViewModel in the ViewModel map, so AppViewModelFactory can build it for PlusFragment.
 */
@Module
class PlusViewModelModule {

    /**
     * Unscoped, so every call to this entry's provider builds a new PlusViewModel, with the
     * arguments passed in the order the constructor declares them.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PlusViewModel::class)
    fun providesPlusViewModel(
        commonRepository: CommonRepository,
        plusRepository: PlusRepository,
        navigationHelper: NavigationInterface,
        ttuCommonRepo: TtuCommonRepo,
        discoveryNavigation: DiscoveryNavigation,
        moshi: Moshi,
        paymentsApi: CheckoutApi,
        commonEventsInterface: CommonEventsInterface
    ): ViewModel = PlusViewModel(
        commonRepository,
        plusRepository,
        navigationHelper,
        ttuCommonRepo,
        discoveryNavigation,
        moshi,
        paymentsApi,
        commonEventsInterface
    )
}
