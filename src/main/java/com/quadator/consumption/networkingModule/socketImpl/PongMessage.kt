/*
 * Builds the JSON text of the PONG command: one object that holds the given token under "token"
 * and "PONG" under "cmd".
 */
package com.quadator.consumption.networkingModule.socketImpl

import org.json.JSONObject

class PongMessage(
    val token: String?
) {

    val methodName: String by lazy {
        "PONG"
    }

    fun prepareMessage(): String {
        val messageMap = mutableMapOf<String, String?>()
        messageMap["token"] = token
        messageMap["cmd"] = methodName
        return JSONObject(messageMap as Map<*, *>).toString()
    }
}
