/*
 * Dagger module that hands out the loans Retrofit service, built from the shared ClientProvider
 * through LoansModuleClient.
 */
package com.quadator.loans.di.networking

import com.quadator.consumption.networkingModule.client.ClientProvider
import dagger.Provides
import dagger.Module
import com.quadator.loans.networking.LoansModuleClient
import com.quadator.loans.networking.LoansModuleService

@Module
class LoansNetworkingModule {
    @Provides
    fun provideLoansModuleService(clientProvides: ClientProvider): LoansModuleService {
        // Each provision builds a new LoansModuleClient and returns only its lazily created
        // service.
        return LoansModuleClient(clientProvides).loansModuleService
    }
}
