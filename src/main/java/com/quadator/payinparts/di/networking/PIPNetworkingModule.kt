package com.quadator.payinparts.di.networking

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.payinparts.networking.PIPModuleClient
import com.quadator.payinparts.networking.PIPModuleService

class PIPNetworkingModule{

    /**
     * A new PIPModuleClient is built on each call; only its service is returned.
     */
    fun providePIPModuleService(clientProvides: ClientProvider): PIPModuleService {
        val clientModule = PIPModuleClient(clientProvides)
        return clientModule.pipModuleService
    }

}
