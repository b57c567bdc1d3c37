/*
 * Dagger module binding the store's navigation and API interfaces to their implementations, with
 * StoreNavigationImpl wrapping the app-wide NavigationInterface.
 */
package com.quadator.store.di

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.store.api.StoreNavigation
import com.quadator.store.api.StoresApi
import com.quadator.store.navigation.StoreNavigationImpl
import com.quadator.store.navigation.StoresApiImpl
import dagger.Provides
import dagger.Module

@Module
class StoreNavigationBuilderModule {
    @Provides
    fun provideStoreNavigation(navigationInterface: NavigationInterface): StoreNavigation {
        return StoreNavigationImpl(navigationInterface)
    }

    @Provides
    fun provideStoresApi(): StoresApi {
        // A new StoresApiImpl is created on every injection, because this provider is unscoped.
        return StoresApiImpl()
    }
}
