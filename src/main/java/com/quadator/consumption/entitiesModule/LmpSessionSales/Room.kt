/*
 * Holds a room's state code and uid, read from JSON by Moshi.
 */
package com.quadator.consumption.entitiesModule.LmpSessionSales

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Room(
        var state: Int?,

        var uid: String? = null
)
