/*
 * Dagger module creating a StoreRepository on top of the injected StoreService.
 */
package com.quadator.store.di

import com.quadator.store.networking.StoreService
import com.quadator.store.repository.StoreRepository
import dagger.Provides
import dagger.Module

@Module
class StoreRepositoryModule {
    @Provides
    fun providesStoreRepository(
        storeService: StoreService
    ): StoreRepository {
        return StoreRepository(storeService)
    }
}
