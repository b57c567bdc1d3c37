/*
 * Callback contract for socket events: connection, disconnection with a retry flag, typed incoming
 * payloads, and typed errors whose message may be null.
 */
package com.quadator.consumption.networkingModule.interfaces

import com.quadator.consumption.networkingModule.ReceivedMessageTypes
import com.quadator.consumption.networkingModule.SocketErrorTypes
import com.quadator.consumption.networkingModule.socketImpl.data.MessagePayload

interface ISocketListener {
    fun onConnected()

    fun onDisconnected(retry : Boolean)

    fun onMessageReceived(type : ReceivedMessageTypes, payload : MessagePayload)

    fun onSocketError(type: SocketErrorTypes, message : String?)

}
