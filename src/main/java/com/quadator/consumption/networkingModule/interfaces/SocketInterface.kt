/*
 * Declares a socket with nullable setup inputs, an ISocketListener attachment, connect with an
 * optional force flag, disconnect, and a connected-state query.
 */
package com.quadator.consumption.networkingModule.interfaces

import com.quadator.consumption.entitiesModule.commonModels.ConstantsInfo

interface SocketInterface {

    fun initSocket(networkSocketInfo: ConstantsInfo?, partnerToken: String?, socketVersion: Int?)

    fun onNetworkChange(connected : Boolean)

    fun attachListener(socketListener: ISocketListener)

    fun connect(forceReconnect : Boolean = false)

    fun disconnect()

    fun isConnected() : Boolean
}
