package com.quadator.consumption.networkingModule.socketImpl.data

import com.squareup.moshi.Json

/**
 * One message received on the socket: cmd names the command (PING, LOGOUT, SYNC_PLANER,
 * SYNC_STREAK, ERROR), cmdSubtype carries the error code of an ERROR, and data holds the raw
 * JSON payload that listeners convert with their own adapters.
 */
data class MessagePayload(
    val cmd: String? = null,
    @Json(name = "cmd_subtype")
    val cmdSubtype: String? = null,
    val data: Any? = null
)
