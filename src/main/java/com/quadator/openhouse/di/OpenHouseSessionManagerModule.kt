/*
 * Binds OpenHouseSessionManagerApi to OpenHouseSessionManagerImpl. The provider is unscoped, so
 * each injection point gets a new instance.
 */
package com.quadator.openhouse.di

import com.mibezo.api.OpenHouseSessionManagerApi
import com.mibezo.openhouse.OpenHouseSessionManagerImpl
import dagger.Module
import dagger.Provides

@Module
class OpenHouseSessionManagerModule {
    @Provides
    fun providesOpenHouseSessionManager(): OpenHouseSessionManagerApi {
        return OpenHouseSessionManagerImpl()
    }
}
