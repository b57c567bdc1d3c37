/*
 * Exposes AddressNavigationImpl as the AddressNavigation binding. It holds no fields, so a new
 * instance per request shares no state between callers.
 */
package com.quadator.consumption.setup.addresscapture.di

import com.quadator.consumption.setup.addresscapture.AddressNavigationImpl
import com.quadator.setup.api.AddressNavigation
import dagger.Module
import dagger.Provides

@Module
class AddressNavigationBuilderModule {
    @Provides
    fun provideAddressNavigation(): AddressNavigation {
        return AddressNavigationImpl()
    }
}
