/*
 * Builds the JSON text of the INIT command: one object that holds the given token under "token"
 * and "INIT" under "cmd".
 */
package com.quadator.consumption.networkingModule.socketImpl

import org.json.JSONObject

class InitMessage(
    val token: String?
) {

    val methodName: String by lazy {
        "INIT"
    }

    fun prepareMessage(): String {
        val messageMap = mutableMapOf<String, String?>()
        messageMap["token"] = token
        messageMap["cmd"] = methodName
        return JSONObject(messageMap as Map<*, *>).toString()
    }
}
