/*
 * Declares socket control operations; connectSocket's defaults let callers leave out the reconnect
 * flag, the token and the target user id.
 */
package com.quadator.consumption.networkingModule.interfaces

interface ISocketManager {
    fun initializeSocket()

    fun connectSocket(reconnect: Boolean = false, accessToken : String? = null, targetUserId : String? = null)

    fun disConnectSocket()

    fun onNetworkChange(connected : Boolean)

    fun registerEvent()

    fun unregisterEvent()

    fun resetToken()
}
