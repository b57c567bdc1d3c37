/*
 * Names the three kinds of outgoing message: INIT, PING and PONG.
 */
package com.quadator.consumption.networkingModule

enum class SendMessageTypes {
    INIT, PING, PONG
}
