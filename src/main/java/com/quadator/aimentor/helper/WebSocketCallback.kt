/*
 * Events a socket connection reports to its user, from connecting through closing.
 */
package com.quadator.aimentor.helper

interface WebSocketCallback {
    fun onConnecting()
    fun onOpen()
    fun onMessage(message: String)
    fun onBinaryMessage(bytes: ByteArray)
    fun onErrorMessage(message: String)
    fun onClosed()
}
