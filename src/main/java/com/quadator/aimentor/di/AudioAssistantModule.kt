/*
 * Dagger module that binds IWebSocketManager to a WebSocketManager built from the injected
 * ClientProvider and DeviceInfoInterface.
 */
package com.quadator.aimentor.di

import com.quadator.aimentor.helper.IWebSocketManager
import com.quadator.aimentor.helper.WebSocketManager
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.interfaces.DeviceInfoInterface
import dagger.Module
import dagger.Provides

@Module
class AudioAssistantModule {
    
    @Provides
    fun provideWebSocketManager(
        clientProvider: ClientProvider,
        deviceInfo: DeviceInfoInterface
    ): IWebSocketManager {
        // This binding is unscoped, so each injection site receives a separate WebSocketManager.
        return WebSocketManager(clientProvider, deviceInfo)
    }
}
