/*
 * Contract for a WebSocket client that connects with a callback, sends SocketMessage values and
 * disconnects.
 */
package com.quadator.aimentor.helper

interface IWebSocketManager {
    fun connect(path: String, messageClass: String, clientId: String, sessionId: String, callback: WebSocketCallback)
    fun send(text: SocketMessage)
    fun disconnect()
    fun setCloseInterrupt(close: Boolean)
}
