/*
 * Dagger module that exposes CashModuleService by wrapping the injected ClientProvider in a
 * CashModuleClient and returning its service, building a new client on each unscoped injection.
 */
package com.quadator.payincash.di.networking

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.payincash.networking.CashModuleClient
import com.quadator.payincash.networking.CashModuleService
import dagger.Module
import dagger.Provides

@Module
class CashNetworkingModule {
    @Provides
    fun provideCashModuleService(clientProvides: ClientProvider): CashModuleService =
        CashModuleClient(clientProvides).cashModuleService
}
