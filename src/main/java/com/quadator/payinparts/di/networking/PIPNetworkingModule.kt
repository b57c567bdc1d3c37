/*
 * Dagger module that produces PIPModuleService by wrapping the injected ClientProvider in a
 * PIPModuleClient and returning that client's pipModuleService; the client itself is not offered
 * to the graph.
 */
package com.quadator.payinparts.di.networking

import com.quadator.consumption.networkingModule.client.ClientProvider
import dagger.Provides
import dagger.Module
import com.quadator.payinparts.networking.PIPModuleClient
import com.quadator.payinparts.networking.PIPModuleService

@Module
class PIPNetworkingModule{

    @Provides
    fun providePIPModuleService(clientProvides: ClientProvider): PIPModuleService {
        val clientModule = PIPModuleClient(clientProvides)
        return clientModule.pipModuleService
    }

}
