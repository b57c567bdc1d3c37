/*
 * Either a text or a binary payload to send over the socket.
 */
package com.quadator.aimentor.helper

sealed class SocketMessage {
    data class Text(val content: String) : SocketMessage()
    data class Binary(val data: ByteArray) : SocketMessage()
}
