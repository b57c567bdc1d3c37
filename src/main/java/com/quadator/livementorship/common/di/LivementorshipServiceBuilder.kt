/*
 * Dagger module that builds the client from the injected client provider, then exposes the service
 * object that client holds, so the service depends on the client.
 */
package com.quadator.livementorship.common.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.livementorship.repos.LMClient
import com.quadator.livementorship.repos.LMService
import dagger.Module
import dagger.Provides

@Module
class LivementorshipServiceBuilder() {

    @Provides
    fun provideLMClient(clientProvider: ClientProvider): LMClient {
        return LMClient(clientProvider)
    }

    @Provides
    fun provideLMService(lmClient: LMClient): LMService {
        // Returns the client's own service rather than creating a separate one.
        return lmClient.lmService
    }

}
